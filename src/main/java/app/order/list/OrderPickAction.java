/*
 * Opens the detail screen for a picked order. It builds an OtherActivity launch from the owner
 * fragment's activity, passes OrderDetailFragment arguments holding the order id, and starts
 * OrderDetailFragment. A null order passes a null id.
 */
package app.order.list;

import app.order.detail.OrderDetailFragment;
import app.response.SaleOrderResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.screen.OtherActivity;

public final class OrderPickAction extends Lambda<Unit> implements Function1<SaleOrderResponse, Unit> {
    public final OrderListFragment owner;

    public OrderPickAction(OrderListFragment orderListFragment) {
        super(1);
        owner = orderListFragment;
    }

    public Unit invoke(SaleOrderResponse saleOrderResponse) {
        OtherActivity.Builder builder = OtherActivity.builder(owner.requireBaseActivity());
        builder.setArguments(OrderDetailFragment.newInstance(saleOrderResponse != null ? saleOrderResponse.id : null));
        builder.start(OrderDetailFragment.class);

        return Unit.INSTANCE;
    }
}
