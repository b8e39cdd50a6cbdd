/*
 * Supplies three shared Function0 values whose invoke does nothing but return Unit. The three
 * constants cover every branch code that invoke accepts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {

    /**
     * Stateless apart from branch, so these constants can be reused freely; a new instance built
     * with any code other than 0, 1 or 2 throws NullPointerException when invoked.
     */
    public static final NoOpAction NO_OP_ALT_INSTANCE = new NoOpAction(1);
    public static final NoOpAction NO_OP_INSTANCE = new NoOpAction(0);
    public static final NoOpAction NO_OP_LAST_INSTANCE = new NoOpAction(2);
    public final int branch;

    @Override
    public final Unit invoke() {
        int branch = this.branch;
        if (branch == 0) {
            return Unit.INSTANCE;
        }
        if (branch == 1) {
            return Unit.INSTANCE;
        }
        if (branch == 2) {
            return Unit.INSTANCE;
        }
        throw null;
    }

    public NoOpAction(int branch) {
        super(0);
        this.branch = branch;
    }
}
