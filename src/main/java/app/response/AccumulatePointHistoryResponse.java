/*
 * Gson-mapped record of one point-history entry, with every server field nullable and left null
 * when its JSON key is absent. Two string dates also have Calendar views built by LazyDelegate
 * around a DateSupplier, created with index 0 or 1 and this response. Each getter fetches its
 * value through the delegate, keyed by the matching entry in PROPERTIES. Equality, hashing and
 * toString cover the 28 JSON fields in one shared order, and leave out the delegates and any state
 * inherited from BaseEntity.
 */
package app.response;

import java.util.Calendar;

import app.base.data.BaseEntity;
import app.property.LazyDelegate;
import com.google.gson.annotations.SerializedName;
import unnamed.DateSupplier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class AccumulatePointHistoryResponse extends BaseEntity {
    /**
     * Index 0 describes dateCalendar and index 1 dateSaleOrderCalendar; the two getters rely on
     * this order, so entries must not be swapped or reinserted.
     */
    public static final KProperty[] PROPERTIES = {Reflection.property1(new PropertyReference1Impl(AccumulatePointHistoryResponse.class, "dateCalendar", "getDateCalendar()Ljava/util/Calendar;", 0)), Reflection.property1(new PropertyReference1Impl(AccumulatePointHistoryResponse.class, "dateSaleOrderCalendar", "getDateSaleOrderCalendar()Ljava/util/Calendar;", 0))};
    @SerializedName("Action")
    public Integer action;
    @SerializedName("Address")
    public String address;
    @SerializedName("AmountSummary")
    public Double amountSummary;
    @SerializedName("Area")
    public String area;
    /**
     * Transient, so Gson neither writes nor fills it, and it stays out of equals and hashCode.
     */
    public final transient LazyDelegate dateCalendarLazy;
    @SerializedName("DateSaleOrder")
    public String dateSaleOrder;
    /**
     * Also transient and outside equality, like dateCalendarLazy; it is paired with the supplier
     * built with index 1.
     */
    public final transient LazyDelegate dateSaleOrderCalendarLazy;
    @SerializedName("DateText")
    public String dateText;
    /**
     * The explicit null initialisers run in the no-argument constructor, so a key missing from the
     * JSON leaves its field null rather than a default number.
     */
    @SerializedName("CustomerId")
    public Long customerId = null;
    @SerializedName("CustomerKind")
    public Integer customerKind = null;
    @SerializedName("CustomerName")
    public String customerName = null;
    @SerializedName("Point")
    public Double point = null;
    @SerializedName("Date")
    public String date = null;
    @SerializedName("ProductId")
    public Long productId = null;
    @SerializedName("SalesName")
    public String salesName = null;
    @SerializedName("PhoneNumber")
    public String phoneNumber = null;
    @SerializedName("TypeSalesText")
    public String typeSalesText = null;
    @SerializedName("Province")
    public String province = null;
    @SerializedName("ProductCode")
    public String productCode = null;
    @SerializedName("ProductName")
    public String productName = null;
    @SerializedName("ProductQuantity")
    public Integer productQuantity = null;
    /**
     * Nested object rather than a number, compared and hashed through QuantityKgData's own equals
     * and hashCode.
     */
    @SerializedName("Quantity")
    public QuantityKgData quantity = null;
    @SerializedName("ProductUnit")
    public String productUnit = null;
    @SerializedName("Reason")
    public String reason = null;
    @SerializedName("SaleOrderAmount")
    public Double saleOrderAmount = null;
    @SerializedName("_id")
    public String id = null;
    @SerializedName("VoucherId")
    public String voucherId = null;
    @SerializedName("VoucherCode")
    public String voucherCode = null;
    @SerializedName("PromotionId")
    public Long promotionId = null;
    @SerializedName("PromptionName")
    public String promotionName = null;

    public AccumulatePointHistoryResponse() {
        super(null, null, null, null, null, null, false, 127);
        // The delegates are created in the constructor after the super call, so each one is bound
        // to this instance before any getter can run.
        this.dateCalendarLazy = new LazyDelegate(null, new DateSupplier(0, this), 1);
        this.dateSaleOrderCalendarLazy = new LazyDelegate(null, new DateSupplier(1, this), 1);
    }

    public final Calendar getDateCalendar2() {
        // Looks the value up through the delegate with PROPERTIES[0]; the cast assumes the
        // supplier yields a Calendar or null.
        return (Calendar) this.dateCalendarLazy.getValue(PROPERTIES[0]);
    }

    /**
     * dateSaleOrder as a Calendar (PROPERTIES[1]).
     */
    public final Calendar getDateSaleOrderCalendar() {
        return (Calendar) this.dateSaleOrderCalendarLazy.getValue(PROPERTIES[1]);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AccumulatePointHistoryResponse) {
                AccumulatePointHistoryResponse accumulatePointHistoryResponse = (AccumulatePointHistoryResponse) obj;
                // All 28 fields are compared null-safely: two nulls match, and otherwise the left
                // value's equals decides. For the Double fields that means NaN equals NaN, while
                // 0.0 and -0.0 differ.
                return Intrinsics.areEqual(this.id, accumulatePointHistoryResponse.id) && Intrinsics.areEqual(this.voucherId, accumulatePointHistoryResponse.voucherId) && Intrinsics.areEqual(this.voucherCode, accumulatePointHistoryResponse.voucherCode) && Intrinsics.areEqual(this.promotionId, accumulatePointHistoryResponse.promotionId) && Intrinsics.areEqual(this.promotionName, accumulatePointHistoryResponse.promotionName) && Intrinsics.areEqual(this.customerId, accumulatePointHistoryResponse.customerId) && Intrinsics.areEqual(this.customerKind, accumulatePointHistoryResponse.customerKind) && Intrinsics.areEqual(this.customerName, accumulatePointHistoryResponse.customerName) && Intrinsics.areEqual(this.action, accumulatePointHistoryResponse.action) && Intrinsics.areEqual(this.point, accumulatePointHistoryResponse.point) && Intrinsics.areEqual(this.date, accumulatePointHistoryResponse.date) && Intrinsics.areEqual(this.dateText, accumulatePointHistoryResponse.dateText) && Intrinsics.areEqual(this.productId, accumulatePointHistoryResponse.productId) && Intrinsics.areEqual(this.salesName, accumulatePointHistoryResponse.salesName) && Intrinsics.areEqual(this.phoneNumber, accumulatePointHistoryResponse.phoneNumber) && Intrinsics.areEqual(this.typeSalesText, accumulatePointHistoryResponse.typeSalesText) && Intrinsics.areEqual(this.area, accumulatePointHistoryResponse.area) && Intrinsics.areEqual(this.province, accumulatePointHistoryResponse.province) && Intrinsics.areEqual(this.address, accumulatePointHistoryResponse.address) && Intrinsics.areEqual(this.productCode, accumulatePointHistoryResponse.productCode) && Intrinsics.areEqual(this.productName, accumulatePointHistoryResponse.productName) && Intrinsics.areEqual(this.productQuantity, accumulatePointHistoryResponse.productQuantity) && Intrinsics.areEqual(this.quantity, accumulatePointHistoryResponse.quantity) && Intrinsics.areEqual(this.productUnit, accumulatePointHistoryResponse.productUnit) && Intrinsics.areEqual(this.reason, accumulatePointHistoryResponse.reason) && Intrinsics.areEqual(this.dateSaleOrder, accumulatePointHistoryResponse.dateSaleOrder) && Intrinsics.areEqual(this.amountSummary, accumulatePointHistoryResponse.amountSummary) && Intrinsics.areEqual(this.saleOrderAmount, accumulatePointHistoryResponse.saleOrderAmount);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each step adds a field's hash, with null as 0, then multiplies by 31, and int overflow
        // wraps silently. With every field null the result is 0. The fields run in the same order
        // as in equals, and a field added to one method must be added to the other to keep equal
        // objects hashing alike.
        int result = (this.id != null ? this.id.hashCode() : 0) * 31;
        result = (result + (this.voucherId != null ? this.voucherId.hashCode() : 0)) * 31;
        result = (result + (this.voucherCode != null ? this.voucherCode.hashCode() : 0)) * 31;
        result = (result + (this.promotionId != null ? this.promotionId.hashCode() : 0)) * 31;
        result = (result + (this.promotionName != null ? this.promotionName.hashCode() : 0)) * 31;
        result = (result + (this.customerId != null ? this.customerId.hashCode() : 0)) * 31;
        result = (result + (this.customerKind != null ? this.customerKind.hashCode() : 0)) * 31;
        result = (result + (this.customerName != null ? this.customerName.hashCode() : 0)) * 31;
        result = (result + (this.action != null ? this.action.hashCode() : 0)) * 31;
        result = (result + (this.point != null ? this.point.hashCode() : 0)) * 31;
        result = (result + (this.date != null ? this.date.hashCode() : 0)) * 31;
        result = (result + (this.dateText != null ? this.dateText.hashCode() : 0)) * 31;
        result = (result + (this.productId != null ? this.productId.hashCode() : 0)) * 31;
        result = (result + (this.salesName != null ? this.salesName.hashCode() : 0)) * 31;
        result = (result + (this.phoneNumber != null ? this.phoneNumber.hashCode() : 0)) * 31;
        result = (result + (this.typeSalesText != null ? this.typeSalesText.hashCode() : 0)) * 31;
        result = (result + (this.area != null ? this.area.hashCode() : 0)) * 31;
        result = (result + (this.province != null ? this.province.hashCode() : 0)) * 31;
        result = (result + (this.address != null ? this.address.hashCode() : 0)) * 31;
        result = (result + (this.productCode != null ? this.productCode.hashCode() : 0)) * 31;
        result = (result + (this.productName != null ? this.productName.hashCode() : 0)) * 31;
        result = (result + (this.productQuantity != null ? this.productQuantity.hashCode() : 0)) * 31;
        result = (result + (this.quantity != null ? this.quantity.hashCode() : 0)) * 31;
        result = (result + (this.productUnit != null ? this.productUnit.hashCode() : 0)) * 31;
        result = (result + (this.reason != null ? this.reason.hashCode() : 0)) * 31;
        result = (result + (this.dateSaleOrder != null ? this.dateSaleOrder.hashCode() : 0)) * 31;
        result = (result + (this.amountSummary != null ? this.amountSummary.hashCode() : 0)) * 31;
        // The last field is added without a final multiply, so when it alone is set the result is
        // just that Double's hash.
        return result + (this.saleOrderAmount != null ? this.saleOrderAmount.hashCode() : 0);
    }

    public String toString() {
        return "AccumulatePointHistoryResponse(id=" + this.id + ", voucherId=" + this.voucherId + ", voucherCode=" + this.voucherCode + ", promotionId=" + this.promotionId + ", promotionName=" + this.promotionName + ", customerId=" + this.customerId + ", customerKind=" + this.customerKind + ", customerName=" + this.customerName + ", action=" + this.action + ", point=" + this.point + ", date=" + this.date + ", dateText=" + this.dateText + ", productId=" + this.productId + ", salesName=" + this.salesName + ", phoneNumber=" + this.phoneNumber + ", typeSalesText=" + this.typeSalesText + ", area=" + this.area + ", province=" + this.province + ", address=" + this.address + ", productCode=" + this.productCode + ", productName=" + this.productName + ", productQuantity=" + this.productQuantity + ", quantity=" + this.quantity + ", productUnit=" + this.productUnit + ", reason=" + this.reason + ", dateSaleOrder=" + this.dateSaleOrder + ", amountSummary=" + this.amountSummary + ", saleOrderAmount=" + this.saleOrderAmount + ")";
    }
}
