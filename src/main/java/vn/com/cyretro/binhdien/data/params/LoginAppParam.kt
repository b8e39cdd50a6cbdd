/*
 * Holds the login request's user, company, session, device and app fields as nullable, mutable
 * properties that Gson writes under the exact keys given in each @SerializedName.
 */
package vn.com.cyretro.binhdien.data.params

import app.task.param.BaseParam
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an instance can be built with no arguments and filled in
 * property by property.
 */
data class LoginAppParam(
    @SerializedName("UserName")
    var UserName: String? = null,
    @SerializedName("CompanyCode")
    var CompanyCode: String? = null,
    @SerializedName("UserId")
    var UserId: String? = null,
    @SerializedName("SessionID")
    var SessionID: String? = null,
    @SerializedName("DeviceID")
    var DeviceID: String? = null,
    @SerializedName("DeviceToken")
    var DeviceToken: String? = null,
    @SerializedName("DeviceType")
    var DeviceType: String? = null,
    @SerializedName("DeviceInfo")
    var DeviceInfo: String? = null,
    @SerializedName("AppInfo")
    var AppInfo: String? = null,
) : BaseParam()
