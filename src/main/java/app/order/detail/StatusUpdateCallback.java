/*
 * Routes the events of a status update request to the view: success calls onStatusUpdated and
 * ignores the response body, non-empty messages are shown, and errors and connectivity changes go
 * to shared helpers.
 */
package app.order.detail;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.util.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class StatusUpdateCallback implements ResultCallback<Object> {
    public final OrderDetailView view;

    public StatusUpdateCallback(OrderDetailView orderDetailView) {
        this.view = orderDetailView;
    }

    /**
     * Start, cancel and progress are left empty, unlike the load callback, so no loading state is
     * changed here.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onMessage(String str) {
        if (str == null || str.length() == 0) {
            return;
        }
        // Mask 2 keeps the default for the third argument
        AppUtilsKt.showMessage(this.view, str, 0, 2, null);
    }

    @Override
    public void onProgress(int i) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onError(Throwable th, MvpView mvpView) {
        Intrinsics.checkNotNullParameter(th, "e");
        AppUtilsKt.handleRequestError(this, th, mvpView);
    }

    @Override
    public void onLoadingChanged(boolean z, MvpView mvpView) {
        AppUtilsKt.showNetworkUnavailable(z, mvpView);
    }

    @Override
    public void onSuccess(Object obj) {
        this.view.onStatusUpdated();
    }
}
