/*
 * Runs a no-argument callback on an AccumulateHistoryFragment. The id given at construction picks
 * the action: 0 calls refresh and 1 calls requestHistory, and both return Unit.
 */
package unnamed;

import app.accumulate.AccumulateHistoryFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionInvoker extends Lambda<Unit> implements Function0<Unit> {
    public final int $id;
    public final Object $this;

    public ActionInvoker(int i, Object obj) {
        super(0);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final Unit invoke() {
        int i = this.$id;
        if (i == 0) {
            ((AccumulateHistoryFragment) this.$this).refresh();
            return Unit.INSTANCE;
        } else if (i == 1) {
            ((AccumulateHistoryFragment) this.$this).requestHistory();
            return Unit.INSTANCE;
        } else {
            // Ids other than 0 and 1 have no branch, and throw null raises a NullPointerException.
            throw null;
        }
    }
}
