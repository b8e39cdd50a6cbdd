/*
 * Screen side: shows a loaded order and learns a status change succeeded.
 */
package app.order.detail;

import app.base.ExtendedMvpView;
import app.response.SaleOrderResponse;

public interface OrderDetailView extends ExtendedMvpView {

    void showOrder(SaleOrderResponse response);

    void onStatusUpdated();
}
