/*
 * A one-argument view callback that only checks its view is non-null and returns Unit, so
 * attaching it makes taps on that view do nothing.
 */
package app.more.item;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyClick extends Lambda<Unit> implements Function1<View, Unit> {
    public static final EmptyClick INSTANCE = new EmptyClick();

    public EmptyClick() {
        super(1);
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        return Unit.INSTANCE;
    }
}
