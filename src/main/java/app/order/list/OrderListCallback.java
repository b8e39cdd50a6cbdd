/*
 * Routes the result of an order list request to an OrderListView. On success the items and total
 * count go to showOrders. A message is shown only if it is non-empty, and showOrders is then
 * always called with an empty list and a null count, so the screen clears. Errors and loading
 * changes are passed to AppUtilsKt, while start, progress and cancel do nothing.
 */
package app.order.list;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.response.BaseListResponse;
import app.response.SaleOrderResponse;
import app.util.AppUtilsKt;

import java.util.ArrayList;

public final class OrderListCallback implements ResultCallback<BaseListResponse<SaleOrderResponse>> {
    public final OrderListView view;

    public OrderListCallback(OrderListView orderListView) {
        view = orderListView;
    }

    public void onCancel() {
    }

    public void onError(Throwable th, MvpView mvpView) {
        AppUtilsKt.handleRequestError(this, th, mvpView);
    }

    public void onLoadingChanged(boolean z, MvpView mvpView) {
        AppUtilsKt.showNetworkUnavailable(z, mvpView);
    }

    public void onMessage(String str) {
        if (str != null && str.length() != 0) {
            AppUtilsKt.showMessage$default(view, str, 0, 2, null);
        }
        view.showOrders(new ArrayList(), null);
    }

    @Override // app.callback.ResultCallback
    public void onSuccess(BaseListResponse<SaleOrderResponse> baseListResponse) {
        // A null response or item list passes an empty list; a null response passes a null count.
        view.showOrders(baseListResponse != null && baseListResponse.items != null ? baseListResponse.items : new ArrayList(), baseListResponse != null ? baseListResponse.totalCount : null);
    }

    public void onStart() {
    }

    public void onProgress(int i) {
    }
}
