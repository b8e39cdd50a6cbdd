/*
 * Handles clicks for a TwoFactorFragment, with the action chosen by id. Id 0 flips the fragment's
 * rememberDevice flag and updates its icon. Id 1 submits the verification code. Id 2 acts as a
 * back press on the hosting activity.
 */
package unnamed;

import android.view.View;

import app.auth.twofactor.TwoFactorFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final int $id;
    public final Object $this;

    public FragmentClickListener(int i, Object obj) {
        super(1);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final Unit invoke(View obj) {
        View view2 = (View) obj;
        int i = this.$id;
        if (i == 0) {
            // Kotlin's null check on the clicked view: a null view throws before any fragment
            // state changes.
            Intrinsics.checkNotNullParameter(view2, "it");
            TwoFactorFragment twoFactorFragment = (TwoFactorFragment) this.$this;
            // The flag is toggled before updateRememberIcon is called, so the icon shows the new
            // value.
            twoFactorFragment.rememberDevice = !twoFactorFragment.rememberDevice;
            twoFactorFragment.updateRememberIcon();
            return Unit.INSTANCE;
        } else if (i == 1) {
            Intrinsics.checkNotNullParameter(view2, "it");
            TwoFactorFragment.submitVerificationCode((TwoFactorFragment) this.$this);
            return Unit.INSTANCE;
        } else if (i == 2) {
            Intrinsics.checkNotNullParameter(view2, "it");
            ((TwoFactorFragment) this.$this).requireBaseActivity().onBackPressed();
            return Unit.INSTANCE;
        } else {
            // Ids above 2 throw.
            throw null;
        }
    }
}
