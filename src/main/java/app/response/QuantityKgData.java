/*
 * Gson holder for one nullable QuantityKg number; hashCode stays identity-based, not value-based.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

public final class QuantityKgData {
    @SerializedName("QuantityKg")
    public Double quantityKg;

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
