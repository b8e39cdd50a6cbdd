/*
 * Zero-argument action on a SupportRequestFragment. $id 1 calls the static requestRefresh and 0
 * calls requestLoad, each with the fragment; any other id throws a NullPointerException via throw
 * null.
 */
package unnamed;

import app.request.support.SupportRequestFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetAction extends Lambda<Unit> implements Function0<Unit> {
    public final int $id;
    public final Object $this;

    public ResetAction(int i, Object obj) {
        super(0);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final Unit invoke() {
        // $this is cast on every call, so it must hold a SupportRequestFragment.
        int i = this.$id;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            SupportRequestFragment.requestRefresh((SupportRequestFragment) this.$this);
            return Unit.INSTANCE;
        }
        SupportRequestFragment.requestLoad((SupportRequestFragment) this.$this);
        return Unit.INSTANCE;
    }
}
