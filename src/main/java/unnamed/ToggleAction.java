package unnamed;

import app.support.ui.WaitingRequestFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * $id 0 requests a refresh and 1 a load, the reverse of ResetAction. Other ids throw.
 */
public final class ToggleAction extends Lambda<Unit> implements Function0<Unit> {
    public final int $id;
    public final Object $this;

    public ToggleAction(int i, Object obj) {
        super(0);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final Unit invoke() {
        int i = this.$id;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            WaitingRequestFragment.requestLoad((WaitingRequestFragment) this.$this);
            return Unit.INSTANCE;
        }
        WaitingRequestFragment.requestRefresh((WaitingRequestFragment) this.$this);
        return Unit.INSTANCE;
    }
}
