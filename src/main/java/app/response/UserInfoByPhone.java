/*
 * Holds a user's profile as mapped by Gson: a name, mobile and user type text, then province,
 * district and ward each as an ID with its display text, an address, and a request object code
 * with its text. No state is derived from these values. equals, hashCode and toString cover the
 * same twelve fields in declaration order and skip whatever BaseEntity holds.
 */
package app.response;

import app.base.data.BaseEntity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoByPhone extends BaseEntity
{
    @SerializedName("FullName")
    public String fullName = null;

    @SerializedName("Mobile")
    public String mobile = null;

    @SerializedName("UserTypeText")
    public String userTypeText = null;

    /**
     * IDs and their Text fields arrive as separate keys and are not checked against each other;
     * equals compares both, so the same ID with different text counts as a different record.
     */
    @SerializedName("ProvinceID")
    public Integer provinceId = null;

    @SerializedName("ProvinceIDText")
    public String provinceIdText = null;

    @SerializedName("DistrictID")
    public Integer districtId = null;

    @SerializedName("DistrictIDText")
    public String districtIdText = null;

    @SerializedName("WardID")
    public Integer wardId = null;

    @SerializedName("WardIDText")
    public String wardIdText = null;

    @SerializedName("Address")
    public String address = null;

    @SerializedName("RequestObjectText")
    public String requestObjectText = null;

    /**
     * Boxed Integer: a missing JSON key leaves it null, which equals treats as distinct from 0.
     */
    @SerializedName("RequestObject")
    public Integer requestObject = null;

    public UserInfoByPhone()
    {
        // Whatever BaseEntity stores plays no part in equals or hashCode, which never call super.
        super(null, null, null, null, null, null, false, 127);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this != o) {
            if (o instanceof UserInfoByPhone) {
                // Null-safe comparison field by field; two instances with every field null compare
                // equal, and whatever BaseEntity holds is never consulted.
                if (Intrinsics.areEqual(this.fullName, ((UserInfoByPhone)o).fullName) && Intrinsics.areEqual(this.mobile, ((UserInfoByPhone)o).mobile) && Intrinsics.areEqual(this.userTypeText, ((UserInfoByPhone)o).userTypeText) && Intrinsics.areEqual(this.provinceId, ((UserInfoByPhone)o).provinceId) && Intrinsics.areEqual(this.provinceIdText, ((UserInfoByPhone)o).provinceIdText) && Intrinsics.areEqual(this.districtId, ((UserInfoByPhone)o).districtId) && Intrinsics.areEqual(this.districtIdText, ((UserInfoByPhone)o).districtIdText) && Intrinsics.areEqual(this.wardId, ((UserInfoByPhone)o).wardId) && Intrinsics.areEqual(this.wardIdText, ((UserInfoByPhone)o).wardIdText) && Intrinsics.areEqual(this.address, ((UserInfoByPhone)o).address) && Intrinsics.areEqual(this.requestObjectText, ((UserInfoByPhone)o).requestObjectText) && Intrinsics.areEqual(this.requestObject, ((UserInfoByPhone)o).requestObject)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode()
    {
        String text = this.fullName;
        int fallback = 0;
        // Example: with only fullName set the hash is fullName.hashCode() times 31 to the eleventh
        // power, wrapped to int; with only requestObject set it is that Integer's value, since an
        // Integer hashes to itself and the last term is not multiplied.
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.mobile;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.userTypeText;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Integer intValue = this.provinceId;
        result = (result + (intValue != null ? intValue.hashCode() : 0)) * 31;
        text = this.provinceIdText;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        intValue = this.districtId;
        result = (result + (intValue != null ? intValue.hashCode() : 0)) * 31;
        text = this.districtIdText;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        intValue = this.wardId;
        result = (result + (intValue != null ? intValue.hashCode() : 0)) * 31;
        text = this.wardIdText;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.address;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.requestObjectText;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        intValue = this.requestObject;
        return result + (intValue != null ? intValue.hashCode() : fallback);
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // Labels follow the JSON key names, e.g. ProvinceIDText for provinceIdText, so logged text
        // matches the payload keys rather than the Java fields.
        builder.append("UserInfoByPhone(FullName=");
        builder.append(this.fullName);
        builder.append(", Mobile=");
        builder.append(this.mobile);
        builder.append(", UserTypeText=");
        builder.append(this.userTypeText);
        builder.append(", ProvinceID=");
        builder.append(this.provinceId);
        builder.append(", ProvinceIDText=");
        builder.append(this.provinceIdText);
        builder.append(", DistrictID=");
        builder.append(this.districtId);
        builder.append(", DistrictIDText=");
        builder.append(this.districtIdText);
        builder.append(", WardID=");
        builder.append(this.wardId);
        builder.append(", WardIDText=");
        builder.append(this.wardIdText);
        builder.append(", Address=");
        builder.append(this.address);
        builder.append(", RequestObjectText=");
        builder.append(this.requestObjectText);
        builder.append(", RequestObject=");
        builder.append(this.requestObject);
        builder.append(")");
        return builder.toString();
    }
}
