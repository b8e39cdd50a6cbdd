package app.order.detail;

import app.enums.OrderStatus;
import app.response.SaleOrderResponse;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

/**
 * Submit handler for rejecting a cancel request. The order is set back to PENDING_DELIVERY and the
 * typed reason is sent with it.
 */
public final class RejectRequestCancelCallback extends h implements l<String, k> {
    public final RejectRequestCancelClickHandler owner;

    public RejectRequestCancelCallback(RejectRequestCancelClickHandler orderDetailFragment) {
        super(1);
        this.owner = orderDetailFragment;
    }

    @Override
    public k e(String str) {
        String reasonCancel = str;
        g.e(reasonCancel, "reasonCancel");
        OrderDetailPresenter orderDetailPresenter = (OrderDetailPresenter) this.owner.owner.getPresenter();
        Long l = null;
        // Before the order has loaded, the id sent is null.
        SaleOrderResponse saleOrderResponse = this.owner.owner.order;
        if (saleOrderResponse != null) {
            l = saleOrderResponse.id;
        }
        orderDetailPresenter.updateStatus(l, OrderStatus.PENDING_DELIVERY, reasonCancel);
        return k.a;
    }
}
