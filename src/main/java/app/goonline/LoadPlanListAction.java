/*
 * Starts a plan route request for a view using param and delivers the result to the view through
 * PlanListCallback.
 */
package app.goonline;

import app.base.SessionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.reactivex.disposables.Disposable;

import vn.com.cyretro.binhdien.data.params.ListPlanRouteParam;

public final class LoadPlanListAction extends Lambda<Unit> implements Function1<PlanListView, Unit> {
    public final PlanListPresenter presenter;
    public final ListPlanRouteParam param;

    @Override
    public Unit invoke(PlanListView view) {
        // Drop the previous request before starting a new one
        if (presenter.disposable != null) {
            Disposable current = presenter.disposable;
            current.dispose();
        }

        // The Disposable is stored on the shared presenter field, so the next run by any action
        // holding the same presenter cancels this request first.
        presenter.disposable = SessionManager.subscribe(SessionManager.INSTANCE, view, presenter.getScheduler().loadPlanRoutes(param), new PlanListCallback(view), false, 8);
        return Unit.INSTANCE;
    }

    public LoadPlanListAction(PlanListPresenter presenter, ListPlanRouteParam param) {
        super(1);
        this.presenter = presenter;
        this.param = param;
    }
}
