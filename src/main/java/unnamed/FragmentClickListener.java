package unnamed;

import android.view.View;

import app.auth.twofactor.TwoFactorFragment;

/**
 * Click handler for a TwoFactorFragment. $id picks the action: 0 toggles remember-device, 1
 * submits the verification code, 2 goes back. Any other id throws NullPointerException.
 */
public final class FragmentClickListener extends x1.p.c.h implements x1.p.b.l<View, x1.k> {
    public final int $id;
    public final Object $this;

    public FragmentClickListener(int i, Object obj) {
        super(1);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final Object e(Object obj) {
        View view2 = (View) obj;
        int i = this.$id;
        if (i == 0) {
            x1.p.c.g.e(view2, "it");
            TwoFactorFragment twoFactorFragment = (TwoFactorFragment) this.$this;
            // Flip the flag before refreshing the icon, so the icon shows the new state.
            twoFactorFragment.rememberDevice = !twoFactorFragment.rememberDevice;
            twoFactorFragment.updateRememberIcon();
            return x1.k.a;
        } else if (i == 1) {
            x1.p.c.g.e(view2, "it");
            TwoFactorFragment.submitVerificationCode((TwoFactorFragment) this.$this);
            return x1.k.a;
        } else if (i == 2) {
            x1.p.c.g.e(view2, "it");
            ((TwoFactorFragment) this.$this).requireBaseActivity().onBackPressed();
            return x1.k.a;
        } else {
            throw null;
        }
    }
}
