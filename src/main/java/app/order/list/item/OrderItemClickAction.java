/*
 * Click handler for one order row. It keeps the adapter and the order captured when the row was
 * bound, and on click it passes that order to the adapter's onItemClick; with no listener set, the
 * click does nothing.
 */
package app.order.list.item;

import android.view.View;

import app.response.SaleOrderResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrderItemClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final SaleOrderResponse order;
    public final OrderListAdapter view;

    public OrderItemClickAction(OrderListAdapter orderListAdapter, SaleOrderResponse saleOrderResponse) {
        super(1);
        view = orderListAdapter;
        order = saleOrderResponse;
    }

    public Unit invoke(View clickedView) {
        Function1<SaleOrderResponse, Unit> itemClick = view.onItemClick;
        if (itemClick != null) {
            itemClick.invoke(order);
        }
        return Unit.INSTANCE;
    }
}
