/*
 * Declares the requests the two-factor screen makes: checking a typed code with its session
 * details, requesting the first code and requesting another.
 */
package app.auth.twofactor;

import app.base.Presenter;
import app.response.LoginModels.UserSession;
import vn.com.cyretro.binhdien.data.params.misaids.ResendCodeParam;
import vn.com.cyretro.binhdien.data.params.misaids.TwoFactorParam;

public interface TwoFactorPresenter extends Presenter<TwoFactorView> {
    void verifyTwoFactor(TwoFactorParam twoFactorParam, UserSession userSession);

    void sendInitialCode(ResendCodeParam param);

    void resendCode(ResendCodeParam param);
}
