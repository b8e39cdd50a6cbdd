/*
 * Request body carrying a task list's ID, type, routing status and the list itself as a JSON
 * string. Setting taskListArray serializes the list into TaskList and derives the routing status,
 * which fills statusID and statusIDText. Gson skips the transient list and enum, so only the
 * annotated fields are sent.
 */
package vn.com.cyretro.binhdien.data.params

import com.google.gson.annotations.SerializedName
import vn.com.cyretro.binhdien.MisaApplication
import app.task.param.BaseParam
import vn.com.cyretro.binhdien.data.enums.RoutingStatusTypeEnum
import app.enums.TaskState
import app.response.TaskListDetail
import app.property.LazyDelegate
import app.ui.helpers.toJson

data class UpdateTaskListParam(
    @SerializedName("ID") var ID: Long? = null,
    @SerializedName("Type") var Type: Int? = null,
    @SerializedName("StatusID") var statusID: Int? = null,
    @SerializedName("StatusIDText") var statusIDText: String? = null,
    @SerializedName("TaskList") var TaskList: String? = null,
) : BaseParam() {
    /**
     * Gson skips this backing field. Assigning the enum writes its code and localized text into
     * the status fields, and reading looks up the enum whose code matches statusID.
     */
    @delegate:Transient
    var statusEnum: RoutingStatusTypeEnum? by LazyDelegate<RoutingStatusTypeEnum>({ status ->
        statusID = status?.code
        statusIDText = status?.textRes?.let { MisaApplication.getInstance().getString(it) }
    }, {
        // A null statusID or an unknown code gives null.
        RoutingStatusTypeEnum.values().firstOrNull { statusID != null && it.code == statusID }
    })

    @Transient
    var taskListArray: ArrayList<TaskListDetail>? = null
        set(value) {
            field = value
            TaskList = value.toJson()

            // The routing status follows how many of the tasks are in the waiting state
            val countWaiting = field?.count { it?.state == TaskState.Waiting.code } ?: 0
            // This is null only when the list is null, and then countWaiting is 0, so it is never
            // compared.
            val countCount = field?.count()

            // For example, 4 tasks with 1 waiting give PENDING, 4 of 4 waiting give DONE, and an
            // empty or null list gives WAITING.
            val statusEnum =
                if (countWaiting == 0) {
                    RoutingStatusTypeEnum.WAITING
                } else
                    if (countWaiting > 0) {
                        if (countWaiting == countCount){
                            RoutingStatusTypeEnum.DONE
                        }else{
                            RoutingStatusTypeEnum.PENDING
                        }
                    } else {
                        RoutingStatusTypeEnum.WAITING
                    }
            // Assigning through the delegate keeps statusID and statusIDText in step with
            // TaskList.
            this.statusEnum = statusEnum
        }

    /**
     * The form Java callers use for Kotlin's default arguments: bit i of [mask] set means
     * parameter i takes its default value.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(ID: Long?, Type: Int?, statusID: Int?, statusIDText: String?, TaskList: String?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else ID,
        if (mask and 2 != 0) null else Type,
        if (mask and 4 != 0) null else statusID,
        if (mask and 8 != 0) null else statusIDText,
        if (mask and 16 != 0) null else TaskList,
    )
}
