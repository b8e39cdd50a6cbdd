/*
 * Carries one product line of a sale order as parsed from JSON: ids, display texts, prices,
 * quantities, tax, discount, loyalty point figures and a list of DialPromotion entries. Each field
 * is bound to its JSON key by SerializedName. All 24 mapped fields start as null, so keys missing
 * from the JSON stay null. equals, hashCode and toString cover exactly these 24 fields in
 * declaration order and ignore any state held by BaseEntity.
 */
package app.response;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import app.base.data.BaseEntity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class SaleOrderProductResponse extends BaseEntity {

    /**
     * Gson matches these keys case-sensitively, so a JSON key "Id" would not fill this field.
     */
    @SerializedName("ID")
    public Long id = null;
    @SerializedName("CustomID")
    public Long customID = null;
    /**
     * ProductID holds the numeric key and ProductIDText its display text; the same id/text pairing
     * recurs for UnitID and TaxPercentID.
     */
    @SerializedName("ProductID")
    public Long productID = null;
    @SerializedName("ProductCode")
    public String productCode = null;
    @SerializedName("ProductIDText")
    public String productIDText = null;
    /**
     * Money and quantity values are boxed Doubles, so absent and zero stay distinct: a missing
     * Total is null, while a sent 0 is 0.0.
     */
    @SerializedName("Total")
    public Double total = null;
    @SerializedName("Price")
    public Double price = null;
    @SerializedName("PriceTon")
    public Double priceTon = null;
    @SerializedName("QuantityTon")
    public Double quantityTon = null;
    @SerializedName("ToCurrency")
    public Double toCurrency = null;
    @SerializedName("Tax")
    public Double tax = null;
    @SerializedName("UnitID")
    public Long unitID = null;
    @SerializedName("UnitIDText")
    public String unitIDText = null;
    /**
     * Unlike the other ids, this one is an Integer; a JSON number beyond int range makes Gson fail
     * the parse.
     */
    @SerializedName("TaxPercentID")
    public Integer taxPercentID = null;
    @SerializedName("TaxPercentIDText")
    public String taxPercentIDText = null;
    @SerializedName("DiscountPercent")
    public Double discountPercent = null;
    @SerializedName("Discount")
    public Double discount = null;
    @SerializedName("Amount")
    public Double amount = null;
    /**
     * Point figures are Doubles like the money fields, so fractional points survive parsing.
     */
    @SerializedName("ExpectCumulPoint")
    public Double expectCumulPoint = null;
    @SerializedName("CurrentPoint")
    public Double currentPoint = null;
    @SerializedName("BdPromotionName")
    public String bdPromotionName = null;
    @SerializedName("AccumulatePointsFarmerName")
    public String accumulatePointsFarmerName = null;
    @SerializedName("AccumulatePointsFarmerID")
    public Long accumulatePointsFarmerID = null;
    /**
     * Declared as ArrayList, so Gson builds an ArrayList of DialPromotion; a JSON null or missing
     * key leaves null, which differs from an empty list in both equals and hashCode.
     */
    @SerializedName("SaleOrderProductPromotions")
    public ArrayList<DialPromotion> saleOrderProductPromotions = null;

    // property references of the delegated properties
    static {
        Reflection.property1(new PropertyReference1Impl(SaleOrderProductResponse.class, "promotionDiscountName", "getPromotionDiscountName()Ljava/lang/String;", 0));
        Reflection.property1(new PropertyReference1Impl(SaleOrderProductResponse.class, "taxEnum",
                "getTaxEnum()Lvn/com/cyretro/binhdien/data/enums/OrderProductTaxEnum;", 0));
    }

    /**
     * Gson uses this no-argument constructor, so the field initialisers above run and set every
     * mapped field to null before JSON values are applied; the arguments go only to BaseEntity.
     */
    public SaleOrderProductResponse() {
        super(null, null, null, null, null, null, false, 127);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits to true; otherwise all 24 fields must match through null-safe
        // areEqual. Doubles compare with Double.equals, so NaN equals NaN but 0.0 and -0.0 differ.
        // The promotion list compares element by element through DialPromotion.equals.
        if (this != obj) {
            if (obj instanceof SaleOrderProductResponse) {
                SaleOrderProductResponse saleOrderProductResponse = (SaleOrderProductResponse) obj;
                if (Intrinsics.areEqual(this.id, saleOrderProductResponse.id) && Intrinsics.areEqual(this.customID, saleOrderProductResponse.customID) && Intrinsics.areEqual(this.productID, saleOrderProductResponse.productID) && Intrinsics.areEqual(this.productCode, saleOrderProductResponse.productCode) && Intrinsics.areEqual(this.productIDText, saleOrderProductResponse.productIDText) && Intrinsics.areEqual(this.total, saleOrderProductResponse.total) && Intrinsics.areEqual(this.price, saleOrderProductResponse.price) && Intrinsics.areEqual(this.priceTon, saleOrderProductResponse.priceTon) && Intrinsics.areEqual(this.quantityTon, saleOrderProductResponse.quantityTon) && Intrinsics.areEqual(this.toCurrency, saleOrderProductResponse.toCurrency) && Intrinsics.areEqual(this.tax, saleOrderProductResponse.tax) && Intrinsics.areEqual(this.unitID, saleOrderProductResponse.unitID) && Intrinsics.areEqual(this.unitIDText, saleOrderProductResponse.unitIDText) && Intrinsics.areEqual(this.taxPercentID, saleOrderProductResponse.taxPercentID) && Intrinsics.areEqual(this.taxPercentIDText, saleOrderProductResponse.taxPercentIDText) && Intrinsics.areEqual(this.discountPercent, saleOrderProductResponse.discountPercent) && Intrinsics.areEqual(this.discount, saleOrderProductResponse.discount) && Intrinsics.areEqual(this.amount, saleOrderProductResponse.amount) && Intrinsics.areEqual(this.expectCumulPoint, saleOrderProductResponse.expectCumulPoint) && Intrinsics.areEqual(this.currentPoint, saleOrderProductResponse.currentPoint) && Intrinsics.areEqual(this.bdPromotionName, saleOrderProductResponse.bdPromotionName) && Intrinsics.areEqual(this.accumulatePointsFarmerName, saleOrderProductResponse.accumulatePointsFarmerName) && Intrinsics.areEqual(this.accumulatePointsFarmerID, saleOrderProductResponse.accumulatePointsFarmerID) && Intrinsics.areEqual(this.saleOrderProductPromotions, saleOrderProductResponse.saleOrderProductPromotions)) {
                    return true;
                }
            }
            // Any other type, including null, fails the instanceof check and ends here.
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Polynomial hash with multiplier 31 over the same 24 fields, null counting as 0 and
        // overflow wrapping silently; e.g. with only accumulatePointsFarmerID = 5 set, every
        // earlier term is 0 and the result is 5*31 = 155.
        int i = (this.id != null ? this.id.hashCode() : 0) * 31;
        i = (i + (this.customID != null ? this.customID.hashCode() : 0)) * 31;
        i = (i + (this.productID != null ? this.productID.hashCode() : 0)) * 31;
        i = (i + (this.productCode != null ? this.productCode.hashCode() : 0)) * 31;
        i = (i + (this.productIDText != null ? this.productIDText.hashCode() : 0)) * 31;
        i = (i + (this.total != null ? this.total.hashCode() : 0)) * 31;
        i = (i + (this.price != null ? this.price.hashCode() : 0)) * 31;
        i = (i + (this.priceTon != null ? this.priceTon.hashCode() : 0)) * 31;
        i = (i + (this.quantityTon != null ? this.quantityTon.hashCode() : 0)) * 31;
        i = (i + (this.toCurrency != null ? this.toCurrency.hashCode() : 0)) * 31;
        i = (i + (this.tax != null ? this.tax.hashCode() : 0)) * 31;
        i = (i + (this.unitID != null ? this.unitID.hashCode() : 0)) * 31;
        i = (i + (this.unitIDText != null ? this.unitIDText.hashCode() : 0)) * 31;
        i = (i + (this.taxPercentID != null ? this.taxPercentID.hashCode() : 0)) * 31;
        i = (i + (this.taxPercentIDText != null ? this.taxPercentIDText.hashCode() : 0)) * 31;
        i = (i + (this.discountPercent != null ? this.discountPercent.hashCode() : 0)) * 31;
        i = (i + (this.discount != null ? this.discount.hashCode() : 0)) * 31;
        i = (i + (this.amount != null ? this.amount.hashCode() : 0)) * 31;
        i = (i + (this.expectCumulPoint != null ? this.expectCumulPoint.hashCode() : 0)) * 31;
        i = (i + (this.currentPoint != null ? this.currentPoint.hashCode() : 0)) * 31;
        i = (i + (this.bdPromotionName != null ? this.bdPromotionName.hashCode() : 0)) * 31;
        i = (i + (this.accumulatePointsFarmerName != null ? this.accumulatePointsFarmerName.hashCode() : 0)) * 31;
        i = (i + (this.accumulatePointsFarmerID != null ? this.accumulatePointsFarmerID.hashCode() : 0)) * 31;
        // An empty list hashes to 1 and null to 0, so an object whose only set field is an empty
        // promotion list hashes to 1.
        return i + (this.saleOrderProductPromotions != null ? this.saleOrderProductPromotions.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Fields print in declaration order as name=value, with nulls as "null"; the list prints
        // through ArrayList.toString and so depends on DialPromotion.toString.
        StringBuilder sb = new StringBuilder("SaleOrderProductResponse(id=");
        sb.append(this.id);
        sb.append(", customID=");
        sb.append(this.customID);
        sb.append(", productID=");
        sb.append(this.productID);
        sb.append(", productCode=");
        sb.append(this.productCode);
        sb.append(", productIDText=");
        sb.append(this.productIDText);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", priceTon=");
        sb.append(this.priceTon);
        sb.append(", quantityTon=");
        sb.append(this.quantityTon);
        sb.append(", toCurrency=");
        sb.append(this.toCurrency);
        sb.append(", tax=");
        sb.append(this.tax);
        sb.append(", unitID=");
        sb.append(this.unitID);
        sb.append(", unitIDText=");
        sb.append(this.unitIDText);
        sb.append(", taxPercentID=");
        sb.append(this.taxPercentID);
        sb.append(", taxPercentIDText=");
        sb.append(this.taxPercentIDText);
        sb.append(", discountPercent=");
        sb.append(this.discountPercent);
        sb.append(", discount=");
        sb.append(this.discount);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", expectCumulPoint=");
        sb.append(this.expectCumulPoint);
        sb.append(", currentPoint=");
        sb.append(this.currentPoint);
        sb.append(", bdPromotionName=");
        sb.append(this.bdPromotionName);
        sb.append(", accumulatePointsFarmerName=");
        sb.append(this.accumulatePointsFarmerName);
        sb.append(", accumulatePointsFarmerID=");
        sb.append(this.accumulatePointsFarmerID);
        sb.append(", saleOrderProductPromotions=");
        sb.append(this.saleOrderProductPromotions);
        sb.append(")");
        return sb.toString();
    }
}
