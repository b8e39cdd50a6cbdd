/*
 * Connects request results to a GoOnlineView: start clears the refreshing state, cancel hides
 * loading, and a non-empty message is shown. Errors and network loading changes are passed to
 * AppUtilsKt helpers, and success calls onDeleteSuccess on the view.
 */
package app.plan.goonline;

import app.base.MvpView;
import app.callback.ResultCallback;

import app.util.AppUtilsKt;

public final class GoOnlineCallback implements ResultCallback<Object> {
    public final GoOnlineView fragment;

    @Override
    public void onCancel() {
        this.fragment.hideLoading();
    }

    @Override
    public void onError(Throwable th, MvpView mvpView) {
        AppUtilsKt.handleRequestError(this, th, mvpView);
    }

    @Override
    public void onLoadingChanged(boolean z, MvpView mvpView) {
        AppUtilsKt.showNetworkUnavailable(z, mvpView);
    }

    @Override
    public void onMessage(String str) {
        if (!(str == null || str.length() == 0)) {
            AppUtilsKt.showMessage$default(this.fragment, str, 0, 2, null);
        }
    }

    @Override
    public void onProgress(int i) {
    }

    @Override
    public void onSuccess(Object obj) {
        // Any successful result, whatever its value, is treated as a completed delete.
        this.fragment.onDeleteSuccess();
    }

    @Override
    public void onStart() {
        AppUtilsKt.setRefreshing$default(this.fragment, false, 1, null);
    }

    public GoOnlineCallback(GoOnlineView goOnlineView) {
        this.fragment = goOnlineView;
    }
}
