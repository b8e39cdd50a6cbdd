package app.goonline.planroute

import app.base.ExtendedMvpView
import app.response.TaskPattern

/**
 * View side of the action-template tab: receives the templates, and the end of the task update.
 */
interface PlanRouteView : ExtendedMvpView {
    /** Gets an empty list after a server message, and may get null on success. */
    fun showPlanRoutes(routes: ArrayList<TaskPattern>?)

    /** The task's action list was saved. */
    fun onSuccess(data: Any?)
}
