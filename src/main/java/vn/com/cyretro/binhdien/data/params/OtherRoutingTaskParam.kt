/*
 * Carries a contacted party's name, address and numeric CustomID as nullable fields that Gson
 * writes under the annotated keys.
 */
package vn.com.cyretro.binhdien.data.params

import app.task.param.BaseParam
import com.google.gson.annotations.SerializedName

data class OtherRoutingTaskParam(
    @SerializedName("ContactedObjectName")
    var ContactedObjectName: String? = null,
    @SerializedName("Address")
    var Address: String? = null,
    @SerializedName("CustomID")
    var CustomID: Long? = null,
): BaseParam()
