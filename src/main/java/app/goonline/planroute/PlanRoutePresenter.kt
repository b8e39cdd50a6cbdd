package app.goonline.planroute

import app.base.BasePresenter
import io.reactivex.disposables.Disposable

/**
 * Presenter of the action-template tab. Its requests run through LoadPlanRouteFunction (the
 * templates) and UpdateTaskListFunction (the task's action list); each keeps only its latest
 * request.
 */
class PlanRoutePresenter : BasePresenter<PlanRouteView>() {
    var loadDisposable: Disposable? = null
    var updateDisposable: Disposable? = null
}
