/*
 * Applies a selected OrderStatus to a SaleOrderResponse. It stores the constant's textRes as the
 * status id and, for a non-null choice, resolves its code as a string resource to set the status
 * text.
 */
package app.response;

import android.content.Context;

import app.enums.OrderStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import vn.com.cyretro.binhdien.MisaApplication;

public final class TaxPercentSelectHandler extends Lambda<Unit> implements Function1<OrderStatus, Unit> {
    public final SaleOrderResponse owner;

    public TaxPercentSelectHandler(SaleOrderResponse saleOrderResponse) {
        super(1);
        this.owner = saleOrderResponse;
    }

    @Override
    public Unit invoke(OrderStatus orderStatus) {
        SaleOrderResponse saleOrderResponse = this.owner;
        saleOrderResponse.setStatusID(orderStatus != null ? Integer.valueOf(orderStatus.textRes) : null);
        // A null choice clears statusID but leaves statusIDText as it was.
        if (orderStatus != null) {
            Context context = MisaApplication.Companion.getInstance();
            // Context.getString takes a string resource id, so code must name an existing string
            // resource or the lookup throws.
            this.owner.setStatusIDText(context.getString(orderStatus.code));
        }
        return Unit.INSTANCE;
    }
}
