package app.order.detail;

import app.enums.OrderStatus;
import app.response.SaleOrderResponse;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

/**
 * Submit handler for the reject dialog. It sends REJECT with the typed reason for the fragment's
 * current order.
 */
public final class RejectOrderCallback extends h implements l<String, k> {
    public final RejectOrderClickHandler owner;

    public RejectOrderCallback(RejectOrderClickHandler orderDetailFragment) {
        super(1);
        this.owner = orderDetailFragment;
    }

    @Override
    public k e(String str) {
        String reasonCancel = str;
        g.e(reasonCancel, "reasonCancel");
        OrderDetailPresenter orderDetailPresenter = (OrderDetailPresenter) this.owner.owner.getPresenter();
        Long l = null;
        // If the order has not loaded yet, the id sent is null.
        SaleOrderResponse saleOrderResponse = this.owner.owner.order;
        if (saleOrderResponse != null) {
            l = saleOrderResponse.id;
        }
        orderDetailPresenter.updateStatus(l, OrderStatus.REJECT, reasonCancel);
        return k.a;
    }
}
