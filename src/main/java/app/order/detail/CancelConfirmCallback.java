package app.order.detail;

import app.enums.OrderStatus;
import app.response.SaleOrderResponse;

import x1.k;
import x1.p.b.l;
import x1.p.c.h;

/**
 * Result of the cancel confirmation. Only a true answer sends CANCEL for the current order, and no
 * reason is sent.
 */
public final class CancelConfirmCallback extends h implements l<Boolean, k> {
    public final CancelOrderClickHandler owner;

    public CancelConfirmCallback(CancelOrderClickHandler orderDetailFragment) {
        super(1);
        this.owner = orderDetailFragment;
    }

    @Override
    public k e(Boolean bool) {
        // Unboxing here means a null answer would throw instead of being treated as false.
        if (bool.booleanValue()) {
            OrderDetailPresenter orderDetailPresenter = (OrderDetailPresenter) this.owner.owner.getPresenter();
            Long l = null;
            SaleOrderResponse saleOrderResponse = this.owner.owner.order;
            if (saleOrderResponse != null) {
                l = saleOrderResponse.id;
            }
            orderDetailPresenter.updateStatus(l, OrderStatus.CANCEL, null);
        }
        return k.a;
    }
}
