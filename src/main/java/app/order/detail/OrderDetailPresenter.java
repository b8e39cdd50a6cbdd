/*
 * Loads one order by id and changes an order's status, with optional reason.
 */
package app.order.detail;

import app.base.Presenter;
import app.enums.OrderStatus;

public interface OrderDetailPresenter extends Presenter<OrderDetailView> {

    void loadOrder(Long id);

    void updateStatus(Long id, OrderStatus status, String reason);
}
