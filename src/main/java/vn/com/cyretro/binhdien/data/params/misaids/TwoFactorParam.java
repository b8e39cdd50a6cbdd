/*
 * Carries the four fields of a two-factor request, which Gson writes under the names OTP,
 * UseAppAuthenticator, Remember and Token; all are nullable and can be set through a constructor
 * or later through the setters.
 */
package vn.com.cyretro.binhdien.data.params.misaids;

import app.task.param.BaseParam;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TwoFactorParam extends BaseParam {
   @SerializedName("OTP")
   public String OTP;
   @SerializedName("UseAppAuthenticator")
   public Boolean UseAppAuthenticator;
   @SerializedName("Remember")
   public Boolean Remember;
   @SerializedName("Token")
   public String Token;

   public TwoFactorParam() {
      // Mask 15 sets bits 1, 2, 4 and 8, so every argument takes its default: OTP, Remember and
      // Token become null while UseAppAuthenticator becomes false.
      this((String)null, (Boolean)null, (Boolean)null, (String)null, 15, (DefaultConstructorMarker)null);
   }

   public TwoFactorParam(String otp, Boolean useAppAuthenticator, Boolean remember, String token) {
      this.OTP = otp;
      this.UseAppAuthenticator = useAppAuthenticator;
      this.Remember = remember;
      this.Token = token;
   }

   // Default-arguments constructor: each set bit in mask selects the default value of one parameter.
   public TwoFactorParam(String otp, Boolean useAppAuthenticator, Boolean remember, String token, int mask, DefaultConstructorMarker marker) {
      // Only bit 2 has a non-null default, Boolean.FALSE; a caller that passes a value but also
      // sets that bit still gets false.
      this((mask & 1) != 0 ? null : otp, (mask & 2) != 0 ? Boolean.FALSE : useAppAuthenticator,
            (mask & 4) != 0 ? null : remember, (mask & 8) != 0 ? null : token);
   }

   public final String getOTP() {
      return this.OTP;
   }

   public final Boolean getRemember() {
      return this.Remember;
   }

   public final String getToken() {
      return this.Token;
   }

   public final Boolean getUseAppAuthenticator() {
      return this.UseAppAuthenticator;
   }

   public final void setOTP(String otp) {
      this.OTP = otp;
   }

   public final void setRemember(Boolean remember) {
      this.Remember = remember;
   }

   public final void setToken(String token) {
      this.Token = token;
   }

   public final void setUseAppAuthenticator(Boolean useAppAuthenticator) {
      this.UseAppAuthenticator = useAppAuthenticator;
   }
}
