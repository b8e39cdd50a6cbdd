/*
 * Adapts an optional no-argument action into a view click handler: on each click it runs the
 * stored action, ignoring the clicked view.
 */
package app.chat.message.holder;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final Function0 onClick;

    public ClickHandler(Function0 onClick) {
        super(1);
        this.onClick = onClick;
    }

    @Override
    public Unit invoke(View it) {
        Function0 onClick = this.onClick;
        // A null action turns the click into a no-op, which is how IncomingTextHolder installs it.
        if (onClick != null) {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
