/*
 * Carries the two fields of a request to resend a code, which Gson writes under the names SendType
 * and Token; both are nullable and can be set at construction or later through the setters.
 */
package vn.com.cyretro.binhdien.data.params.misaids;

import app.task.param.BaseParam;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResendCodeParam extends BaseParam {
   @SerializedName("SendType")
   public Integer SendType;
   @SerializedName("Token")
   public String Token;

   public ResendCodeParam() {
      // Mask 3 sets bits 1 and 2, so both fields start as null.
      this((Integer)null, (String)null, 3, (DefaultConstructorMarker)null);
   }

   public ResendCodeParam(Integer sendType, String token) {
      this.SendType = sendType;
      this.Token = token;
   }

   // Default-arguments constructor: each set bit in mask selects the default value of one parameter.
   public ResendCodeParam(Integer sendType, String token, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : sendType, (mask & 2) != 0 ? null : token);
   }

   public final Integer getSendType() {
      return this.SendType;
   }

   public final String getToken() {
      return this.Token;
   }

   public final void setSendType(Integer sendType) {
      this.SendType = sendType;
   }

   public final void setToken(String token) {
      this.Token = token;
   }
}
