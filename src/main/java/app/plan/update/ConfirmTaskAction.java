/*
 * Runs against the route view to send the deleteTaskPlan request and keeps its subscription in the
 * presenter's loadDisposable slot. DismissCallback then refreshes the view when the request
 * succeeds.
 */
package app.plan.update;

import app.base.SessionManager;

import app.task.param.DeleteTaskPlanParam;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmTaskAction extends Lambda<Unit> implements Function1<RouteView, Unit> {
	public final UpdatePresenter presenter;
	public final DeleteTaskPlanParam request;

	public ConfirmTaskAction(UpdatePresenter presenter, DeleteTaskPlanParam request) {
		super(1);
		this.presenter = presenter;
		this.request = request;
	}

	@Override
	public Unit invoke(RouteView view) {
		Intrinsics.checkNotNullParameter(view, "view");

		// Disposing the old loadDisposable first drops any request still running in that slot
		// before the new one is stored.
		Disposable disposable = presenter.loadDisposable;
		if (disposable != null) {
			disposable.dispose();
		}
		presenter.loadDisposable = SessionManager.subscribe$default(
						SessionManager.instance,
						view,
						presenter.getScheduler().deleteTaskPlan(request),
						new DismissCallback(view),
						false,
						8);

		return Unit.INSTANCE;
	}
}
