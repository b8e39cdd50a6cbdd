/*
 * Holds one promotion-history record as Gson builds it from JSON: each field is bound to a JSON
 * key by @SerializedName and stays null when that key is absent from the payload. equals, hashCode
 * and toString read only the ten fields declared here and never call the superclass versions, so
 * any state kept by BaseEntity plays no part in comparison, hashing or printing.
 */
package app.response;

import app.base.data.BaseEntity;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class AgentPromotionHistoryResponse extends BaseEntity {
    @SerializedName("Discount")
    public Double discount = null;
    @SerializedName("GiftProduct")
    public ArrayList<AgentPromotionGiftProduct> giftProduct = null;
    @SerializedName("ProductValue")
    public Double productValue = null;
    @SerializedName("ProductValueUnit")
    public String productValueUnit = null;
    @SerializedName("PromotionID")
    public Integer promotionID = null;
    @SerializedName("TotalSaleOrder")
    public Integer totalSaleOrder = null;
    @SerializedName("PromotionName")
    public String promotionName = null;

    @SerializedName("TotalAmount")
    public Double totalAmount = null;
    @SerializedName("TotalAmountUnitID")
    public Object totalAmountUnitID = null;
    @SerializedName("TotalAmountUnitIDText")
    public String totalAmountUnitIDText = null;

    public AgentPromotionHistoryResponse() {
        // Gson calls this no-argument constructor, so the null field initialisers run before JSON
        // values are written in; the fixed arguments are handed to BaseEntity as they stand.
        super(null, null, null, null, null, null, false, 127);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentPromotionHistoryResponse)) return false;
        AgentPromotionHistoryResponse response = (AgentPromotionHistoryResponse) other;
        // Intrinsics.areEqual is a null-safe equals, so two nulls match. giftProduct compares
        // element by element in order through ArrayList.equals, and the Double fields follow
        // Double.equals, where NaN equals NaN but 0.0 differs from -0.0.
        return Intrinsics.areEqual(this.discount, response.discount) &&
                Intrinsics.areEqual(this.giftProduct, response.giftProduct) &&
                Intrinsics.areEqual(this.productValue, response.productValue) &&
                Intrinsics.areEqual(this.productValueUnit, response.productValueUnit) &&
                Intrinsics.areEqual(this.promotionID, response.promotionID) &&
                Intrinsics.areEqual(this.totalSaleOrder, response.totalSaleOrder) &&
                Intrinsics.areEqual(this.promotionName, response.promotionName) &&
                Intrinsics.areEqual(this.totalAmount, response.totalAmount) &&
                Intrinsics.areEqual(this.totalAmountUnitID, response.totalAmountUnitID) &&
                Intrinsics.areEqual(this.totalAmountUnitIDText, response.totalAmountUnitIDText);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Folds the same ten fields in the same order as equals, with null counting as 0; with
        // only discount set to a value whose hash is h, the result is h times 31 to the ninth,
        // wrapping on int overflow.
        result = 31 * result + (discount != null ? discount.hashCode() : 0);
        result = 31 * result + (giftProduct != null ? giftProduct.hashCode() : 0);
        result = 31 * result + (productValue != null ? productValue.hashCode() : 0);
        result = 31 * result + (productValueUnit != null ? productValueUnit.hashCode() : 0);
        result = 31 * result + (promotionID != null ? promotionID.hashCode() : 0);
        result = 31 * result + (totalSaleOrder != null ? totalSaleOrder.hashCode() : 0);
        result = 31 * result + (promotionName != null ? promotionName.hashCode() : 0);
        result = 31 * result + (totalAmount != null ? totalAmount.hashCode() : 0);
        result = 31 * result + (totalAmountUnitID != null ? totalAmountUnitID.hashCode() : 0);
        result = 31 * result + (totalAmountUnitIDText != null ? totalAmountUnitIDText.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints fields in declaration order; a null field appears as the text null.
        return "AgentPromotionHistoryResponse(discount=" + this.discount + ", giftProduct=" + this.giftProduct + ", productValue=" + this.productValue + ", productValueUnit=" + this.productValueUnit + ", promotionID=" + this.promotionID + ", totalSaleOrder=" + this.totalSaleOrder + ", promotionName=" + this.promotionName + ", totalAmount=" + this.totalAmount + ", totalAmountUnitID=" + this.totalAmountUnitID + ", totalAmountUnitIDText=" + this.totalAmountUnitIDText + ")";
    }
}
