package unnamed;

import app.support.ui.WaitingRequestFragment;
import x1.k;
import x1.p.b.a;
import x1.p.c.h;

/**
 * $id 0 requests a refresh and 1 a load, the reverse of ResetAction. Other ids throw.
 */
public final class ToggleAction extends h implements a<k> {
    public final int $id;
    public final Object $this;

    public ToggleAction(int i, Object obj) {
        super(0);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final Object a() {
        int i = this.$id;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            WaitingRequestFragment.requestLoad((WaitingRequestFragment) this.$this);
            return k.a;
        }
        WaitingRequestFragment.requestRefresh((WaitingRequestFragment) this.$this);
        return k.a;
    }
}
