/*
 * Request body naming a related user by ID and display text, plus a related organization, under
 * Gson's SerializedName keys.
 */
package vn.com.cyretro.binhdien.data.params

import com.google.gson.annotations.SerializedName
import app.task.param.BaseParam

data class UserReplaceParam(
    @SerializedName("UserRelated") var UserRelated: Long? = null,
    @SerializedName("UserRelatedText") var UserRelatedText: String? = null,
    @SerializedName("OrganizationRelated") var OrganizationRelated: String? = null,
) : BaseParam()
