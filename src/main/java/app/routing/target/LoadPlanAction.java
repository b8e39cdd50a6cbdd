/*
 * Runs against a TargetView and requests plan-route customers for a ListPlanRouteCustomerParam via
 * the presenter's scheduler; LoadCustomersCallback receives the results.
 */
package app.routing.target;

import app.base.SessionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.data.params.ListPlanRouteCustomerParam;

public final class LoadPlanAction extends Lambda<Unit> implements Function1<TargetView, Unit> {

    public final TargetPresenter presenter;
    public final ListPlanRouteCustomerParam param;

    public Unit invoke(TargetView targetView) {
        TargetView view = targetView;
        // Only the previous load is cancelled; saveDisposable is a separate field, so a pending
        // save survives a reload.
        if (this.presenter.loadDisposable != null) {
            this.presenter.loadDisposable.dispose();
        }
        // The new Disposable is kept so the next load can cancel this one.
        this.presenter.loadDisposable = SessionManager.subscribe(SessionManager.INSTANCE,
                view,
                this.presenter.getScheduler().getPlanRouteCustomers(param), new LoadCustomersCallback(view),
                false, 8);
        return Unit.INSTANCE;
    }

    public LoadPlanAction(TargetPresenter presenter, ListPlanRouteCustomerParam param) {
        super(1);
        this.presenter = presenter;
        this.param = param;
    }
}
