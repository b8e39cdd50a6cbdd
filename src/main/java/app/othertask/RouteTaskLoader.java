/*
 * Runs against a RoutingTaskView and submits an OtherRoutingTaskParam through the presenter's
 * scheduler, replacing any earlier submission. SessionManager.subscribe links the request to a
 * RoutingTaskCallback bound to the same view. The resulting Disposable is stored back on the
 * presenter so the next run can cancel it.
 */
package app.othertask;

import app.base.SessionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.data.params.OtherRoutingTaskParam;

public final class RouteTaskLoader extends Lambda<Unit> implements Function1<RoutingTaskView, Unit> {
    public final RoutingTaskPresenter presenter;
    public final OtherRoutingTaskParam param;

    @Override
    public Unit invoke(RoutingTaskView routingTaskView) {
        RoutingTaskView view = routingTaskView;
        // Disposes the previous request first, so its results no longer reach the view.
        if (presenter.disposable != null) {
            presenter.disposable.dispose();
        }
        presenter.disposable = SessionManager.subscribe(SessionManager.INSTANCE,
                view, presenter.getScheduler().addOtherRoutingTask(param), new RoutingTaskCallback(view),
                false, 8);
        return Unit.INSTANCE;
    }

    public RouteTaskLoader(RoutingTaskPresenter presenter, OtherRoutingTaskParam param) {
        super(1);
        this.presenter = presenter;
        this.param = param;
    }
}
