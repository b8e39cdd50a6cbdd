/*
 * Feeds the result of a lucky-code detail request into a LuckyCodeDetailView. The
 * DialProgramDetailResponse goes to showDetail, non-empty messages are shown, cancellation hides
 * loading and onStart stops the refresh indicator. Errors and network-availability changes go to
 * the shared AppUtilsKt helpers.
 */
package app.luckycode;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.response.DialProgramDetailResponse;
import app.util.AppUtilsKt;

public final class DetailCallback implements ResultCallback {
    public final LuckyCodeDetailView view;

    public DetailCallback(LuckyCodeDetailView luckyCodeDetailView) {
        this.view = luckyCodeDetailView;
    }

    @Override
    public void onCancel() {
        this.view.hideLoading();
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast expects a DialProgramDetailResponse; any other type throws ClassCastException.
        DialProgramDetailResponse response = (DialProgramDetailResponse) obj;
        this.view.showDetail(response);
    }

    @Override
    public void onLoadingChanged(boolean z, MvpView mvpView) {
        AppUtilsKt.showNetworkUnavailable(z, mvpView);
    }

    @Override
    public void onError(Throwable th, MvpView mvpView) {
        AppUtilsKt.handleRequestError(this, th, mvpView);
    }

    @Override
    public void onMessage(String str) {
        if (str != null && str.length() != 0) {
            AppUtilsKt.showMessage(this.view, str, 0, 2, null);
        }
    }

    @Override
    public void onProgress(int i) {
    }

    @Override
    public void onStart() {
        AppUtilsKt.setRefreshing$default(this.view, false, 1, null);
    }
}
