package unnamed;

import app.routing.target.GoOnlinePlanFragment;
import x1.k;
import x1.p.b.a;
import x1.p.c.h;

/**
 * $id 0 reloads routes and 1 loads them on the GoOnlinePlanFragment. Other ids throw
 * NullPointerException.
 */
public final class HandlerAction extends h implements a<k> {
    public final int $id;
    public final Object $this;

    public HandlerAction(int i, Object obj) {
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
            GoOnlinePlanFragment.loadRoutesFrom((GoOnlinePlanFragment) this.$this);
            return k.a;
        }
        GoOnlinePlanFragment.reloadRoutesFrom((GoOnlinePlanFragment) this.$this);
        return k.a;
    }
}
