/*
 * Receives the progress events of the tenant login request started by
 * TenantPresenterImpl.LoginAction and turns them into calls on TenantView. A successful result
 * caches the submitted session as JSON before opening the main screen. Messages and cancellation
 * both end by hiding the loading state.
 */
package app.tenant.login;

import app.base.MvpView;
import app.cache.AppPreferences;
import app.callback.ProgressCallback;
import app.response.LoginModels.LoginResult;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;

import vn.com.cyretro.binhdien.MisaApplication;
import vn.com.cyretro.binhdien.staff.R;

public final class LoginCallback implements ProgressCallback<LoginResult> {
    public final TenantPresenterImpl.LoginAction owner;
    public final TenantView view;

    public LoginCallback(TenantPresenterImpl.LoginAction loginAction, TenantView tenantView) {
        this.owner = loginAction;
        this.view = tenantView;
    }

    @Override
    public void onComplete() {
        this.view.showNoPermission();
    }

    @Override
    public void onError(Throwable th, MvpView mvpView) {
        AppUtilsKt.reportRequestError(this, th, mvpView);
    }

    @Override
    public void onLoadingChanged(boolean z, MvpView mvpView) {
        AppUtilsKt.showNetworkUnavailable(z, mvpView);
    }

    @Override
    public void onMessage(String str) {
        // A null or empty server message falls back to the localized service error text, so the
        // user always sees something before loading is hidden.
        if (str == null || str.length() == 0) {
            String string = MisaApplication.Companion.getMInstance().getString(R.string.ServiceError);
            AppUtilsKt.showMessage(this.view, string, 0, 2, null);
        } else {
            AppUtilsKt.showMessage(this.view, str, 0, 2, null);
        }
        this.view.hideLoading();
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        // Stores the request's session parameters (token, user id, tenant id) under the
        // CACHE_TENANT key, not the returned LoginResult.
        AppPreferences.INSTANCE.putPref("CACHE_TENANT", FormatUtilsKt.toJson(this.owner.param));
        this.view.openMainScreen();
    }

    @Override
    public void onUpdate(LoginResult loginResult) {
    }

    @Override
    public void onCancel() {
        this.view.hideLoading();
    }

    @Override
    public void onProgress(int i) {
    }

    @Override
    public void onStart() {
        this.view.setLoading(false);
    }

    @Override
    public void onPartial(LoginResult loginResult) {
    }
}
