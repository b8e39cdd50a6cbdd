/*
 * The screen side of the order list, which receives orders and an optional total count.
 */
package app.order.list;

import app.base.ExtendedMvpView;
import app.response.SaleOrderResponse;

import java.util.ArrayList;

public interface OrderListView extends ExtendedMvpView {

    void showOrders(ArrayList<SaleOrderResponse> list, Integer totalCount);
}
