/*
 * Carries an ID, a reject reason and an AgentIntroStatus as nullable strings that Gson writes
 * under the annotated key names.
 */
package vn.com.cyretro.binhdien.data.params

import app.task.param.BaseParam
import com.google.gson.annotations.SerializedName

data class UpdateStatusAgentParam(
    @SerializedName("ID")
    var ID: String? = null,
    @SerializedName("RejectReason")
    var rejectReason: String? = null,
    @SerializedName("AgentIntroStatus")
    var AgentIntroStatus: String? = null,
) : BaseParam()
