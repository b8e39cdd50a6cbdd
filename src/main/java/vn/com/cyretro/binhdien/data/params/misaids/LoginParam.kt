/*
 * Login request body with a user name and password, written by Gson under the UserName and
 * Password keys.
 */
package vn.com.cyretro.binhdien.data.params.misaids

import com.google.gson.annotations.SerializedName
import app.task.param.BaseParam

data class LoginParam(
    @SerializedName("UserName") var UserName: String? = null,
    @SerializedName("Password") var Password: String? = null,
) : BaseParam()
