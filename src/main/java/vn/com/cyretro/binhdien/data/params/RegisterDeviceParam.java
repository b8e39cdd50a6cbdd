/*
 * Request parameters that register a device: a token, app id, user id, device description, device
 * type and active flag, each sent under its annotated Gson key. Unlike the paging params, not all
 * of its defaults are null. The masked constructor fills in a fixed app id string, the value of
 * AppColors.deviceName, device type 1 and an active flag of true.
 */
package vn.com.cyretro.binhdien.data.params;

import app.task.param.BaseParam;
import app.utils.AppColors;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RegisterDeviceParam extends BaseParam {

    @SerializedName("DeviceTokenID")
    public String deviceTokenID;
    @SerializedName("AppID")
    public String appID;
    @SerializedName("UserID")
    public String userID;
    @SerializedName("DeviceInfo")
    public String deviceInfo;
    @SerializedName("DeviceType")
    public Integer deviceType;
    @SerializedName("IsActive")
    public Boolean isActive;

    // Each set bit in mask replaces the matching argument with its default value.
    public RegisterDeviceParam(String deviceTokenID, String appID, String userID, String deviceInfo, Integer deviceType, Boolean isActive, int mask, DefaultConstructorMarker marker) {
        // Bit values 1, 2, 4, 8, 16 and 32 select deviceTokenID, appID, userID, deviceInfo,
        // deviceType and isActive. AppColors.deviceName is read when this runs, so the value it
        // holds at construction is the one stored.
        this((mask & 1) != 0 ? null : deviceTokenID, (mask & 2) != 0 ? "YOUR_PUSH_APP_ID" : appID, (mask & 4) != 0 ? null : userID, (mask & 8) != 0 ? AppColors.deviceName : deviceInfo, (mask & 16) != 0 ? Integer.valueOf(1) : deviceType, (mask & 32) != 0 ? Boolean.TRUE : isActive);
    }

    /**
     * Mask 63 sets all six bits, so only deviceTokenID and userID stay null, and the other four
     * take their defaults.
     */
    public RegisterDeviceParam() {
        this(null, null, null, null, null, null, 63, null);
    }

    public RegisterDeviceParam(String deviceTokenID, String appID, String userID, String deviceInfo, Integer deviceType, Boolean isActive) {
        super();
        this.deviceTokenID = deviceTokenID;
        this.appID = appID;
        this.userID = userID;
        this.deviceInfo = deviceInfo;
        this.deviceType = deviceType;
        this.isActive = isActive;
    }

    public final String getAppID() {
        return this.appID;
    }

    public final String getDeviceInfo() {
        return this.deviceInfo;
    }

    public final String getDeviceTokenID() {
        return this.deviceTokenID;
    }

    public final Integer getDeviceType() {
        return this.deviceType;
    }

    public final String getUserID() {
        return this.userID;
    }

    /**
     * The getter is named isActive rather than getIsActive, and its matching setter is setActive.
     */
    public final Boolean isActive() {
        return this.isActive;
    }

    public final void setActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public final void setAppID(String appID) {
        this.appID = appID;
    }

    public final void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public final void setDeviceTokenID(String deviceTokenID) {
        this.deviceTokenID = deviceTokenID;
    }

    public final void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public final void setUserID(String userID) {
        this.userID = userID;
    }
}
