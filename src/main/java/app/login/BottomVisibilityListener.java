/*
 * Wraps a one-argument Kotlin function around a login fragment: each call looks up the fragment's
 * cached bottom layout and sets its visibility from the boolean.
 */
package app.login;

import android.view.View;
import android.widget.LinearLayout;

import app.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows or hides the bottom layout depending on the given value
 */
public final class BottomVisibilityListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final LoginFragment fragment;

    @Override
    public Unit invoke(Boolean value) {
        // Unboxing throws a NullPointerException if a null Boolean is passed.
        boolean boolValue = value.booleanValue();
        final LinearLayout lnBottom = (LinearLayout) fragment.findCachedView(ViewIds.lnBottom);
        if (boolValue) {
            lnBottom.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden layout also gives up its space.
            lnBottom.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }

    public BottomVisibilityListener(LoginFragment fragment) {
        // Arity 1 matches the single parameter of Function1.
        super(1);
        this.fragment = fragment;
    }
}
