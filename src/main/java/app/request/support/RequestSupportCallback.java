/*
 * Receives the outcome of a support-request list fetch and turns it into calls on
 * RequestSupportView. Success passes on the response's items. A server message is shown, if it is
 * not empty, and then the list is replaced with an empty one. Errors and loading changes go to
 * shared helpers in AppUtilsKt together with the view that made the request. Start, cancel and
 * progress events are ignored.
 */
package app.request.support;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.response.BaseListResponse;
import app.util.AppUtilsKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RequestSupportCallback implements ResultCallback {
    public final RequestSupportView view;

    public RequestSupportCallback(RequestSupportView view2) {
        this.view = view2;
    }

    @Override // app.callback.ResultCallback
    public void onStart() {
    }

    @Override // app.callback.ResultCallback
    public void onSuccess(Object obj) {
        BaseListResponse baseListResponse = (BaseListResponse) obj;
        // A null response reaches the view as an empty list.
        this.view.showRequests(baseListResponse != null && baseListResponse.items != null ? baseListResponse.items : new ArrayList<>());
    }

    @Override // app.callback.ResultCallback
    public void onError(Throwable th, MvpView $this$requestHandler$receiver) {
        Intrinsics.checkNotNullParameter(th, "e");
        // The callback itself is passed along with the requesting view so the shared handler can
        // report the error against that view.
        AppUtilsKt.handleRequestError(this, th, $this$requestHandler$receiver);
    }

    @Override // app.callback.ResultCallback
    public void onCancel() {
    }

    @Override // app.callback.ResultCallback
    public void onLoadingChanged(boolean isLoading, MvpView $this$requestHandler$receiver) {
        // Loading changes only go to this helper; the callback keeps no loading state of its own.
        AppUtilsKt.showNetworkUnavailable(isLoading, $this$requestHandler$receiver);
    }

    @Override // app.callback.ResultCallback
    public void onProgress(int progress) {
    }

    @Override // app.callback.ResultCallback
    public void onMessage(String msg) {
        // Null and empty messages are skipped so no blank message appears.
        if (!(msg == null || msg.length() == 0)) {
            AppUtilsKt.showMessage$default(this.view, msg, 0, 2, null);
        }
        // The list is always emptied after a message, even when nothing was shown.
        this.view.showRequests(new ArrayList<>());
    }
}
