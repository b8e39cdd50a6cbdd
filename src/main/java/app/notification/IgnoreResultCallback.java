/*
 * Result callback for the delete-notification request. The reply body is dropped, so a successful
 * delete changes nothing on screen. Only errors and loading changes reach the view, through the
 * shared helpers in AppUtilsKt.
 */
package app.notification;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.util.AppUtilsKt;

public final class IgnoreResultCallback implements ResultCallback<Object> {

    @Override
    public void onStart() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onSuccess(Object result) {
        //do nothing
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
