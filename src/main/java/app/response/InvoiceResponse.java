/*
 * Carries one invoice as Gson fills it from the annotated keys, with every field starting null.
 * The date stays as text in refDate, and getRefDateCalendar asks a lazy delegate for its Calendar
 * form, passing the one property reference held in DELEGATED_PROPERTIES. equals, hashCode and
 * toString use the eight serialized fields only, so the transient delegate never affects
 * comparison.
 */
package app.response;

import app.base.data.BaseEntity;
import app.property.LazyDelegate;
import com.google.gson.annotations.SerializedName;
import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * One invoice of a debt term: its number, date, order, amounts, description and the link where
 * the invoice can be viewed.
 */
public final class InvoiceResponse extends BaseEntity {
    @SerializedName("RefNo")
    public String refNo = null;
    @SerializedName("RefDate")
    public String refDate = null;
    @SerializedName("OrderNo")
    public String orderNo = null;
    @SerializedName("Amount")
    public Double amount = null;
    @SerializedName("TaxAmount")
    public Double taxAmount = null;
    @SerializedName("TotalAmount")
    public Double totalAmount = null;
    @SerializedName("Description")
    public String description = null;
    @SerializedName("InvoiceLink")
    public String invoiceLink = null;

    /**
     * refDate parsed into a Calendar on first read.
     */
    public final transient LazyDelegate refDateCalendarDelegate = new LazyDelegate<>(null, new CalendarSupplier(this), 1);

    /**
     * Index 0 is the refDateCalendar reference that getRefDateCalendar hands to the delegate.
     * Adding another delegated property means appending it here and reading it by its new index.
     */
    public static final KProperty[] DELEGATED_PROPERTIES = {Reflection.property1(new PropertyReference1Impl(InvoiceResponse.class,
            "refDateCalendar", "getRefDateCalendar()Ljava/util/Calendar;", 0))};

    public InvoiceResponse() {
        super(null, null, null, null, null, null, false, 127);
    }

    public final Calendar getRefDateCalendar() {
        // The delegate returns an untyped value, so it is cast here. A null result passes the cast
        // and reaches the caller as null.
        return (Calendar) refDateCalendarDelegate.getValue(DELEGATED_PROPERTIES[0]);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InvoiceResponse)) return false;
        InvoiceResponse that = (InvoiceResponse) other;
        return Intrinsics.areEqual(this.refNo, that.refNo) && Intrinsics.areEqual(this.refDate, that.refDate)
                && Intrinsics.areEqual(this.orderNo, that.orderNo) && Intrinsics.areEqual(this.amount, that.amount)
                && Intrinsics.areEqual(this.taxAmount, that.taxAmount) && Intrinsics.areEqual(this.totalAmount, that.totalAmount)
                && Intrinsics.areEqual(this.description, that.description) && Intrinsics.areEqual(this.invoiceLink, that.invoiceLink);
    }

    @Override
    public int hashCode() {
        // The fields are listed in the same order as in equals, and this order fixes each field's
        // weight in the hash.
        Object[] fields = {refNo, refDate, orderNo, amount, taxAmount, totalAmount, description, invoiceLink};
        int result = 0;
        for (Object field : fields) {
            // Each step multiplies by 31 and may overflow, which wraps. For example, with only
            // invoiceLink set the result is its hash, while with only refNo set it is that hash
            // times 31 to the seventh power.
            result = result * 31 + (field != null ? field.hashCode() : 0);
        }
        return result;
    }

    @Override
    public String toString() {
        return "InvoiceResponse(RefNo=" + refNo + ", RefDate=" + refDate + ", OrderNo=" + orderNo + ", Amount=" + amount
                + ", TaxAmount=" + taxAmount + ", TotalAmount=" + totalAmount + ", Description=" + description
                + ", InvoiceLink=" + invoiceLink + ")";
    }
}
