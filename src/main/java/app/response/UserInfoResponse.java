/*
 * Holds one user's profile as Gson maps it from JSON, with value-based equals, hashCode and
 * toString over all sixteen fields in declaration order. Construction goes through the masked
 * constructor: it first replaces each argument whose bit is set with null, then stores all of
 * them. The no-argument form passes that constructor sixteen nulls and a full mask. The fields
 * carry no initializers, so their starting values come only from that constructor.
 */
package app.response;

import app.base.data.BaseEntity;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfoResponse extends BaseEntity {
    /**
     * Boxed types let a missing or null JSON value stay null instead of defaulting to 0 or false.
     */
    @SerializedName("ID")
    public Long id;

    @SerializedName("Email")
    public String email;

    @SerializedName("EmployeeCode")
    public String employeeCode;

    @SerializedName("EmployeeID")
    public String employeeId;

    @SerializedName("FirstName")
    public String firstName;

    @SerializedName("FullName")
    public String fullName;

    /**
     * IsApproved and Active are separate keys held in separate fields, and the class never derives
     * one from the other.
     */
    @SerializedName("IsApproved")
    public Boolean isApproved;

    @SerializedName("LastName")
    public String lastName;

    @SerializedName("Mobile")
    public String mobile;

    @SerializedName("OfficeEmail")
    public String officeEmail;

    @SerializedName("OfficeTel")
    public String officeTel;

    @SerializedName("OrganizationUnitID")
    public String organizationUnitId;

    @SerializedName("OrganizationUnitName")
    public String organizationUnitName;

    @SerializedName("OtherEmail")
    public String otherEmail;

    @SerializedName("OtherMobile")
    public String otherMobile;

    @SerializedName("Active")
    public Boolean active;

    // Set bits in mask mark arguments that fall back to null; all other arguments are taken over.
    public UserInfoResponse(Long id, String email, String employeeCode, String employeeId, String firstName, String fullName, Boolean isApproved, String lastName, String mobile, String officeEmail, String officeTel, String organizationUnitId, String organizationUnitName, String otherEmail, String otherMobile, Boolean active, int mask) {
        // The superclass call comes first, as Java requires, and passes fixed values only; nothing
        // in it depends on the arguments or the mask.
        super(null, null, null, null, null, null, false, 127);
        // For example, mask 3 clears id (3 & 1 = 1) and email (3 & 2 = 2) but keeps employeeCode,
        // since 3 & 4 = 0; mask 0 keeps every argument.
        id = (mask & 1) != 0 ? null : id;
        email = (mask & 2) != 0 ? null : email;
        employeeCode = (mask & 4) != 0 ? null : employeeCode;
        employeeId = (mask & 8) != 0 ? null : employeeId;
        firstName = (mask & 16) != 0 ? null : firstName;
        // Bit value 32 clears fullName; each argument has its own bit, in parameter order.
        fullName = (mask & 32) != 0 ? null : fullName;
        // isApproved uses bit 64, the next power of two after fullName's 32, and the pattern keeps
        // doubling up to active at 32768.
        isApproved = (mask & 64) != 0 ? null : isApproved;
        lastName = (mask & 128) != 0 ? null : lastName;
        mobile = (mask & 256) != 0 ? null : mobile;
        officeEmail = (mask & 512) != 0 ? null : officeEmail;
        officeTel = (mask & 1024) != 0 ? null : officeTel;
        organizationUnitId = (mask & 2048) != 0 ? null : organizationUnitId;
        organizationUnitName = (mask & 4096) != 0 ? null : organizationUnitName;
        otherEmail = (mask & 8192) != 0 ? null : otherEmail;
        otherMobile = (mask & 16384) != 0 ? null : otherMobile;
        // Bits above 32768 are never tested, so a mask such as 65536 behaves like 0.
        active = (mask & 32768) != 0 ? null : active;
        // Parameters are overwritten before any field is set, so these assignments store the
        // already-masked values. Moving them above the mask lines would make the mask have no
        // effect.
        this.id = id;
        this.email = email;
        this.employeeCode = employeeCode;
        this.employeeId = employeeId;
        this.firstName = firstName;
        this.fullName = fullName;
        this.isApproved = isApproved;
        this.lastName = lastName;
        this.mobile = mobile;
        this.officeEmail = officeEmail;
        this.officeTel = officeTel;
        this.organizationUnitId = organizationUnitId;
        this.organizationUnitName = organizationUnitName;
        this.otherEmail = otherEmail;
        this.otherMobile = otherMobile;
        // No validation runs: empty strings and any other values pass through unchanged.
        this.active = active;
    }

    /**
     * This no-argument form lets Gson create the object and then set the fields by reflection.
     * 65535 has all sixteen tested bits set, so every field starts null.
     */
    public UserInfoResponse() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65535);
    }

    @Override
    public boolean equals(Object other) {
        // A reference to the same object short-circuits to true before any field is read.
        if (this != other) {
            if (other instanceof UserInfoResponse) {
                UserInfoResponse it = (UserInfoResponse) other;
                // All sixteen fields must match, compared null-safely by Intrinsics.areEqual in
                // declaration order. Long and Boolean compare by value, so two separately parsed
                // ids of 7 are equal.
                if (Intrinsics.areEqual(this.id, it.id) && Intrinsics.areEqual(this.email, it.email) && Intrinsics.areEqual(this.employeeCode, it.employeeCode) && Intrinsics.areEqual(this.employeeId, it.employeeId) && Intrinsics.areEqual(this.firstName, it.firstName) && Intrinsics.areEqual(this.fullName, it.fullName) && Intrinsics.areEqual(this.isApproved, it.isApproved) && Intrinsics.areEqual(this.lastName, it.lastName) && Intrinsics.areEqual(this.mobile, it.mobile) && Intrinsics.areEqual(this.officeEmail, it.officeEmail) && Intrinsics.areEqual(this.officeTel, it.officeTel) && Intrinsics.areEqual(this.organizationUnitId, it.organizationUnitId) && Intrinsics.areEqual(this.organizationUnitName, it.organizationUnitName) && Intrinsics.areEqual(this.otherEmail, it.otherEmail) && Intrinsics.areEqual(this.otherMobile, it.otherMobile) && Intrinsics.areEqual(this.active, it.active)) {
                    return true;
                }
            }
            // Any object that is not a UserInfoResponse, including null, lands here and yields
            // false.
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Long id = this.id;
        int i = 0;
        // Long.hashCode folds the value to (int)(value ^ (value >>> 32)), so id = 7 contributes 7
        // before the first multiply by 31.
        int result = (id != null ? id.hashCode() : 0) * 31;
        String email = this.email;
        result = (result + (email != null ? email.hashCode() : 0)) * 31;
        String employeeCode = this.employeeCode;
        result = (result + (employeeCode != null ? employeeCode.hashCode() : 0)) * 31;
        String employeeId = this.employeeId;
        result = (result + (employeeId != null ? employeeId.hashCode() : 0)) * 31;
        String firstName = this.firstName;
        result = (result + (firstName != null ? firstName.hashCode() : 0)) * 31;
        String fullName = this.fullName;
        result = (result + (fullName != null ? fullName.hashCode() : 0)) * 31;
        Boolean isApproved = this.isApproved;
        // Boolean contributes 1231 for true and 1237 for false. With only isApproved = true set,
        // the result is 1231 * 31^9, wrapping in int arithmetic.
        result = (result + (isApproved != null ? isApproved.hashCode() : 0)) * 31;
        String lastName = this.lastName;
        result = (result + (lastName != null ? lastName.hashCode() : 0)) * 31;
        String mobile = this.mobile;
        result = (result + (mobile != null ? mobile.hashCode() : 0)) * 31;
        String officeEmail = this.officeEmail;
        result = (result + (officeEmail != null ? officeEmail.hashCode() : 0)) * 31;
        String officeTel = this.officeTel;
        result = (result + (officeTel != null ? officeTel.hashCode() : 0)) * 31;
        String organizationUnitId = this.organizationUnitId;
        result = (result + (organizationUnitId != null ? organizationUnitId.hashCode() : 0)) * 31;
        String organizationUnitName = this.organizationUnitName;
        result = (result + (organizationUnitName != null ? organizationUnitName.hashCode() : 0)) * 31;
        String otherEmail = this.otherEmail;
        result = (result + (otherEmail != null ? otherEmail.hashCode() : 0)) * 31;
        String otherMobile = this.otherMobile;
        result = (result + (otherMobile != null ? otherMobile.hashCode() : 0)) * 31;
        Boolean active = this.active;
        if (active != null) {
            i = active.hashCode();
        }
        // The last field is added without a trailing multiply, so with only active = true set the
        // whole hash is exactly 1231.
        return result + i;
    }

    @Override
    public String toString() {
        // Labels follow the JSON key spelling, and null fields print as the text null.
        StringBuilder sb = new StringBuilder("UserInfoResponse(ID=");
        sb.append(this.id);
        sb.append(", Email=");
        sb.append(this.email);
        sb.append(", EmployeeCode=");
        sb.append(this.employeeCode);
        sb.append(", EmployeeID=");
        sb.append(this.employeeId);
        sb.append(", FirstName=");
        sb.append(this.firstName);
        sb.append(", FullName=");
        sb.append(this.fullName);
        sb.append(", IsApproved=");
        sb.append(this.isApproved);
        sb.append(", LastName=");
        sb.append(this.lastName);
        sb.append(", Mobile=");
        sb.append(this.mobile);
        sb.append(", OfficeEmail=");
        sb.append(this.officeEmail);
        sb.append(", OfficeTel=");
        sb.append(this.officeTel);
        sb.append(", OrganizationUnitID=");
        sb.append(this.organizationUnitId);
        sb.append(", OrganizationUnitName=");
        sb.append(this.organizationUnitName);
        sb.append(", OtherEmail=");
        sb.append(this.otherEmail);
        sb.append(", OtherMobile=");
        sb.append(this.otherMobile);
        sb.append(", Active=");
        sb.append(this.active);
        sb.append(")");
        return sb.toString();
    }
}
