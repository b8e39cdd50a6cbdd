/*
 * Receives the outcome of the agent-detail request that LoadAgentLambda starts and passes it to
 * the agent status view. A loaded response goes to showAgent. Errors and loading changes go to
 * shared helpers, and only non-empty messages are shown on the view.
 */
package app.agent.info;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.response.AgencyResponse;
import app.util.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AgentStatusCallback implements ResultCallback<AgencyResponse> {
    public final AgentStatusView view;

    public AgentStatusCallback(AgentStatusView agentStatusView) {
        this.view = agentStatusView;
    }

    @Override // app.callback.ResultCallback
    public void onCancel() {
        // A cancelled request only needs the loading indicator removed; nothing else is shown.
        this.view.hideLoading();
    }

    @Override // app.callback.ResultCallback
    public void onError(Throwable e, MvpView mvpView) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Error handling is shared with the other callbacks and receives the MvpView given with
        // the error rather than the stored view.
        AppUtilsKt.handleRequestError(this, e, mvpView);
    }

    @Override // app.callback.ResultCallback
    public void onLoadingChanged(boolean loading, MvpView mvpView) {
        AppUtilsKt.showNetworkUnavailable(loading, mvpView);
    }

    @Override // app.callback.ResultCallback
    public void onMessage(String str) {
        // Null and empty messages are both skipped, so the view only ever gets text it can show.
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
    public void onSuccess(AgencyResponse agencyResponse) {
        this.view.showAgent(agencyResponse);
    }
}
