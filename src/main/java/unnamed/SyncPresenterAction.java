/*
 * Wraps a no-argument action on the farm diary fragment in receiver: id 0 calls the static
 * refreshDiaries helper and id 1 calls fetchDiaries. Any other id throws NullPointerException.
 */
package unnamed;

import app.farm.diary.FarmDiaryFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SyncPresenterAction extends Lambda<Unit> implements Function0<Unit> {
    // Selects which action this instance performs
    public final int id;
    public final Object receiver;

    public SyncPresenterAction(int id, Object receiver) {
        super(0);
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final Unit invoke() {
        int i = this.id;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ((FarmDiaryFragment) this.receiver).fetchDiaries();
            return Unit.INSTANCE;
        }
        FarmDiaryFragment.refreshDiaries((FarmDiaryFragment) this.receiver);
        return Unit.INSTANCE;
    }
}
