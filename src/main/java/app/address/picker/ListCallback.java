/*
 * Delivers a list result to a RequestView. On success the result is cast to ArrayList and passed
 * to showFiles. Start turns loading on, while cancel or any message turns it off. A non-empty
 * message is shown first, and errors and network changes go to the AppUtilsKt helpers.
 */
package app.address.picker;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.util.AppUtilsKt;

import java.util.ArrayList;

public final class ListCallback implements ResultCallback {
    public final RequestView presenter;

    public ListCallback(RequestView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        presenter.showFiles((ArrayList) result);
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
        // This runs even for a null or empty message, so the loading state set in onStart is
        // always cleared once a message arrives.
        presenter.hideLoading();
    }
}
