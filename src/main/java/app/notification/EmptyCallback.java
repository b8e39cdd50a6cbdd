/*
 * Result callback that discards every outcome of a request. Start, cancel, success, progress and
 * message calls do nothing, while errors and loading changes go to the shared helpers in
 * AppUtilsKt. ReloadNotificationsAction uses it for the mark-as-seen request.
 */
package app.notification;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.util.AppUtilsKt;

public final class EmptyCallback implements ResultCallback<Object> {

    @Override
    public void onStart() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onError(Throwable e, MvpView args) {
        AppUtilsKt.handleRequestError(this, e, args);
    }

    @Override
    public void onLoadingChanged(boolean isLoading, MvpView args) {
        AppUtilsKt.showNetworkUnavailable(isLoading, args);
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onMessage(String message) {
    }
}
