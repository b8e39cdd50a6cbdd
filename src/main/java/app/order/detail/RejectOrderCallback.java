/*
 * Takes the reason typed in the reject dialog and asks the fragment's presenter to set the shown
 * order to the reject status with that reason.
 */
package app.order.detail;

import app.enums.OrderStatus;
import app.response.SaleOrderResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RejectOrderCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final RejectOrderClickHandler owner;

    public RejectOrderCallback(RejectOrderClickHandler orderDetailFragment) {
        super(1);
        this.owner = orderDetailFragment;
    }

    @Override
    public Unit invoke(String str) {
        String reasonCancel = str;
        // A null reason throws here, before any request is made.
        Intrinsics.checkNotNullParameter(reasonCancel, "reasonCancel");
        OrderDetailPresenter orderDetailPresenter = (OrderDetailPresenter) this.owner.owner.getPresenter();
        Long l = null;
        // An order that has not loaded yields a null id, which is still sent.
        SaleOrderResponse saleOrderResponse = this.owner.owner.order;
        if (saleOrderResponse != null) {
            l = saleOrderResponse.id;
        }
        orderDetailPresenter.updateStatus(l, OrderStatus.REJECT, reasonCancel);
        return Unit.INSTANCE;
    }
}
