/*
 * Runs against the route view to send a check-in request for one position parameter through the
 * presenter's scheduler. The resulting subscription is kept in the presenter's saveDisposable
 * slot. UpdatePositionCallback receives the outcome and, on success, passes this action's param
 * back to the view.
 */
package app.plan.update;

import app.base.SessionManager;

import io.reactivex.disposables.Disposable;

import vn.com.cyretro.binhdien.data.params.UpdatePositionParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckInAsyncAction extends Lambda<Unit> implements Function1<RouteView, Unit> {
	public final UpdatePresenter presenter;
	public final UpdatePositionParam param;

	public CheckInAsyncAction(UpdatePresenter presenter, UpdatePositionParam param) {
		super(1);
		this.presenter = presenter;
		this.param = param;
	}

	@Override
	public Unit invoke(RouteView view) {
		Intrinsics.checkNotNullParameter(view, "view");

		// The previous subscription is disposed first, so a second check-in cancels the first one
		// still held in saveDisposable.
		Disposable disposable = presenter.saveDisposable;
		if (disposable != null) {
			disposable.dispose();
		}
		presenter.saveDisposable = SessionManager.subscribe$default(
						SessionManager.instance,
						view,
						presenter.getScheduler().checkIn(param),
						new UpdatePositionCallback(this, view),
						false,
						8);
		return Unit.INSTANCE;
	}
}
