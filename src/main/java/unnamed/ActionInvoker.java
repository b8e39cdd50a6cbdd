package unnamed;

import app.accumulate.AccumulateHistoryFragment;

/**
 * Runs an AccumulateHistoryFragment action: $id 0 calls refresh and 1 calls requestHistory. Any
 * other id throws NullPointerException.
 */
public final class ActionInvoker extends x1.p.c.h implements x1.p.b.a<x1.k> {
    public final int $id;
    public final Object $this;

    public ActionInvoker(int i, Object obj) {
        super(0);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final Object a() {
        int i = this.$id;
        if (i == 0) {
            ((AccumulateHistoryFragment) this.$this).refresh();
            return x1.k.a;
        } else if (i == 1) {
            ((AccumulateHistoryFragment) this.$this).requestHistory();
            return x1.k.a;
        } else {
            throw null;
        }
    }
}
