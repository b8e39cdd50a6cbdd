/*
 * Reacts to the check-in request's lifecycle for a route view. On success it calls updatePosition
 * with true and the param of the CheckInAsyncAction that created it. Cancel hides loading, and
 * errors, connectivity changes and non-empty messages go to the shared helpers.
 */
package app.plan.update;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.util.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class UpdatePositionCallback implements ResultCallback<Object> {
	/**
	 * This field holds the creating CheckInAsyncAction and is read only for its param.
	 */
	public final CheckInAsyncAction presenter;
	public final RouteView view;

	public UpdatePositionCallback(CheckInAsyncAction checkInAsyncAction, RouteView view) {
		this.presenter = checkInAsyncAction;
		this.view = view;
	}

	@Override
	public void onSuccess(Object data) {
		view.updatePosition(presenter.param, true);
	}

	@Override
	public void onStart() {
		AppUtilsKt.setRefreshing(view, false, 1, null);
	}

	@Override
	public void onProgress(int progress) {
	}

	@Override
	public void onCancel() {
		view.hideLoading();
	}

	@Override
	public void onError(Throwable e, MvpView view) {
		Intrinsics.checkNotNullParameter(e, "e");
		AppUtilsKt.handleRequestError(this, e, view);
	}

	@Override
	public void onLoadingChanged(boolean loading, MvpView view) {
		AppUtilsKt.showNetworkUnavailable(loading, view);
	}

	@Override
	public void onMessage(String msg) {
		if (msg != null && msg.length() != 0) {
			AppUtilsKt.showMessage$default(view, msg, 0, 2, null);
		}
	}
}
