package app.login;

import app.base.ExtendedMvpView;
import app.response.LoginModels.LoginPayload;
import app.response.LoginModels.LoginResult;

public interface SettingsView extends ExtendedMvpView {


    /**
     * Both callbacks take the same result type; only the method tells them apart.
     */
    void showLanguages(LoginResult<LoginPayload> loginResponse);

    void updateSettings(LoginResult<LoginPayload> loginResponse);

    void showProgress();

    void showNetworkError();

    void hideProgress();
}
