package unnamed;

import app.request.support.SupportRequestFragment;
import x1.k;
import x1.p.b.a;
import x1.p.c.h;

/**
 * $id 0 requests a load and 1 a refresh. ToggleAction uses the opposite mapping. Other ids throw
 * NullPointerException.
 */
public final class ResetAction extends h implements a<k> {
    public final int $id;
    public final Object $this;

    public ResetAction(int i, Object obj) {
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
            SupportRequestFragment.requestRefresh((SupportRequestFragment) this.$this);
            return k.a;
        }
        SupportRequestFragment.requestLoad((SupportRequestFragment) this.$this);
        return k.a;
    }
}
