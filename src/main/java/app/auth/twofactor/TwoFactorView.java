/*
 * Declares the callbacks through which the presenter drives the two-factor screen's navigation,
 * error display and contact details.
 */
package app.auth.twofactor;

import app.base.ExtendedMvpView;
import app.response.LoginModels.ContactInfo;
import app.response.LoginModels.LoginPayload;

public interface TwoFactorView extends ExtendedMvpView {
    void openTenantSelection(LoginPayload loginData);

    void navigateBack();

    void showCodeError();

    void showNoPermissionError();

    void setContactInfo(ContactInfo contactInfo);
}
