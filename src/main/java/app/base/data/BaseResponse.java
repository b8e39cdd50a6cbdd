/*
 * Generic envelope for a server reply: a success flag, error list, code and message, a plain
 * message, validation and error detail lists, and a payload of the caller's type D, each bound to
 * its JSON key. Equality, hashing and the text form all cover the same eight fields in the same
 * order.
 */
package app.base.data;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BaseResponse<D> {

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof BaseResponse) {
        BaseResponse other = (BaseResponse) o;
        // success is compared by value and the rest with null-aware equality, so two fields that
        // are both null count as equal.
        if (this.success == other.success && Intrinsics.areEqual(this.errors, other.errors) && Intrinsics.areEqual(this.errorCode, other.errorCode) && Intrinsics.areEqual(this.errorMessage, other.errorMessage) && Intrinsics.areEqual(this.message, other.message) && Intrinsics.areEqual(this.validateInfo, other.validateInfo) && Intrinsics.areEqual(this.errorInfo, other.errorInfo) && Intrinsics.areEqual(this.data, other.data)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Folds the fields in with a multiplier of 31, and a null field adds 0. A response left at all
    // its defaults hashes to 0, since false gives 0 and every later step adds 0 before
    // multiplying.
    int result = (this.success ? 1 : 0) * 31;
    result = (result + (this.errors != null ? this.errors.hashCode() : 0)) * 31;
    result = (result + (this.errorCode != null ? this.errorCode.hashCode() : 0)) * 31;
    result = (result + (this.errorMessage != null ? this.errorMessage.hashCode() : 0)) * 31;
    result = (result + (this.message != null ? this.message.hashCode() : 0)) * 31;
    result = (result + (this.validateInfo != null ? this.validateInfo.hashCode() : 0)) * 31;
    result = (result + (this.errorInfo != null ? this.errorInfo.hashCode() : 0)) * 31;
    return result + (this.data != null ? this.data.hashCode() : 0);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder().append("BaseResponse(Success=");
    sb.append(this.success);
    sb.append(", Errors=");
    sb.append(this.errors);
    sb.append(", ErrorCode=");
    sb.append(this.errorCode);
    sb.append(", ErrorMessage=");
    sb.append(this.errorMessage);
    sb.append(", Message=");
    sb.append(this.message);
    sb.append(", ValidateInfo=");
    sb.append(this.validateInfo);
    sb.append(", ErrorInfo=");
    sb.append(this.errorInfo);
    sb.append(", Data=");
    sb.append(this.data);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Gson creates the object through the implicit no-argument constructor, so these defaults remain
   * for any key missing from the JSON.
   */
  @SerializedName("Success")
  public boolean success = false;
  @SerializedName("Errors")
  public ArrayList<String> errors = null;
  @SerializedName("ErrorCode")
  public String errorCode = null;
  @SerializedName("ErrorMessage")
  public String errorMessage = null;
  @SerializedName("Message")
  public String message = null;
  @SerializedName("ValidateInfo")
  public ArrayList<Object> validateInfo = null;
  @SerializedName("ErrorInfo")
  public ArrayList<Object> errorInfo = null;
  @SerializedName("Data")
  public D data = null;
}
