package app.plan.update;

import app.base.SessionManager;

import v1.a.k.b;

import vn.com.cyretro.binhdien.data.params.UpdatePositionParam;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;

/**
 * Sends the position through checkIn. f() is called on any earlier saveDisposable before the new
 * subscription replaces it.
 */
public final class CheckInAsyncAction extends x1.p.c.h implements l<RouteView, k> {
	public final UpdatePresenter presenter;
	public final UpdatePositionParam param;

	public CheckInAsyncAction(UpdatePresenter presenter, UpdatePositionParam param) {
		super(1);
		this.presenter = presenter;
		this.param = param;
	}

	@Override
	public k e(RouteView view) {
		g.e(view, "view");

		b disposable = presenter.saveDisposable;
		if (disposable != null) {
			disposable.f();
		}
		presenter.saveDisposable = SessionManager.subscribe$default(
						SessionManager.instance,
						view,
						presenter.getScheduler().checkIn(param),
						new UpdatePositionCallback(this, view),
						false,
						8);
		return k.a;
	}
}
