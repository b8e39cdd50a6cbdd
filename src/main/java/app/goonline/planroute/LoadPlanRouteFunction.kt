package app.goonline.planroute

import app.base.SessionManager
import app.callback.ResultCallback
import app.response.TaskPattern
import app.util.showMessage
import vn.com.cyretro.binhdien.data.params.ListPlanRouteParam

/**
 * Loads one page of action templates into the attached view, replacing a load still pending.
 */
class LoadPlanRouteFunction(
    private val presenter: PlanRoutePresenter,
    private val param: ListPlanRouteParam
) : (PlanRouteView) -> Unit {

    override fun invoke(view: PlanRouteView) {
        presenter.loadDisposable?.dispose()
        presenter.loadDisposable = SessionManager.subscribe(
            view,
            presenter.getScheduler().getTaskPatterns(param),
            object : ResultCallback<ArrayList<TaskPattern>> {
                override fun onSuccess(v: ArrayList<TaskPattern>?) = view.showPlanRoutes(v)

                override fun onStart() {}

                override fun onCancel() {}

                override fun onProgress(progress: Int) {}

                // A server message is shown, then the list gets an empty page so its loading row
                // ends.
                override fun onMessage(message: String?) {
                    if (!message.isNullOrEmpty()) view.showMessage(message)
                    view.showPlanRoutes(arrayListOf())
                }
            },
            false
        )
    }
}
