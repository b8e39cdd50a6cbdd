/*
 * Maps the outcome of submitting a two-factor code onto a TwoFactorView. Full success navigates
 * back. A partial result carrying a LoginPayload opens tenant selection. onComplete shows a
 * no-permission error. Errors go to reportRequestError, and onUpdate does nothing.
 */
package app.auth.twofactor;

import app.base.MvpView;
import app.callback.ProgressCallback;
import app.response.LoginModels.LoginPayload;
import app.util.AppUtilsKt;

import vn.com.cyretro.binhdien.MisaApplication;
import vn.com.cyretro.binhdien.staff.R;

public final class VerifyTwoFactorCallback implements ProgressCallback {
    public final TwoFactorView view;

    @Override
    public void onSuccess(Object obj) {
        this.view.navigateBack();
    }

    @Override
    public void onLoadingChanged(boolean z, MvpView mvpView) {
        AppUtilsKt.showNetworkUnavailable(z, mvpView);
    }

    @Override
    public void onPartial(Object obj) {
        // The cast expects a LoginPayload; any other type throws ClassCastException.
        LoginPayload data = (LoginPayload) obj;
        this.view.openTenantSelection(data);
    }

    public VerifyTwoFactorCallback(TwoFactorView twoFactorView) {
        this.view = twoFactorView;
    }

    @Override
    public void onStart() {
        // onStart sets loading to false rather than showing a loading state.
        this.view.setLoading(false);
    }

    @Override
    public void onCancel() {
        this.view.hideLoading();
    }

    @Override
    public void onError(Throwable th, MvpView mvpView) {
        AppUtilsKt.reportRequestError(this, th, mvpView);
    }

    @Override
    public void onUpdate(Object obj) {
    }

    @Override
    public void onComplete() {
        this.view.showNoPermissionError();
    }

    @Override
    public void onProgress(int i) {
        // Only these two codes are treated as a bad code; every other progress value is ignored.
        if (i == 111 || i == 145) {
            this.view.showCodeError();
        }
    }

    @Override
    public void onMessage(String str) {
        if (str != null && str.length() != 0) {
            AppUtilsKt.showMessage(this.view, str, 0, 2, null);
        } else {
            TwoFactorView twoFactorView = this.view;
            String string = MisaApplication.Companion.getInstance().getString(R.string.ServiceError);
            AppUtilsKt.showMessage(twoFactorView, string, 0, 2, null);
        }
        // Loading is hidden after every message, whether it came from the server or from the
        // fallback.
        this.view.hideLoading();
    }
}
