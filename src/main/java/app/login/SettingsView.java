/*
 * Callbacks used to move on after a login result or to report connection, network and permission
 * problems.
 */
package app.login;

import app.base.ExtendedMvpView;
import app.response.LoginModels.LoginPayload;
import app.response.LoginModels.LoginResult;

public interface SettingsView extends ExtendedMvpView {


    void openCompanyScreen(LoginResult<LoginPayload> loginResponse);

    void openTenantScreen(LoginResult<LoginPayload> loginResponse);

    void onConnectionError();

    void showNetworkError();

    void showNoPermission();
}
