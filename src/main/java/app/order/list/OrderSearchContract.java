/*
 * Presenter side of the order list, which searches orders by status, customer and key.
 */
package app.order.list;

import app.base.Presenter;
import app.enums.OrderStatus;

public interface OrderSearchContract extends Presenter<OrderListView> {

    void searchOrders(OrderStatus orderStatus, int customerId, String key);
}
