package app.plan.update;

import app.base.SessionManager;

import v1.a.k.b;

import vn.com.cyretro.binhdien.data.params.UpdatePositionParam;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;

/**
 * Sends the position through checkOut. f() is called on any earlier deleteDisposable before the
 * new subscription replaces it.
 */
public final class CheckInSyncAction extends x1.p.c.h implements l<RouteView, k> {
	public final UpdatePresenter presenter;
	public final UpdatePositionParam param;

	public CheckInSyncAction(UpdatePresenter presenter, UpdatePositionParam param) {
		super(1);
		this.presenter = presenter;
		this.param = param;
	}

	@Override
	public k e(RouteView veiw) {
		g.e(veiw, "view");

		b disposable = presenter.deleteDisposable;
		if (disposable != null) {
			disposable.f();
		}
		presenter.deleteDisposable = SessionManager.subscribe$default(
						SessionManager.instance,
						veiw,
						presenter.getScheduler().checkOut(param),
						new PositionCallback(veiw),
						false,
						8
				);
		return k.a;
	}
}
