/*
 * Holds one lucky-dial code record as Gson fills it from keys such as "Code", "PrizeID" and
 * "PaymentDate", on top of BaseEntity. The payment date arrives as a string.
 * getPaymentDateCalendar reads a Calendar through a LazyDelegate built around a
 * PaymentDateCalendarInitializer bound to this object, keyed by the property reference in
 * DELEGATED_PROPERTIES. The delegate field is transient, so Gson neither reads nor writes it.
 * equals, hashCode and toString cover the ten serialized fields and never call the BaseEntity
 * versions.
 */
package app.response;

import app.base.data.BaseEntity;
import app.property.LazyDelegate;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class DialCodeLucky extends BaseEntity {
	/**
	 * Code
	 */
	@SerializedName(value = "Code")
	public String code = null;

	/**
	 * GiftNameID
	 */
	@SerializedName(value = "GiftNameID")
	public Integer giftNameID = null;

	/**
	 * GiftNameIDText
	 */
	@SerializedName(value = "GiftNameIDText")
	public String giftNameIDText = null;

	/**
	 * PrizeID
	 */
	@SerializedName(value = "PrizeID")
	public Integer prizeID = null;

	/**
	 * PrizeName
	 */
	@SerializedName(value = "PrizeName")
	public String prizeName = null;

	/**
	 * LinkImages
	 */
	@SerializedName(value = "LinkImages")
	public ArrayList<String> linkImages = null;

	/** Giá trị quà tặng */
	@SerializedName(value = "GiftValue")
	public Double giftValue = null;

	/** Ngày thanh toán */
	@SerializedName(value = "PaymentDate")
	public String paymentDate = null;

	/** Ngày thanh toán */
	public final transient LazyDelegate paymentDateCalendarDelegate =
			new LazyDelegate<>(null, new PaymentDateCalendarInitializer(this), 1);

	/**
	 * Trạng thái thanh tóan
	 */
	@SerializedName(value = "PaymentStatusID")
	public Integer paymentStatusID = null;

	/**
	 * PaymentStatusIDText
	 */
	@SerializedName(value = "PaymentStatusIDText")
	public String paymentStatusIDText = null;

	/**
	 * Reads through the delegate with slot 0 of DELEGATED_PROPERTIES, which the static block fills
	 * before any instance exists. The cast to Calendar throws ClassCastException if the delegate
	 * hands back any other type.
	 */
	public final Calendar getPaymentDateCalendar() {
		return (Calendar) paymentDateCalendarDelegate.getValue(DELEGATED_PROPERTIES[0]);
	}

	@Override
	public String toString() {
		return "DialCodeLucky(code=" + this.code + ", giftNameID=" + this.giftNameID + ", giftNameIDText=" + this.giftNameIDText + ", prizeID=" + this.prizeID + ", prizeName=" + this.prizeName + ", linkImages=" + this.linkImages + ", giftValue=" + this.giftValue + ", paymentDate=" + this.paymentDate + ", PaymentStatusID=" + this.paymentStatusID + ", PaymentStatusIDText=" + this.paymentStatusIDText + ")";
	}

	@Override
	public int hashCode() {
		// Folds the fields in declaration order. Each hash, or 0 for null, is added and the sum is
		// multiplied by 31 before the next field. The last field, paymentStatusIDText, is added
		// without a multiply. int overflow wraps silently, and reordering the steps changes every
		// hash value.
		String text = this.code;
		int first = text != null ? text.hashCode() : 0;
		int hash = first * 31;
		Integer number = this.giftNameID;
		hash = (hash + (number != null ? number.hashCode() : 0)) * 31;
		text = this.giftNameIDText;
		hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
		number = this.prizeID;
		hash = (hash + (number != null ? number.hashCode() : 0)) * 31;
		text = this.prizeName;
		hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
		ArrayList<String> images = this.linkImages;
		hash = (hash + (images != null ? images.hashCode() : 0)) * 31;
		Double value = this.giftValue;
		hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
		text = this.paymentDate;
		hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
		number = this.paymentStatusID;
		hash = (hash + (number != null ? number.hashCode() : 0)) * 31;
		text = this.paymentStatusIDText;
		return hash + (text != null ? text.hashCode() : 0);
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof DialCodeLucky) {
				DialCodeLucky that = (DialCodeLucky) other;
				// areEqual treats two nulls as equal and otherwise calls equals. So linkImages is
				// compared element by element, and giftValue uses Double.equals, where NaN equals
				// NaN but 0.0 and -0.0 differ.
				if (Intrinsics.areEqual(this.code, that.code) && Intrinsics.areEqual(this.giftNameID, that.giftNameID) && Intrinsics.areEqual(this.giftNameIDText, that.giftNameIDText) && Intrinsics.areEqual(this.prizeID, that.prizeID) && Intrinsics.areEqual(this.prizeName, that.prizeName) && Intrinsics.areEqual(this.linkImages, that.linkImages) && Intrinsics.areEqual(this.giftValue, that.giftValue) && Intrinsics.areEqual(this.paymentDate, that.paymentDate) && Intrinsics.areEqual(this.paymentStatusID, that.paymentStatusID) && Intrinsics.areEqual(this.paymentStatusIDText, that.paymentStatusIDText)) {
					return true;
				}

				return false;
			}

			return false;
		}

		return true;
	}

	/**
	 * Field initializers, including the payment date delegate, run only after this BaseEntity
	 * constructor call returns, so the delegate does not exist yet inside it.
	 */
	public DialCodeLucky() {
		super(null, null, null, null, null, null, false, 127);
	}

	/**
	 * One property reference per delegated property, shared by all instances. Slot 0 keys the
	 * payment date Calendar delegate.
	 */
	public static final KProperty[] DELEGATED_PROPERTIES;

	static {
		KProperty[] properties = new KProperty[1];
		DELEGATED_PROPERTIES = properties;
		// The name and JVM signature here must stay in step with getPaymentDateCalendar. Renaming
		// or retyping the getter without updating this string leaves the reference describing a
		// property that no longer exists.
		properties[0] = Reflection.property1(new PropertyReference1Impl(DialCodeLucky.class, "paymentDateCalendar", "getPaymentDateCalendar()Ljava/util/Calendar;", 0));
	}
}
