/*
 * Zero-argument action on a GoOnlinePlanFragment. $id 1 calls the static loadRoutesFrom and 0
 * calls reloadRoutesFrom, each given the fragment; other ids reach throw null.
 */
package unnamed;

import app.routing.target.GoOnlinePlanFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HandlerAction extends Lambda<Unit> implements Function0<Unit> {
    public final int $id;
    public final Object $this;

    public HandlerAction(int i, Object obj) {
        super(0);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final Unit invoke() {
        // $this is held as Object and cast on every call, so it must hold a GoOnlinePlanFragment
        // or the call throws ClassCastException.
        int i = this.$id;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            GoOnlinePlanFragment.loadRoutesFrom((GoOnlinePlanFragment) this.$this);
            return Unit.INSTANCE;
        }
        GoOnlinePlanFragment.reloadRoutesFrom((GoOnlinePlanFragment) this.$this);
        return Unit.INSTANCE;
    }
}
