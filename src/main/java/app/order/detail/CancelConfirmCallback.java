/*
 * Acts on the answer from the cancel confirmation dialog: a true answer asks the fragment's
 * presenter to set the shown order to the cancel status with no reason, and false does nothing.
 */
package app.order.detail;

import app.enums.OrderStatus;
import app.response.SaleOrderResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelConfirmCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final CancelOrderClickHandler owner;

    public CancelConfirmCallback(CancelOrderClickHandler orderDetailFragment) {
        super(1);
        this.owner = orderDetailFragment;
    }

    @Override
    public Unit invoke(Boolean bool) {
        if (bool.booleanValue()) {
            OrderDetailPresenter orderDetailPresenter = (OrderDetailPresenter) this.owner.owner.getPresenter();
            Long l = null;
            // The order may not be loaded yet; then a null id is passed on rather than the call
            // being skipped.
            SaleOrderResponse saleOrderResponse = this.owner.owner.order;
            if (saleOrderResponse != null) {
                l = saleOrderResponse.id;
            }
            orderDetailPresenter.updateStatus(l, OrderStatus.CANCEL, null);
        }
        return Unit.INSTANCE;
    }
}
