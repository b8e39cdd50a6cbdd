/*
 * Does nothing when called. Each of the three shared instances, with ids 0 to 2, just returns
 * Unit, so any of them can be passed where a no-argument action is required but no work is wanted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyAction firstInstance = new EmptyAction(0);
    public static final EmptyAction secondInstance = new EmptyAction(1);
    public static final EmptyAction thirdInstance = new EmptyAction(2);
    public final int $id;

    public EmptyAction(int i) {
        super(0);
        this.$id = i;
    }

    @Override
    public final Unit invoke() {
        int i = this.$id;
        if (i == 0) {
            return Unit.INSTANCE;
        }
        if (i == 1) {
            return Unit.INSTANCE;
        }
        if (i == 2) {
            return Unit.INSTANCE;
        }
        // Reached only by an instance built with an id outside 0 to 2.
        throw null;
    }
}
