/*
 * Presenter holding the in-flight plan request shared with LoadPlanListAction.
 */
package app.goonline;

import app.base.BasePresenter;

import io.reactivex.disposables.Disposable;

public final class PlanListPresenter extends BasePresenter<PlanListView> {
    public Disposable disposable;
}
