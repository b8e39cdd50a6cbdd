/*
 * Routes the events of an order-detail request to the view: success hands the wrapped sale order,
 * or null, to showOrder; start stops the pull-to-refresh indicator; cancel hides loading;
 * non-empty messages are shown; errors and connectivity changes go to shared helpers.
 */
package app.order.detail;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.response.SaleOrderWrapper;
import app.util.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class OrderLoadCallback implements ResultCallback<SaleOrderWrapper> {
    public final OrderDetailView view;

    public OrderLoadCallback(OrderDetailView orderDetailView) {
        this.view = orderDetailView;
    }

    @Override
    public void onCancel() {
        this.view.hideLoading();
    }

    @Override
    public void onMessage(String str) {
        // Null or empty messages are dropped so no blank message appears.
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
        // Mask 1 keeps the default for the flag
        AppUtilsKt.setRefreshing(this.view, false, 1, null);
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
    public void onSuccess(SaleOrderWrapper saleOrderWrapper) {
        // A null wrapper still calls showOrder, with null, so the view must handle it.
        this.view.showOrder(saleOrderWrapper != null ? saleOrderWrapper.saleOrder : null);
    }
}
