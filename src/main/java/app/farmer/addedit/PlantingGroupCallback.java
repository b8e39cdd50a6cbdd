/*
 * Reports the progress of a request to the form view. Success refreshes the view, start sets
 * refreshing and cancel hides loading. Errors and connectivity changes are passed to the shared
 * AppUtilsKt helpers, and non-empty messages are shown on the view.
 */
package app.farmer.addedit;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.util.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PlantingGroupCallback implements ResultCallback<Object> {
    public PlantingGroupCallback(FormView view) {
        this.presenter = view;
    }

    public final FormView presenter;

    @Override
    public void onSuccess(Object t) {
        this.presenter.refresh();
    }

    @Override
    public void onStart() {
        AppUtilsKt.setRefreshing$default(this.presenter, false, 1, null);
    }

    @Override
    public void onCancel() {
        this.presenter.hideLoading();
    }

    @Override
    public void onError(Throwable e, MvpView view) {
        Intrinsics.checkNotNullParameter(e, "e");
        AppUtilsKt.handleRequestError((ResultCallback)this, e, view);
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
        // Null or empty messages are skipped, so no blank message is shown.
        if (!(message == null || message.length() == 0)) {
            AppUtilsKt.showMessage$default(this.presenter, message, 0, 2, null);
        }
    }
}
