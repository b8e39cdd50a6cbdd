package app.response;

import java.util.Calendar;

import app.base.data.BaseResponse;
import app.property.LazyDelegate;
import u1.l.c.b0.b;
import unnamed.DateSupplier;
import x1.p.c.g;
import x1.s.f;

/**
 * One point-history record; its two Calendar views are derived lazily and are left out of equals,
 * hashCode and toString.
 */
public final class AccumulatePointHistoryResponse extends BaseResponse {
    /**
     * Index 0 describes dateCalendar and index 1 dateSaleOrderCalendar; getDateCalendar relies on
     * index 0.
     */
    public static final f[] PROPERTIES = {u1.c.a.a.a.s(AccumulatePointHistoryResponse.class, "dateCalendar", "getDateCalendar()Ljava/util/Calendar;", 0), u1.c.a.a.a.s(AccumulatePointHistoryResponse.class, "dateSaleOrderCalendar", "getDateSaleOrderCalendar()Ljava/util/Calendar;", 0)};
    @b("Action")
    public Integer action;
    @b("Address")
    public String address;
    @b("AmountSummary")
    public Double amountSummary;
    @b("Area")
    public String area;
    /**
     * transient keeps the delegate out of Java serialization; the constructor always creates a new
     * one.
     */
    public final transient LazyDelegate dateCalendarLazy;
    @b("DateSaleOrder")
    public String dateSaleOrder;
    public final transient LazyDelegate dateSaleOrderCalendarLazy;
    @b("DateText")
    public String dateText;
    @b("CustomerId")
    public Long customerId = null;
    @b("CustomerKind")
    public Integer customerKind = null;
    @b("CustomerName")
    public String customerName = null;
    @b("Point")
    public Double point = null;
    @b("Date")
    public String date = null;
    @b("ProductId")
    public Long productId = null;
    @b("SalesName")
    public String salesName = null;
    @b("PhoneNumber")
    public String phoneNumber = null;
    @b("TypeSalesText")
    public String typeSalesText = null;
    @b("Province")
    public String province = null;
    @b("ProductCode")
    public String productCode = null;
    @b("ProductName")
    public String productName = null;
    @b("ProductQuantity")
    public Integer productQuantity = null;
    @b("Quantity")
    public QuantityKgData quantity = null;
    @b("ProductUnit")
    public String productUnit = null;
    @b("Reason")
    public String reason = null;
    @b("SaleOrderAmount")
    public Double saleOrderAmount = null;
    @b("_id")
    public String id = null;
    @b("VoucherId")
    public String voucherId = null;
    @b("VoucherCode")
    public String voucherCode = null;
    @b("PromotionId")
    public Long promotionId = null;
    @b("PromptionName")
    public String promotionName = null;

    public AccumulatePointHistoryResponse() {
        // 127 is binary 1111111, one bit for each of the seven preceding arguments.
        super(null, null, null, null, null, null, false, 127);
        // Each supplier holds a reference to this record, and the two supplier objects differ only
        // in their first argument.
        this.dateCalendarLazy = new LazyDelegate(null, new DateSupplier(0, this), 1);
        this.dateSaleOrderCalendarLazy = new LazyDelegate(null, new DateSupplier(1, this), 1);
    }

    /**
     * PROPERTIES[0] must stay the dateCalendar entry, or this getter reads the wrong descriptor.
     */
    public final Calendar getDateCalendar() {
        return (Calendar) this.dateCalendarLazy.getValue(PROPERTIES[0]);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AccumulatePointHistoryResponse) {
                AccumulatePointHistoryResponse accumulatePointHistoryResponse = (AccumulatePointHistoryResponse) obj;
                // Compares all 28 annotated fields; inherited BaseResponse fields and the lazy
                // delegates take no part.
                return g.a(this.id, accumulatePointHistoryResponse.id) && g.a(this.voucherId, accumulatePointHistoryResponse.voucherId) && g.a(this.voucherCode, accumulatePointHistoryResponse.voucherCode) && g.a(this.promotionId, accumulatePointHistoryResponse.promotionId) && g.a(this.promotionName, accumulatePointHistoryResponse.promotionName) && g.a(this.customerId, accumulatePointHistoryResponse.customerId) && g.a(this.customerKind, accumulatePointHistoryResponse.customerKind) && g.a(this.customerName, accumulatePointHistoryResponse.customerName) && g.a(this.action, accumulatePointHistoryResponse.action) && g.a(this.point, accumulatePointHistoryResponse.point) && g.a(this.date, accumulatePointHistoryResponse.date) && g.a(this.dateText, accumulatePointHistoryResponse.dateText) && g.a(this.productId, accumulatePointHistoryResponse.productId) && g.a(this.salesName, accumulatePointHistoryResponse.salesName) && g.a(this.phoneNumber, accumulatePointHistoryResponse.phoneNumber) && g.a(this.typeSalesText, accumulatePointHistoryResponse.typeSalesText) && g.a(this.area, accumulatePointHistoryResponse.area) && g.a(this.province, accumulatePointHistoryResponse.province) && g.a(this.address, accumulatePointHistoryResponse.address) && g.a(this.productCode, accumulatePointHistoryResponse.productCode) && g.a(this.productName, accumulatePointHistoryResponse.productName) && g.a(this.productQuantity, accumulatePointHistoryResponse.productQuantity) && g.a(this.quantity, accumulatePointHistoryResponse.quantity) && g.a(this.productUnit, accumulatePointHistoryResponse.productUnit) && g.a(this.reason, accumulatePointHistoryResponse.reason) && g.a(this.dateSaleOrder, accumulatePointHistoryResponse.dateSaleOrder) && g.a(this.amountSummary, accumulatePointHistoryResponse.amountSummary) && g.a(this.saleOrderAmount, accumulatePointHistoryResponse.saleOrderAmount);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the same 28 fields in equals order, times 31 per step, with null as 0; a field
        // added to equals must be added here too.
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
        // The last field is added without a trailing *31, so with every other field null the hash
        // is just saleOrderAmount's hash.
        return result + (this.saleOrderAmount != null ? this.saleOrderAmount.hashCode() : 0);
    }

    public String toString() {
        // Lists the same fields as equals, in the same order.
        return "AccumulatePointHistoryResponse(id=" + this.id + ", voucherId=" + this.voucherId + ", voucherCode=" + this.voucherCode + ", promotionId=" + this.promotionId + ", promotionName=" + this.promotionName + ", customerId=" + this.customerId + ", customerKind=" + this.customerKind + ", customerName=" + this.customerName + ", action=" + this.action + ", point=" + this.point + ", date=" + this.date + ", dateText=" + this.dateText + ", productId=" + this.productId + ", salesName=" + this.salesName + ", phoneNumber=" + this.phoneNumber + ", typeSalesText=" + this.typeSalesText + ", area=" + this.area + ", province=" + this.province + ", address=" + this.address + ", productCode=" + this.productCode + ", productName=" + this.productName + ", productQuantity=" + this.productQuantity + ", quantity=" + this.quantity + ", productUnit=" + this.productUnit + ", reason=" + this.reason + ", dateSaleOrder=" + this.dateSaleOrder + ", amountSummary=" + this.amountSummary + ", saleOrderAmount=" + this.saleOrderAmount + ")";
    }
}
