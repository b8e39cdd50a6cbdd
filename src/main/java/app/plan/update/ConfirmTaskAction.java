package app.plan.update;

import app.base.SessionManager;

import app.task.param.DeleteTaskPlanParam;

import v1.a.k.b;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;

/**
 * Sends deleteTaskPlan. f() is called on any earlier loadDisposable before the new subscription
 * replaces it.
 */
public final class ConfirmTaskAction extends x1.p.c.h implements l<RouteView, k> {
	public final UpdatePresenter presenter;
	public final DeleteTaskPlanParam request;

	public ConfirmTaskAction(UpdatePresenter presenter, DeleteTaskPlanParam request) {
		super(1);
		this.presenter = presenter;
		this.request = request;
	}

	@Override
	public k e(RouteView view) {
		g.e(view, "view");

		b disposable = presenter.loadDisposable;
		if (disposable != null) {
			disposable.f();
		}
		presenter.loadDisposable = SessionManager.subscribe$default(
						SessionManager.instance,
						view,
						presenter.getScheduler().deleteTaskPlan(request),
						new DismissCallback(view),
						false,
						8);

		return k.a;
	}
}
