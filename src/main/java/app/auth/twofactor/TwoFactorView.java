package app.auth.twofactor;

import app.base.ExtendedMvpView;
import app.data.model.auth.ContactInfo;
import app.data.model.auth.LoginPayload;

/**
 * Callbacks driven by the two-factor presenter; TwoFactorFragment implements them.
 */
public interface TwoFactorView extends ExtendedMvpView {
    void openTenantSelection(LoginPayload loginData);

    void navigateBack();

    void showCodeError();

    void showNoPermissionError();

    void setContactInfo(ContactInfo contactInfo);
}
