/*
 * When invoked with the view, sends one UpdateTaskListParam through the presenter's scheduler and
 * keeps the subscription in the presenter's updateDisposable.
 */
package app.goonline.planroute

import app.base.SessionManager
import app.callback.ResultCallback
import app.util.showMessage
import vn.com.cyretro.binhdien.data.params.UpdateTaskListParam

/**
 * Sends the task's whole action list; the view's onSuccess runs when it is saved.
 */
class UpdateTaskListFunction(
    private val presenter: PlanRoutePresenter,
    private val param: UpdateTaskListParam
) : (PlanRouteView) -> Unit {

    override fun invoke(view: PlanRouteView) {
        // Disposing the previous update first means only the latest request can reach
        // view.onSuccess.
        presenter.updateDisposable?.dispose()
        presenter.updateDisposable = SessionManager.subscribe(
            view,
            presenter.getScheduler().updateTaskList(param),
            object : ResultCallback<Any> {
                override fun onSuccess(v: Any?) = view.onSuccess(v)

                override fun onStart() {}

                override fun onCancel() {}

                override fun onProgress(progress: Int) {}

                // Unlike the template load, a message here does not reset any list. A null or
                // empty message shows nothing.
                override fun onMessage(message: String?) {
                    if (!message.isNullOrEmpty()) view.showMessage(message)
                }
            },
            false
        )
    }
}
