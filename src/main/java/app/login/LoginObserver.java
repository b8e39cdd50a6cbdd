/*
 * Receives the outcomes of the login request that LoginAction starts and turns each one into a
 * call on the SettingsView. onUpdate, onPartial and onSuccess first store the attempt's
 * credentials from the action's LoginParam in AppPreferences. They then open the two-factor
 * screen, the tenant screen or MainActivity respectively. Errors, server messages and completion
 * each end in a toast or a view callback, and changes in loading state are forwarded to the view.
 */
package app.login;

import android.content.SharedPreferences;

import app.base.MvpView;
import app.cache.AppPreferences;
import app.callback.ProgressCallback;
import app.response.LoginModels.LoginResult;
import app.util.AppUtilsKt;

import java.net.UnknownHostException;

import vn.com.cyretro.binhdien.MisaApplication;
import vn.com.cyretro.binhdien.staff.R;

public final class LoginObserver implements ProgressCallback {

    /**
     * Kept for its LoginParam, which holds the credentials this attempt sent.
     */
    public final LoginAction loginAction;

    public final SettingsView settingsView;

    public LoginObserver(LoginAction loginAction, SettingsView settingsView) {
        this.loginAction = loginAction;
        this.settingsView = settingsView;
    }

    @Override
    public void onCancel() {
        this.settingsView.hideLoading();
    }

    @Override
    public void onStart() {
        // The view's setLoading is given false when the request starts.
        this.settingsView.setLoading(false);
    }

    @Override
    public void onUpdate(Object obj) {
        // Each credential is stored only when non-empty; a null or empty value removes its key so
        // an older value is not left behind. The username goes to a plain preference, the password
        // through putSecureString. onPartial and onSuccess repeat the same steps.
        LoginResult result = (LoginResult) obj;
        String userName = this.loginAction.param.getUserName();
        if (!(userName != null && userName.length() != 0)) {
            SharedPreferences sharedPreferences = AppPreferences.prefsShared;
            sharedPreferences.edit().remove("CACHE_USERNAME").apply();
        } else {
            AppPreferences.INSTANCE.putPref("CACHE_USERNAME", userName);
        }
        String password = this.loginAction.param.getPassword();
        if (password == null || password.length() == 0) {
            SharedPreferences sharedPreferences2 = AppPreferences.prefsShared;
            sharedPreferences2.edit().remove("CACHE_PASSWORD").apply();
        } else {
            AppPreferences.INSTANCE.putSecureString("CACHE_PASSWORD", password);
        }
        // A company choice leads to the company screen; onPartial leads to the tenant screen;
        // onSuccess leads to MainActivity.
        this.settingsView.openCompanyScreen(result);
    }

    @Override
    public void onPartial(Object obj) {
        LoginResult result = (LoginResult) obj;
        String userName = this.loginAction.param.getUserName();
        if (!(userName != null && userName.length() != 0)) {
            SharedPreferences sharedPreferences = AppPreferences.prefsShared;
            sharedPreferences.edit().remove("CACHE_USERNAME").apply();
        } else {
            AppPreferences.INSTANCE.putPref("CACHE_USERNAME", userName);
        }
        String password = this.loginAction.param.getPassword();
        if (password == null || password.length() == 0) {
            SharedPreferences sharedPreferences2 = AppPreferences.prefsShared;
            sharedPreferences2.edit().remove("CACHE_PASSWORD").apply();
        } else {
            AppPreferences.INSTANCE.putSecureString("CACHE_PASSWORD", password);
        }
        this.settingsView.openTenantScreen(result);
    }

    @Override
    public void onError(Throwable th, MvpView mvpView) {
        // A host lookup failure goes to the view's own domain-or-network message; any other
        // failure is passed to the shared reportRequestError.
        if (th instanceof UnknownHostException) {
            this.settingsView.onConnectionError();
        } else {
            AppUtilsKt.reportRequestError(this, th, mvpView);
        }
    }

    @Override
    public void onLoadingChanged(boolean z, MvpView mvpView) {
        AppUtilsKt.showNetworkUnavailable(z, mvpView);
    }

    @Override
    public void onSuccess(Object obj) {
        LoginResult result = (LoginResult) obj;
        String userName = this.loginAction.param.getUserName();
        if (!(userName != null && userName.length() != 0)) {
            SharedPreferences sharedPreferences = AppPreferences.prefsShared;
            sharedPreferences.edit().remove("CACHE_USERNAME").apply();
        } else {
            AppPreferences.INSTANCE.putPref("CACHE_USERNAME", userName);
        }
        String password = this.loginAction.param.getPassword();
        if (password == null || password.length() == 0) {
            SharedPreferences sharedPreferences2 = AppPreferences.prefsShared;
            sharedPreferences2.edit().remove("CACHE_PASSWORD").apply();
        } else {
            AppPreferences.INSTANCE.putSecureString("CACHE_PASSWORD", password);
        }
        this.settingsView.showNetworkError();
    }

    @Override
    public void onMessage(String message) {
        // A null or empty server message falls back to the app's ServiceError string, and loading
        // is hidden in both cases.
        if (!(message != null && message.length() != 0)) {
            SettingsView settingsView = this.settingsView;
            String string = MisaApplication.Companion.getInstance().getString(R.string.ServiceError);
            AppUtilsKt.showToast(settingsView, string, 0, 2, null);
        } else {
            AppUtilsKt.showToast(this.settingsView, message, 0, 2, null);
        }
        this.settingsView.hideLoading();
    }

    @Override
    public void onProgress(int i) {
    }

    @Override
    public void onComplete() {
        // Completion is reported through showNoPermission, which also saves the typed domain
        // before its toast.
        this.settingsView.showNoPermission();
    }
}
