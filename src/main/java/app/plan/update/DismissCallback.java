/*
 * Reacts to the delete request's lifecycle for a route view. Success triggers a refresh and cancel
 * hides the loading indicator. Errors, connectivity changes and non-empty messages go to shared
 * app helpers.
 */
package app.plan.update;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.util.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class DismissCallback implements ResultCallback<Object> {
	public final RouteView view;

	public DismissCallback(RouteView view) {
		this.view = view;
	}

	@Override
	public void onSuccess(Object data) {
		view.refresh();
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

	/**
	 * The parameter named view shadows the field, so errors are reported against the MvpView
	 * handed in by the caller, not the stored RouteView.
	 */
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
