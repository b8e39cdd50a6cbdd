/*
 * Maps the owning sale order's statusID to an OrderStatus by scanning the constants in declaration
 * order and returning the first one whose textRes field equals that number.
 */
package app.response;

import app.enums.OrderStatus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScratchCardStatusLookup extends Lambda<OrderStatus> implements Function0<OrderStatus> {
    public final SaleOrderResponse this$0;

    public ScratchCardStatusLookup(SaleOrderResponse unitSelectionState) {
        super(0);
        this.this$0 = unitSelectionState;
    }

    @Override
    public final OrderStatus invoke() {
        Integer statusID = this.this$0.getStatusID();
        OrderStatus[] values = OrderStatus.values();
        int length = values.length;
        int i = 0;
        while (i < length) {
            OrderStatus orderStatus = values[i];
            int textRes = orderStatus.textRes;
            // A null statusID matches no constant, so the scan runs to the end and falls through
            // to null.
            if (statusID != null && textRes == statusID.intValue()) {
                return orderStatus;
            }
            i++;
        }
        // no status matches the stored value
        return null;
    }
}
