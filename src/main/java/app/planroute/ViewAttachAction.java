/*
 * Given a PlanRouteView, requests the plan route config through SessionManager using the
 * presenter's scheduler. A new PlanRouteCallback then caches the result in preferences.
 */
package app.planroute;

import app.base.SessionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewAttachAction extends Lambda<Unit> implements Function1<PlanRouteView, Unit> {
    public final PlanRoutePresenter presenter;

    @Override
    public Unit invoke(PlanRouteView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The Disposable from subscribe is not stored, so nothing here can cancel this request
        // later.
        SessionManager.INSTANCE.subscribe(view, presenter.getScheduler().getPlanRouteConfig(), new PlanRouteCallback(), false);
        return Unit.INSTANCE;
    }

    public ViewAttachAction(PlanRoutePresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
