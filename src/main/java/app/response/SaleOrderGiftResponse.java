/*
 * Holds one gift line of a sale order as Gson fills it: product, unit, amount and promotion ids
 * and names. A transient LazyDelegate wraps a ProductNameNormalizer bound to this object.
 * getProductNameNormalizer reads the accent-free product name through that delegate, keyed by the
 * property reference in DELEGATED_PROPERTIES. equals, hashCode and toString cover the eleven
 * serialized fields and never touch the delegate.
 */
package app.response;

import app.base.data.BaseEntity;
import app.property.LazyDelegate;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SaleOrderGiftResponse extends BaseEntity {
	/**
	 * ID
	 */
	@SerializedName(value = "ID")
	public Long iD = null;

	/**
	 * CustomID
	 */
	@SerializedName(value = "CustomID")
	public Long customID = null;

	/**
	 * ProductId
	 */
	@SerializedName(value = "ProductId")
	public Long productId = null;

	/**
	 * ProductCode
	 */
	@SerializedName(value = "ProductCode")
	public String productCode = null;

	/**
	 * ProductName
	 */
	@SerializedName(value = "ProductName")
	public String productName = null;

	/**
	 * UnitId
	 */
	@SerializedName(value = "UnitID")
	public Long unitID = null;

	/**
	 * UnitName
	 */
	@SerializedName(value = "UnitName")
	public String unitName = null;

	/**
	 * Amount
	 */
	@SerializedName(value = "Amount")
	public Double amount = null;

	/**
	 * PromotionId
	 */
	@SerializedName(value = "PromotionID")
	public Long promotionID = null;

	/**
	 * PromotionName
	 */
	@SerializedName(value = "PromotionName")
	public String promotionName = null;

	/**
	 * ASyncID
	 */
	@SerializedName(value = "AsyncID")
	public String asyncID = null;

	/**
	 * Each instance gets its own delegate with this object as the normalizer's source. Being
	 * transient, it is skipped by Gson. The normalizer reads productName when it runs, not here,
	 * so a read made after Gson fills the field sees the deserialized name.
	 */
	public final transient LazyDelegate productNameNormalizerDelegate = new LazyDelegate<>(null,
			new ProductNameNormalizer(this), 1);

	@Override
	public final String toString() {
		// The labels productID and ssyncID differ from the field names productId and asyncID. Log
		// searches must use the printed labels.
		return "SaleOrderGiftResponse(id=" + this.iD + ", customID=" + this.customID + ", productID="
				+ this.productId + ", productCode=" + this.productCode + ", productName=" + this.productName
				+ ", unitID=" + this.unitID + ", unitName=" + this.unitName + ", amount=" + this.amount
				+ ", promotionID=" + this.promotionID + ", promotionName=" + this.promotionName
				+ ", ssyncID=" + this.asyncID + ")";
	}

	@Override
	public final int hashCode() {
		// This is a 31-multiplier fold over the same eleven fields equals compares, with nulls
		// counted as 0 and asyncID added last without a multiply. Double.hashCode is derived from
		// the value's bits, so 0.0 and -0.0 hash differently. That stays consistent with
		// Double.equals, which also treats them as unequal.
		Long longField = this.iD;
		int last = 0;
		int hash = ((longField != null ? longField.hashCode() : 0) * 31);
		longField = this.customID;
		hash = ((hash + (longField != null ? longField.hashCode() : 0)) * 31);
		longField = this.productId;
		hash = ((hash + (longField != null ? longField.hashCode() : 0)) * 31);
		String stringField = this.productCode;
		hash = ((hash + (stringField != null ? stringField.hashCode() : 0)) * 31);
		stringField = this.productName;
		hash = ((hash + (stringField != null ? stringField.hashCode() : 0)) * 31);
		longField = this.unitID;
		hash = ((hash + (longField != null ? longField.hashCode() : 0)) * 31);
		stringField = this.unitName;
		hash = ((hash + (stringField != null ? stringField.hashCode() : 0)) * 31);
		Double amountValue = this.amount;
		hash = ((hash + (amountValue != null ? amountValue.hashCode() : 0)) * 31);
		longField = this.promotionID;
		hash = ((hash + (longField != null ? longField.hashCode() : 0)) * 31);
		stringField = this.promotionName;
		hash = ((hash + (stringField != null ? stringField.hashCode() : 0)) * 31);
		stringField = this.asyncID;
		if (stringField != null) {
			last = stringField.hashCode();
		}

		return hash + last;
	}

	@Override
	public final boolean equals(final Object other) {
		if (this != other) {
			if (other instanceof SaleOrderGiftResponse) {
				SaleOrderGiftResponse that = (SaleOrderGiftResponse) other;
				// amount goes through areEqual and so Double.equals, not ==. NaN equals NaN, while
				// 0.0 and -0.0 are unequal.
				if (Intrinsics.areEqual(this.iD, that.iD) && Intrinsics.areEqual(this.customID, that.customID) && Intrinsics.areEqual(this.productId, that.productId)
						&& Intrinsics.areEqual(this.productCode, that.productCode) && Intrinsics.areEqual(this.productName,
						that.productName) && Intrinsics.areEqual(this.unitID, that.unitID) && Intrinsics.areEqual(this.unitName, that.unitName)
						&& Intrinsics.areEqual(this.amount, that.amount) && Intrinsics.areEqual(this.promotionID, that.promotionID) && Intrinsics.areEqual(
						this.promotionName, that.promotionName) && Intrinsics.areEqual(this.asyncID, that.asyncID)) {
					return true;
				}

				return false;
			}

			return false;
		}

		return true;
	}

	public SaleOrderGiftResponse() {
		// Field initializers, including the normalizer delegate, run only after this BaseEntity
		// constructor call returns, so the delegate is not yet set inside that call.
		super(null, null, null, null, null, null, false, 127);
	}

	/**
	 * The product name without accents, the key the order screen sorts gifts by.
	 */
	public final String getProductNameNormalizer() {
		// Slot 0 of DELEGATED_PROPERTIES must be this property's reference. ProductNameNormalizer
		// returns a non-null String, empty for a null or empty name, which the cast relies on.
		return (String) productNameNormalizerDelegate.getValue(DELEGATED_PROPERTIES[0]);
	}

	/**
	 * Filled once in the static block before any instance is created. It is shared by all
	 * instances, with one slot per delegated property.
	 */
	public static final KProperty[] DELEGATED_PROPERTIES;

	static {
		KProperty[] properties = new KProperty[1];
		DELEGATED_PROPERTIES = properties;
		// The name and JVM signature must stay in step with getProductNameNormalizer. Renaming or
		// retyping the getter without updating them leaves a stale reference.
		properties[0] = Reflection.property1(new PropertyReference1Impl(SaleOrderGiftResponse.class, "productNameNormalizer",
				"getProductNameNormalizer()Ljava/lang/String;", 0));
	}
}
