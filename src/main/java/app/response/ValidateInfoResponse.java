/*
 * Carries one validation result as Gson maps it from JSON, with equals, hashCode and toString over
 * its five fields. It extends only Object, so these methods cover all of its state. id and
 * validateType are primitives, so a missing key leaves them at 0, and equality compares them with
 * ==.
 */
package app.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ValidateInfoResponse {
    @SerializedName("ID")
    public int id = 0;

    @SerializedName("Code")
    public String code = null;

    @SerializedName("ErrorMessage")
    public String errorMessage = null;

    @SerializedName("AdditionInfo")
    public String additionInfo = null;

    @SerializedName("ValidateType")
    public int validateType = 0;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ValidateInfoResponse) {
                ValidateInfoResponse it = (ValidateInfoResponse) other;
                // The ints compare with == and the strings null-safely, so a null code equals only
                // another null code.
                if (this.id == it.id && Intrinsics.areEqual(this.code, it.code) && Intrinsics.areEqual(this.errorMessage, it.errorMessage) && Intrinsics.areEqual(this.additionInfo, it.additionInfo) && this.validateType == it.validateType) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The primitive id seeds the hash directly. For id = 2, validateType = 1 and every string
        // null, the steps give 62, 1922, 59582 and finally 59582 * 31 + 1 = 1847043.
        int result = this.id * 31;
        String code = this.code;
        int i = 0;
        result = (result + (code != null ? code.hashCode() : 0)) * 31;
        String errorMessage = this.errorMessage;
        result = (result + (errorMessage != null ? errorMessage.hashCode() : 0)) * 31;
        String additionInfo = this.additionInfo;
        if (additionInfo != null) {
            i = additionInfo.hashCode();
        }
        return ((result + i) * 31) + this.validateType;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ValidateInfoResponse(ID=");
        sb.append(this.id);
        sb.append(", Code=");
        sb.append(this.code);
        sb.append(", ErrorMessage=");
        sb.append(this.errorMessage);
        sb.append(", AdditionInfo=");
        sb.append(this.additionInfo);
        sb.append(", ValidateType=");
        return sb.append(this.validateType).append(")").toString();
    }
}
