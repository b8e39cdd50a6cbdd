package app.goonline;

import app.base.BasePresenter;

import v1.a.k.b;

public final class PlanListPresenter extends BasePresenter<PlanListView> {
    /**
     * Holds the running plan-list request; LoadPlanListAction replaces it on each load.
     */
    public b disposable;
}
