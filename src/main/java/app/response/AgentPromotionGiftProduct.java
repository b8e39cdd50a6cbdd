/*
 * Describes one gift product in an agent promotion as Gson maps it from JSON. Equality, hashing
 * and text output are built from all eight fields in declaration order. Every field starts null,
 * so a key missing from the JSON leaves null, and the three methods handle null field by field.
 */
package app.response;

import app.base.data.BaseEntity;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AgentPromotionGiftProduct extends BaseEntity {
    @SerializedName("Amount")
    public Integer amount = null;

    @SerializedName("Discount")
    public Double discount = null;

    /**
     * Typed as Object, so Gson picks the runtime type from the JSON value: a number becomes a
     * Double, a string a String and an object a map. That runtime type decides equality, so a 5
     * parsed here never equals an Integer 5 set in code. The same holds for unitId.
     */
    @SerializedName("ProductCode")
    public Object productCode = null;

    @SerializedName("ProductID")
    public Integer productId = null;

    @SerializedName("ProductName")
    public String productName = null;

    @SerializedName("ToCurrency")
    public Double toCurrency = null;

    @SerializedName("UnitID")
    public Object unitId = null;

    @SerializedName("UnitIDText")
    public String unitIdText = null;

    public AgentPromotionGiftProduct() {
        super(null, null, null, null, null, null, false, 127);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AgentPromotionGiftProduct) {
                AgentPromotionGiftProduct it = (AgentPromotionGiftProduct) other;
                // Every field must match, and the first mismatch stops the check. Double fields
                // use Double.equals, which treats two NaN values as equal but 0.0 and -0.0 as
                // different.
                if (Intrinsics.areEqual(this.amount, it.amount) && Intrinsics.areEqual(this.discount, it.discount) && Intrinsics.areEqual(this.productCode, it.productCode) && Intrinsics.areEqual(this.productId, it.productId) && Intrinsics.areEqual(this.productName, it.productName) && Intrinsics.areEqual(this.toCurrency, it.toCurrency) && Intrinsics.areEqual(this.unitId, it.unitId) && Intrinsics.areEqual(this.unitIdText, it.unitIdText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer amount = this.amount;
        int i = 0;
        // Fields fold in order as result = (result + fieldHash) * 31, with null adding 0. With
        // only amount = 1 set, the result is 1 times 31 to the seventh power, wrapping in int
        // arithmetic.
        int result = (amount != null ? amount.hashCode() : 0) * 31;
        Double discount = this.discount;
        result = (result + (discount != null ? discount.hashCode() : 0)) * 31;
        Object productCode = this.productCode;
        result = (result + (productCode != null ? productCode.hashCode() : 0)) * 31;
        Integer productId = this.productId;
        result = (result + (productId != null ? productId.hashCode() : 0)) * 31;
        String productName = this.productName;
        result = (result + (productName != null ? productName.hashCode() : 0)) * 31;
        Double toCurrency = this.toCurrency;
        result = (result + (toCurrency != null ? toCurrency.hashCode() : 0)) * 31;
        Object unitId = this.unitId;
        result = (result + (unitId != null ? unitId.hashCode() : 0)) * 31;
        String unitIdText = this.unitIdText;
        if (unitIdText != null) {
            i = unitIdText.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AgentPromotionGiftProduct(amount=");
        sb.append(this.amount);
        sb.append(", discount=");
        sb.append(this.discount);
        sb.append(", productCode=");
        sb.append(this.productCode);
        sb.append(", productID=");
        sb.append(this.productId);
        sb.append(", productName=");
        sb.append(this.productName);
        sb.append(", toCurrency=");
        sb.append(this.toCurrency);
        sb.append(", unitID=");
        sb.append(this.unitId);
        sb.append(", unitIDText=");
        return sb.append(this.unitIdText).append(")").toString();
    }
}
