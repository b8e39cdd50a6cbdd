/*
 * Carries a single sale order that Gson reads from the JSON key saleOrder.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

public final class SaleOrderWrapper {
    @SerializedName("saleOrder")
    public SaleOrderResponse saleOrder = null;
}
