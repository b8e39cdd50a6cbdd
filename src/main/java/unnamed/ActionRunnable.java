/*
 * Runs one of two farmer-list loads on the FarmerFragment passed as owner, taking no arguments:
 * branch 0 calls reloadFarmers and branch 1 calls loadFarmers. Any other branch code throws
 * NullPointerException when invoked.
 */
package unnamed;

import app.farmer.list.FarmerFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionRunnable extends Lambda<Unit> implements Function0<Unit> {
    public final int branch;
    /**
     * Cast to FarmerFragment only inside invoke, so the wrong owner type fails at call time.
     */
    public final Object owner;

    @Override
    public final Unit invoke() {
        int branch = this.branch;
        if (branch == 0) {
            ((FarmerFragment) this.owner).reloadFarmers();
            return Unit.INSTANCE;
        } else if (branch == 1) {
            ((FarmerFragment) this.owner).loadFarmers();
            return Unit.INSTANCE;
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
