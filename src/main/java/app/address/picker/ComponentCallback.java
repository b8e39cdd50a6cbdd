/*
 * Receives the outcome of a request-detail load and forwards it to a RequestView. On success the
 * result is cast to RequestSupportResponse and passed to showRequest. A message is shown when it
 * is non-empty, and showRequest is then called with null. Errors and network-availability changes
 * go to shared AppUtilsKt helpers.
 */
package app.address.picker;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.response.RequestSupportResponse;
import app.util.AppUtilsKt;

public final class ComponentCallback implements ResultCallback {
    public final RequestView presenter;

    public ComponentCallback(RequestView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast throws ClassCastException if the result is not a RequestSupportResponse.
        presenter.showRequest((RequestSupportResponse) result);
    }

    @Override
    public void onStart() {
        AppUtilsKt.setRefreshing$default(presenter, false, 1, null);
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
        // This runs even for a null or empty message, so the view still gets a showRequest call
        // after any message.
        presenter.showRequest((RequestSupportResponse) null);
    }
}
