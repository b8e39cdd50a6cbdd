/*
 * Relays the life of one task-list update request to the screen. Starting calls setRefreshing with
 * false, success passes the result and the request's ActionMode to UpdateActionView.onResult, and
 * cancel hides loading. Errors and connectivity changes go to the shared AppUtilsKt helpers.
 */
package app.task.update;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.util.AppUtilsKt;

public final class ActionCallback implements ResultCallback<Object> {
    public final UpdateTaskAction request;
    public final UpdateActionView view;

    @Override
    public void onStart() {
        AppUtilsKt.setRefreshing(this.view, false, 1, null);
    }

    @Override
    public void onProgress(int i) {
    }

    @Override
    public void onSuccess(Object obj) {
        this.view.onResult(obj, this.request.action);
    }

    @Override
    public void onCancel() {
        this.view.hideLoading();
    }

    @Override
    public void onError(Throwable th, MvpView mvpView) {
        AppUtilsKt.handleRequestError(this, th, mvpView);
    }

    @Override
    public void onMessage(String str) {
        // Null or empty messages are dropped rather than shown blank.
        if (!(str == null || str.length() == 0)) {
            AppUtilsKt.showMessage$default(this.view, str, 0, 2, null);
        }
    }

    @Override
    public void onLoadingChanged(boolean z, MvpView mvpView) {
        AppUtilsKt.showNetworkUnavailable(z, mvpView);
    }

    public ActionCallback(UpdateTaskAction updateTaskAction, UpdateActionView updateActionView) {
        this.request = updateTaskAction;
        this.view = updateActionView;
    }
}
