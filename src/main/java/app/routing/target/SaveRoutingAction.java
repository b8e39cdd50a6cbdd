/*
 * Runs against a TargetView and submits a ListAddCustomerRoutingParam through the presenter's
 * scheduler, reporting progress and outcome through SaveCallback.
 */
package app.routing.target;

import app.base.SessionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.data.params.ListAddCustomerRoutingParam;

public final class SaveRoutingAction extends Lambda<Unit> implements Function1<TargetView, Unit> {

    public final TargetPresenter presenter;
    public final ListAddCustomerRoutingParam param;

    public Unit invoke(TargetView targetView) {
        TargetView view = targetView;
        // A repeat save cancels the earlier one; loadDisposable is untouched, so a running
        // customer load is not affected.
        if (this.presenter.saveDisposable != null) {
            this.presenter.saveDisposable.dispose();
        }
        // Stored so the next save can cancel this one.
        this.presenter.saveDisposable = SessionManager.subscribe(SessionManager.INSTANCE,
                view,
                this.presenter.getScheduler().addCustomerRouting(param), new SaveCallback(view),
                false, 8);
        return Unit.INSTANCE;
    }

    public SaveRoutingAction(TargetPresenter presenter, ListAddCustomerRoutingParam param) {
        super(1);
        this.presenter = presenter;
        this.param = param;
    }
}
