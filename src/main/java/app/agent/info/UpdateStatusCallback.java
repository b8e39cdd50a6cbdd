/*
 * Receives the outcome of the agent status update started by UpdateStatusLambda. On success the
 * response body is ignored, and the view gets the same UpdateStatusAgentParam that was sent, read
 * back from the lambda. Errors and loading changes go to shared helpers, and non-empty messages
 * are shown.
 */
package app.agent.info;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.util.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateStatusCallback implements ResultCallback<Object> {
    /**
     * Kept so the sent param can be read when the request succeeds.
     */
    public final UpdateStatusLambda statusLambda;
    public final AgentStatusView view;

    public UpdateStatusCallback(UpdateStatusLambda updateStatusLambda, AgentStatusView agentStatusView) {
        this.statusLambda = updateStatusLambda;
        this.view = agentStatusView;
    }

    @Override // app.callback.ResultCallback
    public void onCancel() {
        // Cancellation just removes the loading indicator.
        this.view.hideLoading();
    }

    @Override // app.callback.ResultCallback
    public void onError(Throwable e, MvpView mvpView) {
        Intrinsics.checkNotNullParameter(e, "e");
        AppUtilsKt.handleRequestError(this, e, mvpView);
    }

    @Override // app.callback.ResultCallback
    public void onLoadingChanged(boolean loading, MvpView mvpView) {
        AppUtilsKt.showNetworkUnavailable(loading, mvpView);
    }

    @Override // app.callback.ResultCallback
    public void onMessage(String str) {
        boolean isEmpty = false;
        if (str == null || str.length() == 0) {
            isEmpty = true;
        }
        if (!isEmpty) {
            AppUtilsKt.showMessage$default(this.view, str, 0, 2, null);
        }
    }

    @Override // app.callback.ResultCallback
    public void onProgress(int i) {
    }

    @Override // app.callback.ResultCallback
    public void onStart() {
        AppUtilsKt.setRefreshing$default(this.view, false, 1, null);
    }

    @Override // app.callback.ResultCallback
    public void onSuccess(Object obj) {
        // The view learns the new status from the request param, so it reflects what was asked
        // for, not anything the server returned.
        this.view.updateStatus(this.statusLambda.param);
    }
}
