/*
 * Runs against the route view to send a checkOut request with the given position parameter through
 * the presenter's scheduler. The subscription is stored in the presenter's deleteDisposable slot.
 * PositionCallback receives the outcome and passes the returned data to the view's showResult.
 */
package app.plan.update;

import app.base.SessionManager;

import io.reactivex.disposables.Disposable;

import vn.com.cyretro.binhdien.data.params.UpdatePositionParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckInSyncAction extends Lambda<Unit> implements Function1<RouteView, Unit> {
	public final UpdatePresenter presenter;
	public final UpdatePositionParam param;

	public CheckInSyncAction(UpdatePresenter presenter, UpdatePositionParam param) {
		super(1);
		this.presenter = presenter;
		this.param = param;
	}

	@Override
	public Unit invoke(RouteView veiw) {
		Intrinsics.checkNotNullParameter(veiw, "view");

		// Any earlier request held in deleteDisposable is disposed before the new one replaces it,
		// so this slot never tracks two requests.
		Disposable disposable = presenter.deleteDisposable;
		if (disposable != null) {
			disposable.dispose();
		}
		presenter.deleteDisposable = SessionManager.subscribe$default(
						SessionManager.instance,
						veiw,
						presenter.getScheduler().checkOut(param),
						new PositionCallback(veiw),
						false,
						8
				);
		return Unit.INSTANCE;
	}
}
