/*
 * Reports a customer-routing save to a TargetView. Start turns loading on, cancel or a message
 * turns it off, and success calls showSaveSuccess. Errors and connectivity changes go to the
 * shared helpers.
 */
package app.routing.target;

import androidx.annotation.NonNull;

import app.base.MvpView;

import app.callback.ResultCallback;

import app.util.AppUtilsKt;

public final class SaveCallback implements ResultCallback<Object> {
    public final TargetView view;

    @Override
    public void onStart() {
        view.setLoading(true);
    }

    @Override
    public void onCancel() {
        view.hideLoading();
    }

    @Override
    public void onError(@NonNull Throwable e, MvpView view) {
        AppUtilsKt.handleRequestError(this, e, view);
    }

    @Override
    public void onLoadingChanged(boolean active, MvpView view) {
        AppUtilsKt.showNetworkUnavailable(active, view);
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onMessage(String message) {
        if (message != null && message.length() != 0) {
            AppUtilsKt.showMessage(view, message);
        }
        // Loading is hidden whether or not the message has text, so the indicator turned on in
        // onStart does not stay visible.
        view.hideLoading();
    }

    @Override
    public void onSuccess(Object response) {
        view.showSaveSuccess();
    }

    public SaveCallback(TargetView view) {
        this.view = view;
    }
}
