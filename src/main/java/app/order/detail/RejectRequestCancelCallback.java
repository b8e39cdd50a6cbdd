/*
 * Takes the text typed in the reject-cancel-request dialog and asks the presenter to move the
 * shown order to the pending-delivery status with that text as the reason.
 */
package app.order.detail;

import app.enums.OrderStatus;
import app.response.SaleOrderResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RejectRequestCancelCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final RejectRequestCancelClickHandler owner;

    public RejectRequestCancelCallback(RejectRequestCancelClickHandler orderDetailFragment) {
        super(1);
        this.owner = orderDetailFragment;
    }

    @Override
    public Unit invoke(String str) {
        String reasonCancel = str;
        // A null text throws here and no update is sent.
        Intrinsics.checkNotNullParameter(reasonCancel, "reasonCancel");
        OrderDetailPresenter orderDetailPresenter = (OrderDetailPresenter) this.owner.owner.getPresenter();
        Long l = null;
        SaleOrderResponse saleOrderResponse = this.owner.owner.order;
        if (saleOrderResponse != null) {
            l = saleOrderResponse.id;
        }
        // Rejecting a cancel request sends PENDING_DELIVERY, not REJECT, along with the typed
        // reason.
        orderDetailPresenter.updateStatus(l, OrderStatus.PENDING_DELIVERY, reasonCancel);
        return Unit.INSTANCE;
    }
}
