package unnamed;

import app.farmer.list.FarmerFragment;

public final class ActionRunnable extends x1.p.c.h implements x1.p.b.a<x1.k> {
    /**
     * Selects the action: 0 reloads the farmer list and 1 loads it. Other values throw a
     * NullPointerException when run.
     */
    public final int branch;
    /**
     * Must be a FarmerFragment.
     */
    public final Object owner;

    @Override
    public final x1.k a() {
        int branch = this.branch;
        if (branch == 0) {
            ((FarmerFragment) this.owner).reloadFarmers();
            return x1.k.a;
        } else if (branch == 1) {
            ((FarmerFragment) this.owner).loadFarmers();
            return x1.k.a;
        } else {
            throw null;
        }
    }

    public ActionRunnable(int branch, Object owner) {
        super(0);
        this.branch = branch;
        this.owner = owner;
    }
}
