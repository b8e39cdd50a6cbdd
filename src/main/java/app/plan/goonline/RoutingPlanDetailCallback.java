/*
 * Turns the outcome of a routing plan detail request into calls on a GoOnlineView. A success shows
 * the detail and a cancel hides loading. A message is shown only when it is non-empty. Errors and
 * connectivity changes are passed to the shared AppUtilsKt helpers.
 */
package app.plan.goonline;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.response.RoutingPlanDetail;

import app.util.AppUtilsKt;

public final class RoutingPlanDetailCallback implements ResultCallback<RoutingPlanDetail> {
    public final GoOnlineView $view;

    public RoutingPlanDetailCallback(GoOnlineView goOnlineView) {
        this.$view = goOnlineView;
    }

    @Override
    public void onCancel() {
        this.$view.hideLoading();
    }

    @Override
    public void onError(Throwable th, MvpView mvpView) {
        // The error is reported with this callback and the view passed in by the caller, not the
        // stored $view.
        AppUtilsKt.handleRequestError(this, th, mvpView);
    }

    @Override
    public void onLoadingChanged(boolean z, MvpView mvpView) {
        AppUtilsKt.showNetworkUnavailable(z, mvpView);
    }

    @Override
    public void onMessage(String str) {
        // z ends true for a null or empty message, so null or "" shows nothing, while "Saved" is
        // shown using showMessage's default duration argument.
        boolean z = true;
        if (str != null) {
            if (str.length() != 0) {
                z = false;
            }
        }
        if (!z) {
            AppUtilsKt.showMessage$default(this.$view, str, 0, 2, (Object) null);
        }
    }

    @Override
    public void onProgress(int i) {
    }

    @Override
    public void onStart() {
        // Starting a request sets refreshing through setRefreshing's default argument instead of
        // an explicit value.
        AppUtilsKt.setRefreshing$default(this.$view, false, 1, (Object) null);
    }

    @Override
    public void onSuccess(RoutingPlanDetail routingPlanDetail) {
        this.$view.showDetail(routingPlanDetail);
    }
}
