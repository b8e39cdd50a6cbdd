/*
 * Holds one delivery record of a sale order as Gson fills it: ids linking it to the order and
 * sync, the vehicle, and the driver's name, phone, identity card and plates. equals, hashCode and
 * toString cover only these ten serialized fields, so BaseEntity state is ignored when comparing
 * or hashing.
 */
package app.response;

import app.base.data.BaseEntity;
import com.google.gson.annotations.SerializedName;
import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

/** UX đơn giao hàng */
public final class SaleOrderDeliverResponse extends BaseEntity {

	@SerializedName(value = "ID")
	public Long id = null;

	/**
	 * CustomID
	 */

	@SerializedName(value = "CustomID")
	public Long customID = null;

	/**
	 * ASyncID
	 */

	@SerializedName(value = "AsyncID")
	public String asyncID = null;

	/**
	 * SaleOrderID
	 */

	@SerializedName(value = "SaleOrderID")
	public Long saleOrderID = null;

	/**
	 * VehicleID
	 */

	@SerializedName(value = "VehicleID")
	public Integer vehicleID = null;

	/**
	 * VehicleIDText
	 */

	@SerializedName(value = "VehicleIDText")
	public String vehicleIDText = null;

	/**
	 * Driver
	 */

	@SerializedName(value = "Driver")
	public String driver = null;

	/**
	 * PhoneDriverNumber
	 */

	@SerializedName(value = "PhoneDriverNumber")
	public String phoneDriverNumber = null;

	/**
	 * IdentityCard
	 */

	@SerializedName(value = "IdentityCard")
	public String identityCard = null;

	/**
	 * LicensePlates
	 */

	@SerializedName(value = "LicensePlates")
	public String licensePlates = null;

	@Override
	public final String toString() {
		return "SaleOrderDeliverResponse(id=" + this.id + ", customID=" + this.customID + ", asyncID="
				+ this.asyncID + ", saleOrderID=" + this.saleOrderID + ", vehicleID=" + this.vehicleID
				+ ", vehicleIDText=" + this.vehicleIDText + ", driver=" + this.driver + ", phoneDriverNumber="
				+ this.phoneDriverNumber + ", identityCard=" + this.identityCard + ", licensePlates="
				+ this.licensePlates + ")";
	}

	@Override
	public final boolean equals(final Object other) {
		if (this != other) {
			if (other instanceof SaleOrderDeliverResponse) {
				SaleOrderDeliverResponse that = (SaleOrderDeliverResponse) other;
				// Uses instanceof instead of a class check. Since the class is final, no subclass
				// can make equality asymmetric. Two null fields count as equal.
				if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.customID, that.customID)
						&& Intrinsics.areEqual(this.asyncID, that.asyncID)
						&& Intrinsics.areEqual(this.saleOrderID, that.saleOrderID)
						&& Intrinsics.areEqual(this.vehicleID, that.vehicleID)
						&& Intrinsics.areEqual(this.vehicleIDText, that.vehicleIDText)
						&& Intrinsics.areEqual(this.driver, that.driver)
						&& Intrinsics.areEqual(this.phoneDriverNumber, that.phoneDriverNumber)
						&& Intrinsics.areEqual(this.identityCard, that.identityCard)
						&& Intrinsics.areEqual(this.licensePlates, that.licensePlates)) {
					return true;
				}
				return false;
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// This is a 31-multiplier fold in declaration order, with nulls counted as 0 and
		// licensePlates added last without a multiply. For example, with only vehicleID = 2 set,
		// the steps give 62, 1922, 59582, 1847042 and 57258302, which is 2 times 31 to the fifth
		// power. Adding 0 for the null plates leaves 57258302.
		Long longField = this.id;
		int last = 0;
		int hash = ((longField != null ? longField.hashCode() : 0) * 31);
		longField = this.customID;
		hash = ((hash + (longField != null ? longField.hashCode() : 0)) * 31);
		String stringField = this.asyncID;
		hash = ((hash + (stringField != null ? stringField.hashCode() : 0)) * 31);
		longField = this.saleOrderID;
		hash = ((hash + (longField != null ? longField.hashCode() : 0)) * 31);
		Integer vehicle = this.vehicleID;
		hash = ((hash + (vehicle != null ? vehicle.hashCode() : 0)) * 31);
		stringField = this.vehicleIDText;
		hash = ((hash + (stringField != null ? stringField.hashCode() : 0)) * 31);
		stringField = this.driver;
		hash = ((hash + (stringField != null ? stringField.hashCode() : 0)) * 31);
		stringField = this.phoneDriverNumber;
		hash = ((hash + (stringField != null ? stringField.hashCode() : 0)) * 31);
		stringField = this.identityCard;
		hash = ((hash + (stringField != null ? stringField.hashCode() : 0)) * 31);
		stringField = this.licensePlates;
		if (stringField != null) {
			last = stringField.hashCode();
		}
		return hash + last;
	}

	/**
	 * All serialized fields start null. Gson assigns them after this constructor finishes, and
	 * fields missing from the JSON stay null.
	 */
	public SaleOrderDeliverResponse() {
		super(null, null, null, null, null, null, false, 127);
		Calendar calendar = Calendar.getInstance();
		calendar.getTimeInMillis();
	}
}
