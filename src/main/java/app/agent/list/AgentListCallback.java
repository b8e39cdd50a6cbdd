/*
 * Receives the result of the agent paging request from AgentPagingLambda. A page is passed to
 * showAgents, while a message makes showAgents receive null instead. Errors and loading changes go
 * to the shared helpers, and start and cancel do nothing.
 */
package app.agent.list;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.response.AgencyResponse;
import app.response.BaseListResponse;
import app.util.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AgentListCallback implements ResultCallback<BaseListResponse<AgencyResponse>> {
    public final AgentListView view;

    public AgentListCallback(AgentListView agentListView) {
        this.view = agentListView;
    }

    @Override // app.callback.ResultCallback
    public void onCancel() {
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
        // Any message, even an empty one, ends with showAgents(null), so the view always hears
        // back; only non-empty text is shown.
        if (!(str == null || str.length() == 0)) {
            AppUtilsKt.showMessage$default(this.view, str, 0, 2, null);
        }
        this.view.showAgents(null);
    }

    @Override // app.callback.ResultCallback
    public void onProgress(int i) {
    }

    @Override // app.callback.ResultCallback
    public void onStart() {
    }

    @Override // app.callback.ResultCallback
    public void onSuccess(BaseListResponse<AgencyResponse> baseListResponse) {
        this.view.showAgents(baseListResponse);
    }
}
