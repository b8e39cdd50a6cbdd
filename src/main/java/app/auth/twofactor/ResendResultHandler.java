/*
 * Runs after the user picks another verification method in the try-another-way sheet. It receives
 * the chosen LoginMethod and a flag asking to leave the screen. When the flag is set it goes back
 * through the activity. Otherwise it hands the method to the owning TwoFactorFragment, asks the
 * presenter to resend a code, clears the code field and brings the keyboard back. It reaches the
 * fragment only through the VerifyDialogClickListener that created it.
 */
package app.auth.twofactor;

import android.os.Handler;
import android.widget.EditText;

import app.ViewIds;
import app.ui.base.BaseActivity;
import app.enums.LoginMethod;
import app.response.LoginModels.ContactInfo;
import app.response.LoginModels.TokenInfo;
import app.utils.ShowKeyboardDelayed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.data.params.misaids.ResendCodeParam;

public final class ResendResultHandler extends Lambda<Unit> implements Function2<LoginMethod, Boolean, Unit> {
    public final VerifyDialogClickListener handler;

    public ResendResultHandler(VerifyDialogClickListener verifyDialogClickListener) {
        super(2);
        this.handler = verifyDialogClickListener;
    }

    @Override
    public Unit invoke(LoginMethod loginMethod, Boolean shouldLogout) {
        if (shouldLogout) {
            this.handler.fragment.requireBaseActivity().onBackPressed();
        } else {
            // authMethod is read straight after this call, so the switch sees whatever state
            // selectAuthMethod leaves on the fragment.
            TwoFactorFragment.selectAuthMethod(this.handler.fragment, loginMethod);
            LoginMethod authMethod = this.handler.fragment.authMethod;
            if (authMethod != null) {
                // Only ordinals 0 and 1 send a resend request, and both branches build the same
                // ResendCodeParam. A null authMethod or any other ordinal skips to clearing the
                // field.
                switch (authMethod.ordinal()) {
                    case 0:
                        TwoFactorPresenter twoFactorPresenter = (TwoFactorPresenter) this.handler.fragment.getPresenter();
                        LoginMethod loginMethod2 = this.handler.fragment.authMethod;
                        Integer num = loginMethod2 != null ? Integer.valueOf(loginMethod2.code) : null;
                        ContactInfo contactInfo = this.handler.fragment.contactInfo;
                        TokenInfo tokenInfo;
                        // The param carries the method's code, or null if authMethod is null. It
                        // also carries the token from contactInfo.tokenInfo, which is null when
                        // either link is missing.
                        twoFactorPresenter.resendCode(new ResendCodeParam(num, (contactInfo == null || (tokenInfo = contactInfo.tokenInfo) == null) ? null : tokenInfo.token));
                        break;
                    case 1:
                        TwoFactorPresenter twoFactorPresenter2 = (TwoFactorPresenter) this.handler.fragment.getPresenter();
                        LoginMethod loginMethod3 = this.handler.fragment.authMethod;
                        Integer num2 = loginMethod3 != null ? Integer.valueOf(loginMethod3.code) : null;
                        ContactInfo contactInfo2 = this.handler.fragment.contactInfo;
                        TokenInfo tokenInfo2;
                        twoFactorPresenter2.resendCode(new ResendCodeParam(num2, (contactInfo2 == null || (tokenInfo2 = contactInfo2.tokenInfo) == null) ? null : tokenInfo2.token));
                        break;
                }
            }
            EditText editText = (EditText) this.handler.fragment.findCachedView(ViewIds.edtVerificationCode);
            editText.setText("");
            // Clear the code field and bring the keyboard back shortly after
            BaseActivity requireBaseActivity = this.handler.fragment.requireBaseActivity();
            EditText editText2 = (EditText) this.handler.fragment.findCachedView(ViewIds.edtVerificationCode);
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one. The keyboard runnable fires 150 ms later.
            new Handler().postDelayed(new ShowKeyboardDelayed(editText2, requireBaseActivity), 150L);
        }
        return Unit.INSTANCE;
    }
}
