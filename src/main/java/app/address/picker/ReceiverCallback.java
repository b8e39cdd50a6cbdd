/*
 * Passes the outcome of a user-by-phone lookup to a RequestView's showInfo. On success it passes
 * the cast result. When a message arrives, whatever its text, it passes null. Start, cancel and
 * progress do nothing, so this callback never changes loading state. Errors and network changes go
 * to the AppUtilsKt helpers.
 */
package app.address.picker;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.response.UserInfoByPhone;
import app.util.AppUtilsKt;

public final class ReceiverCallback implements ResultCallback {
    public final RequestView presenter;

    public ReceiverCallback(RequestView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        presenter.showInfo((UserInfoByPhone) result);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCancel() {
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
        // The message text itself is never shown here; the view only learns that no user info came
        // back.
        presenter.showInfo((UserInfoByPhone) null);
    }
}
