/*
 * Counts clicks and, on the fifth click with no gap of 3 seconds or more, reveals the production
 * switch. The click count and the pending reset job sit in Ref holders handed in at construction,
 * so their state survives from one onClick call to the next.
 */
package app.login;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import app.base.fragment.BaseFragment;

import app.util.AppUtilsKt;

import app.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import io.reactivex.disposables.Disposable;

/**
 * Unlocks the swProduction switch to be able to control
 * the application environment
 */
public final class DeveloperUnlockListener implements View.OnClickListener {
    public final LoginFragment fragment;
    public final Ref.ObjectRef jobRef;
    public final Ref.IntRef counterRef;

    @Override
    public final void onClick(View view) {
        // Each click cancels the pending reset, so the counter only drops back to zero once 3000
        // ms pass without a click.
        if (jobRef.element != null)
            ((Disposable) jobRef.element).dispose();

        counterRef.element++;
        // Equality rather than >=, so the message and reveal run once per streak; clicks six and
        // beyond skip this block.
        if (counterRef.element == 5) {
            /// Send feedback message to the user
            AppUtilsKt.showSuccessMessage(fragment, "Bạn đã là nhà phát triển", 0, 2,
                    null);
            final SwitchCompat swProduction = (SwitchCompat) fragment.findCachedView(ViewIds.swProduction);
            AppUtilsKt.setVisible(swProduction);
            final SwitchCompat swProduction2 = (SwitchCompat) fragment.findCachedView(ViewIds.swProduction);
            // The revealed switch always starts unchecked.
            swProduction2.setChecked(false);
            ((AppCompatImageView) fragment.findCachedView(ViewIds.ivLogo)).setOnClickListener(null);

        }

        /// Resets the click counter when no further click follows in time
        final class ResetCounterAction extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
               counterRef.element = 0;
                return Unit.INSTANCE;
            }

            ResetCounterAction() {
                super(0);
            }
        }

        // Schedules the reset 3000 ms ahead and stores its handle so the next click can dispose
        // it. Example: clicks at 0, 1, 2, 3 and 4 s reach five, while a 3 s pause after the third
        // click resets the count to 0.
        jobRef.element = BaseFragment.delayedAction$default(fragment, 3000L, null, new ResetCounterAction(), 2, null);
    }

    public DeveloperUnlockListener(LoginFragment fragment, Ref.ObjectRef jobRef, Ref.IntRef counterRef) {
        this.fragment = fragment;
        this.jobRef = jobRef;
        this.counterRef = counterRef;
    }
}
