package app.ui.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The two outcomes of a permission request: positiveAction runs for a granted permission,
 * negativeAction for a refused one (see VisibilityListener).
 */
public final class ListenerOwner {
    public final Function0<Unit> positiveAction;
    public final Function0<Unit> negativeAction;

    public ListenerOwner(Function0<Unit> positiveAction, Function0<Unit> negativeAction) {
        this.positiveAction = positiveAction;
        this.negativeAction = negativeAction;
    }
}
