/*
 * Receives the outcome of a plan save and passes it to the view, reporting a result for a new plan
 * or for an updated one depending on whether the saved param has an id.
 */
package addplan;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.response.GoOnlineResponse;
import app.ui.helpers.FormatUtilsKt;

import app.util.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AddPlanSaveCallback implements ResultCallback {
    public final SavePlanAction $receiver;
    public final AddPlanView $view;

    public AddPlanSaveCallback(SavePlanAction savePlanAction, AddPlanView addPlanView) {
        this.$receiver = savePlanAction;
        this.$view = addPlanView;
    }

    @Override // app.callback.ResultCallback
    public void onCancel() {
        // A cancelled save only clears the loading indicator; no result is shown.
        this.$view.hideLoading();
    }

    @Override // app.callback.ResultCallback
    public void onError(Throwable th, MvpView mvpView) {
        Intrinsics.checkNotNullParameter(th, "e");
        AppUtilsKt.handleRequestError(this, th, mvpView);
    }

    @Override // app.callback.ResultCallback
    public void onLoadingChanged(boolean z, MvpView mvpView) {
        AppUtilsKt.showNetworkUnavailable(z, mvpView);
    }

    @Override // app.callback.ResultCallback
    public void onMessage(String str) {
        // Null or empty messages are dropped, so the view never shows a blank message.
        if (!(str == null || str.length() == 0)) {
            AppUtilsKt.showMessage$default(this.$view, str, 0, 2, null);
        }
    }

    @Override // app.callback.ResultCallback
    public void onProgress(int i) {
    }

    @Override // app.callback.ResultCallback
    public void onStart() {
        AppUtilsKt.setRefreshing$default(this.$view, false, 1, null);
    }

    @Override // app.callback.ResultCallback
    public void onSuccess(Object obj) {
        GoOnlineResponse goOnlineResponse = (GoOnlineResponse) obj;
        // This is the same isNullOrZero test on the param id that SavePlanAction used to choose
        // addPlan or updatePlanBusiness, so the reported result matches the request that was sent.
        if (FormatUtilsKt.isNullOrZero(this.$receiver.param.getId())) {
            this.$view.showAddResult(goOnlineResponse);
        } else {
            this.$view.showUpdateResult(goOnlineResponse);
        }
    }
}
