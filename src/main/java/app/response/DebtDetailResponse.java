/*
 * Holds one debt-detail record deserialized by Gson, with each field bound to a JSON key by
 * @SerializedName and left null when the key is missing. Two transient LazyDelegate fields derive
 * a status value and a confirmation-period Calendar; each is read by passing it the matching entry
 * of the static DELEGATED_PROPERTIES array. Plain getters expose the stored amounts and reasons
 * for Java callers. equals, hashCode and toString cover the 28 JSON-backed fields only, not the
 * delegates or BaseEntity state.
 */
package app.response;

import app.base.data.BaseEntity;
import app.enums.SendStatus;
import app.property.LazyDelegate;
import com.google.gson.annotations.SerializedName;
import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class DebtDetailResponse extends BaseEntity {
    @SerializedName("Address")
    public String address = null;
    @SerializedName("AgentPhoneNumber")
    public String agentPhoneNumber = null;
    /**
     * The JSON key is spelled differently from the field; the annotation alone decides the
     * binding, so it must keep the server's exact spelling.
     */
    @SerializedName("ClearningDebit")
    public Double clearingDebit = null;
    @SerializedName("ClosingDebit")
    public Double closingDebit = null;
    @SerializedName("ConfirmationPeriod")
    public String confirmationPeriod = null;
    /**
     * Binding comes from this key string, not the field name, so renaming the field is harmless
     * but editing the key stops debtLimit from ever being filled.
     */
    @SerializedName("DebtLimitd")
    public Double debtLimit = null;
    @SerializedName("DiscountAmount")
    public Double discountAmount = null;
    @SerializedName("ID")
    public Long id = null;
    @SerializedName("InterestAmount")
    public Double interestAmount = null;
    @SerializedName("IsDelete")
    public Boolean isDelete = null;
    @SerializedName("Month")
    public Integer month = null;
    @SerializedName("Note")
    public String note = null;
    @SerializedName("OpeningDebit")
    public Double openingDebit = null;
    @SerializedName("PaymentAmount")
    public Double paymentAmount = null;
    @SerializedName("Period")
    public String period = null;
    @SerializedName("Quantity")
    public Double quantity = null;
    @SerializedName("RejectReason")
    public String rejectReason = null;
    @SerializedName("CancelReason")
    public String cancelReason = null;
    @SerializedName("ReprisentativeIDText")
    public String reprisentativeIDText = null;
    @SerializedName("ReturnAmount")
    public Double returnAmount = null;
    @SerializedName("SalesCode")
    public String salesCode = null;
    @SerializedName("SalesName")
    public String salesName = null;
    @SerializedName("StatusDate")
    public String statusDate = null;
    @SerializedName("StatusID")
    public Integer statusID = null;
    @SerializedName("StatusIDText")
    public String statusIDText = null;
    @SerializedName("TaxAmount")
    public Double taxAmount = null;
    @SerializedName("TotalAmount")
    public Double totalAmount = null;
    @SerializedName("Year")
    public Integer year = null;

    /**
     * Transient, so Gson neither reads nor writes it; both helpers receive this record, so they
     * see the fields Gson fills after construction.
     */
    public final transient LazyDelegate statusEnumDelegate = new LazyDelegate<>(new TypeEnumIdSetter(this), new TypeCodeResolver(this));

    /**
     * Built with no first helper and DateEndCalendarProvider bound to this record; transient for
     * the same Gson reason as the delegate above.
     */
    public final transient LazyDelegate confirmationPeriodCalendarDelegate = new LazyDelegate<>(null, new DateEndCalendarProvider(this), 1);

    public final Calendar getConfirmationPeriodCalendar() {
        // Index 1 must stay the confirmationPeriodCalendar entry of DELEGATED_PROPERTIES;
        // reordering that array would hand this delegate the other property's descriptor.
        return (Calendar) confirmationPeriodCalendarDelegate.getValue(DELEGATED_PROPERTIES[1]);
    }

    /**
     * Static, so it is built once at class load and Gson skips it; entry 0 is statusEnum and entry
     * 1 is confirmationPeriodCalendar, matching the indexes the getters pass.
     */
    public static final KProperty[] DELEGATED_PROPERTIES = {Reflection.property1(new PropertyReference1Impl(DebtDetailResponse.class, "statusEnum",
            "getStatusEnum()Lvn/com/cyretro/binhdien/data/enums/DebtStatusIDEnum;", 0)),
            Reflection.property1(new PropertyReference1Impl(DebtDetailResponse.class, "confirmationPeriodCalendar", "getConfirmationPeriodCalendar()Ljava/util/Calendar;",
            0))};

    /**
     * The status as a SendStatus, from statusID.
     */
    public final SendStatus getStatusEnum() {
        // The cast accepts null but throws ClassCastException if the delegate yields any
        // non-SendStatus object.
        return (SendStatus) statusEnumDelegate.getValue(DELEGATED_PROPERTIES[0]);
    }

    // Getters for the Java screens that read the record through them.
    public final Long getId() {
        return id;
    }

    public final String getStatusIdText() {
        // Returns the server-supplied status text as received, independent of what the status
        // delegate derives from statusID.
        return statusIDText;
    }

    public final String getRejectReason() {
        return rejectReason;
    }

    public final String getCancelReason() {
        return cancelReason;
    }

    public final Double getOpeningDebit() {
        // These getters return boxed values that may be null when the key was absent, so a caller
        // unboxing to double gets a NullPointerException.
        return openingDebit;
    }

    public final Double getQuantity() {
        return quantity;
    }

    public final Double getTotalAmount() {
        return totalAmount;
    }

    public final Double getDiscountAmount() {
        return discountAmount;
    }

    public final Double getTaxAmount() {
        return taxAmount;
    }

    public final Double getClearingDebit() {
        return clearingDebit;
    }

    public final Double getInterestAmount() {
        return interestAmount;
    }

    public final Double getReturnAmount() {
        return returnAmount;
    }

    public final Double getPaymentAmount() {
        return paymentAmount;
    }

    public final Double getClosingDebit() {
        return closingDebit;
    }

    public final LazyDelegate getStatusEnumDelegate() {
        // Hands out the delegate object itself rather than the value it produces.
        return statusEnumDelegate;
    }

    public DebtDetailResponse() {
        // Gson uses this no-argument constructor, so the delegates are created before any JSON
        // value is assigned.
        super(null, null, null, null, null, null, false, 127);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DebtDetailResponse)) return false;
        DebtDetailResponse response = (DebtDetailResponse) other;
        // Compares all 28 JSON-backed fields with null-safe equality; the two delegates are left
        // out, so records that differ only in cached derived values still compare equal. A field
        // added to the class must be added here and to hashCode together, or equal records could
        // hash differently.
        return Intrinsics.areEqual(this.address, response.address) &&
                Intrinsics.areEqual(this.agentPhoneNumber, response.agentPhoneNumber) &&
                Intrinsics.areEqual(this.clearingDebit, response.clearingDebit) &&
                Intrinsics.areEqual(this.closingDebit, response.closingDebit) &&
                Intrinsics.areEqual(this.confirmationPeriod, response.confirmationPeriod) &&
                Intrinsics.areEqual(this.debtLimit, response.debtLimit) &&
                Intrinsics.areEqual(this.discountAmount, response.discountAmount) &&
                Intrinsics.areEqual(this.id, response.id) &&
                Intrinsics.areEqual(this.interestAmount, response.interestAmount) &&
                Intrinsics.areEqual(this.isDelete, response.isDelete) &&
                Intrinsics.areEqual(this.month, response.month) &&
                Intrinsics.areEqual(this.note, response.note) &&
                Intrinsics.areEqual(this.openingDebit, response.openingDebit) &&
                Intrinsics.areEqual(this.paymentAmount, response.paymentAmount) &&
                Intrinsics.areEqual(this.period, response.period) &&
                Intrinsics.areEqual(this.quantity, response.quantity) &&
                Intrinsics.areEqual(this.rejectReason, response.rejectReason) &&
                Intrinsics.areEqual(this.cancelReason, response.cancelReason) &&
                Intrinsics.areEqual(this.reprisentativeIDText, response.reprisentativeIDText) &&
                Intrinsics.areEqual(this.returnAmount, response.returnAmount) &&
                Intrinsics.areEqual(this.salesCode, response.salesCode) &&
                Intrinsics.areEqual(this.salesName, response.salesName) &&
                Intrinsics.areEqual(this.statusDate, response.statusDate) &&
                Intrinsics.areEqual(this.statusID, response.statusID) &&
                Intrinsics.areEqual(this.statusIDText, response.statusIDText) &&
                Intrinsics.areEqual(this.taxAmount, response.taxAmount) &&
                Intrinsics.areEqual(this.totalAmount, response.totalAmount) &&
                Intrinsics.areEqual(this.year, response.year);
    }

    @Override
    public int hashCode() {
        // Same fields in the same order as equals, each null counting 0, combined as result times
        // 31 plus the field hash with int wraparound.
        int result = 0;
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (agentPhoneNumber != null ? agentPhoneNumber.hashCode() : 0);
        result = 31 * result + (clearingDebit != null ? clearingDebit.hashCode() : 0);
        result = 31 * result + (closingDebit != null ? closingDebit.hashCode() : 0);
        result = 31 * result + (confirmationPeriod != null ? confirmationPeriod.hashCode() : 0);
        result = 31 * result + (debtLimit != null ? debtLimit.hashCode() : 0);
        result = 31 * result + (discountAmount != null ? discountAmount.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (interestAmount != null ? interestAmount.hashCode() : 0);
        result = 31 * result + (isDelete != null ? isDelete.hashCode() : 0);
        result = 31 * result + (month != null ? month.hashCode() : 0);
        result = 31 * result + (note != null ? note.hashCode() : 0);
        result = 31 * result + (openingDebit != null ? openingDebit.hashCode() : 0);
        result = 31 * result + (paymentAmount != null ? paymentAmount.hashCode() : 0);
        result = 31 * result + (period != null ? period.hashCode() : 0);
        result = 31 * result + (quantity != null ? quantity.hashCode() : 0);
        result = 31 * result + (rejectReason != null ? rejectReason.hashCode() : 0);
        result = 31 * result + (cancelReason != null ? cancelReason.hashCode() : 0);
        result = 31 * result + (reprisentativeIDText != null ? reprisentativeIDText.hashCode() : 0);
        result = 31 * result + (returnAmount != null ? returnAmount.hashCode() : 0);
        result = 31 * result + (salesCode != null ? salesCode.hashCode() : 0);
        result = 31 * result + (salesName != null ? salesName.hashCode() : 0);
        result = 31 * result + (statusDate != null ? statusDate.hashCode() : 0);
        result = 31 * result + (statusID != null ? statusID.hashCode() : 0);
        result = 31 * result + (statusIDText != null ? statusIDText.hashCode() : 0);
        result = 31 * result + (taxAmount != null ? taxAmount.hashCode() : 0);
        result = 31 * result + (totalAmount != null ? totalAmount.hashCode() : 0);
        result = 31 * result + (year != null ? year.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Some labels here follow the JSON keys rather than the field names, for example
        // clearningDebit, debtLimitd and iD, so log searches must use those spellings.
        return "DebtDetailResponse(address=" + this.address + ", agentPhoneNumber=" + this.agentPhoneNumber + ", clearningDebit=" + this.clearingDebit + ", closingDebit=" + this.closingDebit + ", confirmationPeriod=" + this.confirmationPeriod + ", debtLimitd=" + this.debtLimit + ", discountAmount=" + this.discountAmount + ", iD=" + this.id + ", interestAmount=" + this.interestAmount + ", isDelete=" + this.isDelete + ", month=" + this.month + ", note=" + this.note + ", openingDebit=" + this.openingDebit + ", paymentAmount=" + this.paymentAmount + ", period=" + this.period + ", quantity=" + this.quantity + ", rejectReason=" + this.rejectReason + ", cancelReason=" + this.cancelReason + ", reprisentativeIDText=" + this.reprisentativeIDText + ", returnAmount=" + this.returnAmount + ", salesCode=" + this.salesCode + ", salesName=" + this.salesName + ", statusDate=" + this.statusDate + ", statusID=" + this.statusID + ", statusIDText=" + this.statusIDText + ", taxAmount=" + this.taxAmount + ", totalAmount=" + this.totalAmount + ", year=" + this.year + ")";
    }
}
