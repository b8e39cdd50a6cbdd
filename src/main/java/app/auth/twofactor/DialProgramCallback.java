/*
 * Receives the result of a two-factor request that yields contact details and passes it to a
 * TwoFactorView. A ContactInfo result goes to setContactInfo, cancellation hides the loading
 * indicator, and onStart stops refreshing. Errors and network-availability changes go to shared
 * AppUtilsKt helpers.
 */
package app.auth.twofactor;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.response.LoginModels.ContactInfo;
import app.util.AppUtilsKt;

public final class DialProgramCallback implements ResultCallback {
    public final TwoFactorView view;

    @Override
    public void onSuccess(Object obj) {
        // The cast expects the request to emit ContactInfo; any other type throws
        // ClassCastException.
        ContactInfo contactInfo = (ContactInfo) obj;
        this.view.setContactInfo(contactInfo);
    }

    @Override
    public void onMessage(String message) {
        // Null or empty messages are dropped, so nothing is shown for them.
        if (message != null && message.length() != 0) {
            AppUtilsKt.showMessage(this.view, message, 0, 2, null);
        }
    }

    @Override
    public void onStart() {
        AppUtilsKt.setRefreshing$default(this.view, false, 1, null);
    }

    public DialProgramCallback(TwoFactorView twoFactorView) {
        this.view = twoFactorView;
    }

    @Override
    public void onCancel() {
        this.view.hideLoading();
    }

    @Override
    public void onLoadingChanged(boolean z, MvpView mvpView) {
        AppUtilsKt.showNetworkUnavailable(z, mvpView);
    }

    @Override
    public void onError(Throwable th, MvpView mvpView) {
        AppUtilsKt.handleRequestError(this, th, mvpView);
    }

    @Override
    public void onProgress(int i) {
    }
}
