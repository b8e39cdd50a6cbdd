/*
 * Handles the result of submitting a request for a RequestView. Success hands the result to
 * showError. Start turns loading on, while cancel or a message turns it off, with a non-empty
 * message shown first. Errors and network changes go to the AppUtilsKt helpers.
 */
package app.address.picker;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.util.AppUtilsKt;

public final class ViewCallback implements ResultCallback<Object> {
    public final RequestView presenter;

    public ViewCallback(RequestView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        presenter.showError(result);
    }

    @Override
    public void onStart() {
        presenter.setLoading(true);
    }

    @Override
    public void onCancel() {
        presenter.hideLoading();
    }

    @Override
    public void onError(Throwable e, MvpView view) {
        AppUtilsKt.handleRequestError(this, e, view);
    }

    @Override
    public void onLoadingChanged(boolean show, MvpView view) {
        AppUtilsKt.showNetworkUnavailable(show, view);
    }

    @Override
    public void onProgress(int current) {
    }

    @Override
    public void onMessage(String message) {
        if (!(message == null || message.length() == 0)) {
            AppUtilsKt.showMessage$default(presenter, message, 0, 2, null);
        }
        // This runs for every message, empty or not, so the loading state set in onStart is
        // cleared.
        presenter.hideLoading();
    }
}
