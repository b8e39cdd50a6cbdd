/*
 * Click handler that opens the try-another-way sheet as a child of the TwoFactorFragment. It
 * passes the sheet the fragment's current contact info and a ResendResultHandler that acts on the
 * method the user picks.
 */
package app.auth.twofactor;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VerifyDialogClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final TwoFactorFragment fragment;

    public VerifyDialogClickListener(TwoFactorFragment twoFactorFragment) {
        super(1);
        this.fragment = twoFactorFragment;
    }

    @Override
    public Unit invoke(View view) {
        TryAnotherWayFragment tryAnotherWayFragment = new TryAnotherWayFragment();
        // The sheet keeps the object held when it opens; reassigning the fragment's field later
        // does not update the sheet.
        tryAnotherWayFragment.contactInfo = this.fragment.contactInfo;
        tryAnotherWayFragment.onMethodSelected = new ResendResultHandler(this);
        tryAnotherWayFragment.show(this.fragment.getChildFragmentManager(), null);
        return Unit.INSTANCE;
    }
}
