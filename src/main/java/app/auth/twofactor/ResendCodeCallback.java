/*
 * Reports the outcome of a resend-code request to a TwoFactorView. Success shows the localized
 * resend-succeeded string as a success message, looking it up through the application instance
 * rather than the view. Cancellation hides loading, onStart stops refreshing, and errors and
 * network state go to the same shared helpers as the other callbacks.
 */
package app.auth.twofactor;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.util.AppUtilsKt;

import vn.com.cyretro.binhdien.MisaApplication;
import vn.com.cyretro.binhdien.staff.R;

public final class ResendCodeCallback implements ResultCallback {
    public final TwoFactorView view;

    @Override
    public void onSuccess(Object obj) {
        String string = MisaApplication.Companion.getInstance().getString(R.string.resend_code_success);
        AppUtilsKt.showSuccessMessage$default(this.view, string, 0, 2, null);
    }

    public ResendCodeCallback(TwoFactorView twoFactorView) {
        this.view = twoFactorView;
    }

    @Override
    public void onProgress(int i) {
    }

    @Override
    public void onStart() {
        AppUtilsKt.setRefreshing$default(this.view, false, 1, null);
    }

    /**
     * Messages passed here are dropped, so success is the only outcome that gives the user
     * feedback.
     */
    @Override
    public void onMessage(String str) {
    }

    @Override
    public void onLoadingChanged(boolean z, MvpView mvpView) {
        AppUtilsKt.showNetworkUnavailable(z, mvpView);
    }

    @Override
    public void onCancel() {
        this.view.hideLoading();
    }

    @Override
    public void onError(Throwable th, MvpView mvpView) {
        AppUtilsKt.handleRequestError(this, th, mvpView);
    }
}
