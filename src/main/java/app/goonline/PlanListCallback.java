/*
 * Adapts request results for a plan list view: successes and messages both end in a showPlans
 * call, while errors and loading changes go to shared helpers.
 */
package app.goonline;

import app.base.MvpView;
import app.callback.ResultCallback;

import app.util.AppUtilsKt;

import java.util.ArrayList;

public final class PlanListCallback implements ResultCallback {
    public final PlanListView view;

    @Override
    public void onError(Throwable e, MvpView viewShow) {
        AppUtilsKt.handleRequestError(this, e, viewShow);
    }

    @Override
    public void onSuccess(Object resultData) {
        ArrayList plans = (ArrayList) resultData;
        // A null result becomes an empty list, so the view is always handed a list.
        if (plans == null) {
            plans = new ArrayList();
        }

        this.view.showPlans(plans);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onLoadingChanged(boolean loading, MvpView viewShow) {
        AppUtilsKt.showNetworkUnavailable(loading, viewShow);
    }

    @Override
    public void onProgress(int percent) {
    }

    @Override
    public void onMessage(String msg) {
        if (msg != null && msg.length() != 0) {
            AppUtilsKt.showMessage$default(this.view, msg, 0, 2, (Object) null);
        }

        // After any message, empty or not, the view is given an empty list, clearing earlier
        // plans.
        this.view.showPlans(new ArrayList());
    }

    @Override
    public void onStart() {
    }

    public PlanListCallback(PlanListView view) {
        this.view = view;
    }
}
