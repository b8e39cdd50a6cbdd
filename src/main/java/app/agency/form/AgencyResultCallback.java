/*
 * Maps the stages of a request onto a GoOnlineDetailView. Start sets refreshing through
 * setRefreshing$default, success shows the content and cancel hides loading. Errors go to
 * handleRequestError, loading changes go to showNetworkUnavailable, and non-empty messages go to
 * showMessage$default.
 */
package app.agency.form;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.util.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AgencyResultCallback implements ResultCallback<Object> {

    public final GoOnlineDetailView view;

    public AgencyResultCallback(GoOnlineDetailView goOnlineDetailView) {
        this.view = goOnlineDetailView;
    }

    @Override // app.callback.ResultCallback
    public void onSuccess(Object obj) {
        this.view.showContent();
    }

    @Override // app.callback.ResultCallback
    public void onStart() {
        AppUtilsKt.setRefreshing$default(this.view, false, 1, null);
    }

    @Override // app.callback.ResultCallback
    public void onCancel() {
        this.view.hideLoading();
    }

    @Override // app.callback.ResultCallback
    public void onError(Throwable th, MvpView mvpView) {
        Intrinsics.checkNotNullParameter(th, "e");
        // Errors are handled with this callback and the MvpView passed in, not with the stored
        // view.
        AppUtilsKt.handleRequestError(this, th, mvpView);
    }

    @Override // app.callback.ResultCallback
    public void onLoadingChanged(boolean z, MvpView mvpView) {
        AppUtilsKt.showNetworkUnavailable(z, mvpView);
    }

    @Override // app.callback.ResultCallback
    public void onProgress(int i) {
    }

    @Override // app.callback.ResultCallback
    public void onMessage(String str) {
        // Null or empty messages are dropped, so no blank message is shown.
        if (!(str == null || str.length() == 0)) {
            AppUtilsKt.showMessage$default(this.view, str, 0, 2, null);
        }
    }
}
