/*
 * Receives the result of the farmer-detail request that FarmerDetailPresenter starts. On success
 * it hands the loaded FarmerResponse to the view's onFarmerLoaded. Start, cancel, errors,
 * connectivity changes and messages go to the view or the shared AppUtilsKt helpers. Progress is
 * ignored.
 */
package farmer.detail;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.response.FarmerResponse;
import app.util.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class FarmerDetailCallback implements ResultCallback {
    @Override
    public void onStart() {
        AppUtilsKt.setRefreshing$default(this.view, false, 1, null);
    }

    @Override
    public void onCancel() {
        this.view.hideLoading();
    }

    @Override
    public void onProgress(int current) {
    }

    @Override
    public void onError(Throwable e, MvpView mvpView) {
        Intrinsics.checkNotNullParameter(e, "e");
        AppUtilsKt.handleRequestError((ResultCallback)this, e, mvpView);
    }

    @Override
    public void onLoadingChanged(boolean show, MvpView mvpView) {
        AppUtilsKt.showNetworkUnavailable(show, mvpView);
    }

    @Override
    public void onMessage(String message) {
        // Null or empty messages are not shown.
        if (!(message == null || message.length() == 0)) {
            AppUtilsKt.showMessage$default(this.view, message, 0, 2, null);
        }
    }

    @Override
    public void onSuccess(Object t) {
        // The cast assumes the request yields a FarmerResponse; any other type throws
        // ClassCastException here.
        FarmerResponse farmer = (FarmerResponse) t;
        this.view.onFarmerLoaded(farmer);
    }

    public FarmerDetailCallback(FarmerDetailView view) {
        this.view = view;
    }

    public final FarmerDetailView view;
}
