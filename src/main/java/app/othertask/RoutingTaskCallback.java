/*
 * Maps each stage of an add-routing-task request onto the RoutingTaskView. Start stops the
 * pull-to-refresh indicator and cancel hides loading. Errors and connectivity changes go to shared
 * helpers, non-empty messages are shown, and success calls onSaveSuccess.
 */
package app.othertask;

import androidx.annotation.NonNull;

import app.base.MvpView;

import app.callback.ResultCallback;

import app.util.AppUtilsKt;

public final class RoutingTaskCallback implements ResultCallback<Object> {
    public final RoutingTaskView view;

    @Override
    public void onStart() {
        AppUtilsKt.setRefreshing(view, false);
    }

    @Override
    public void onCancel() {
        view.hideLoading();
    }

    @Override
    public void onError(@NonNull Throwable e, MvpView view) {
        // Uses the MvpView passed in, which shadows the stored field.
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
        // A null or empty message shows nothing and leaves loading untouched.
        if (message != null && message.length() != 0) {
            AppUtilsKt.showMessage(this.view, message);
        }
    }

    @Override
    public void onSuccess(Object response) {
        view.onSaveSuccess();
    }

    public RoutingTaskCallback(RoutingTaskView view) {
        this.view = view;
    }
}
