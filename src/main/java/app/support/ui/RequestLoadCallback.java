/*
 * Reports a support-request load to a RequestListView. Success passes the response items, or an
 * empty list when the response or its items are null. A message is shown only if non-empty, and
 * the list is then emptied. Errors and loading changes go to AppUtilsKt helpers, while cancel,
 * progress and start are ignored.
 */
package app.support.ui;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.response.BaseListResponse;

import app.util.AppUtilsKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RequestLoadCallback implements ResultCallback {
    public final RequestListView view;

    public RequestLoadCallback(RequestListView requestListView) {
        this.view = requestListView;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(Throwable th, MvpView mvpView) {
        Intrinsics.checkNotNullParameter(th, "e");
        // Passes this callback and the view along so the shared error helper can report on that
        // view.
        AppUtilsKt.handleRequestError(this, th, mvpView);
    }

    @Override
    public void onLoadingChanged(boolean z, MvpView mvpView) {
        // The loading flag is forwarded unchanged to the network-unavailable helper.
        AppUtilsKt.showNetworkUnavailable(z, mvpView);
    }

    @Override
    public void onMessage(String str) {
        String str2 = str;
        if (!(str2 == null || str2.length() == 0)) {
            AppUtilsKt.showMessage$default(this.view, str, 0, 2, null);
        }
        // the list is cleared whenever the request ends with a message
        this.view.showRequests(new ArrayList<>());
    }

    @Override
    public void onProgress(int i) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(Object result) {
        // A result of another non-null type would throw ClassCastException here.
        BaseListResponse baseListResponse = (BaseListResponse) result;
        // A null response or null items is passed on as an empty list.
        this.view.showRequests(baseListResponse != null && baseListResponse.items != null ? baseListResponse.items : new ArrayList<>());
    }
}
