/*
 * Reports the result of sending a request to a RequestView. Start turns loading on, success hides
 * the content, and cancel hides loading. A non-blank server message is shown; a blank or null one
 * is ignored. Errors and network availability go to the shared AppUtilsKt helpers.
 */
package app.address.picker;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.util.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PresenterCallback implements ResultCallback<Object> {
    public final RequestView view;

    @Override
    public void onSuccess(Object res) {
        // Success calls hideContent only, not hideLoading.
        this.view.hideContent();
    }

    @Override
    public void onStart() {
        this.view.setLoading(true);
    }

    @Override
    public void onCancel() {
        this.view.hideLoading();
    }

    @Override
    public void onError(Throwable e, MvpView error) {
        Intrinsics.checkNotNullParameter(e, "e");
        AppUtilsKt.handleRequestError(this, e, error);
    }

    @Override
    public void onLoadingChanged(boolean isLoading, MvpView errorView) {
        AppUtilsKt.showNetworkUnavailable(isLoading, errorView);
    }

    @Override
    public void onProgress(int p) {
    }

    @Override
    public void onMessage(String msg) {
        // Unlike FileUploadCallback, an empty message here shows nothing and does not touch
        // loading.
        boolean isEmpty = true;
        if (msg != null && msg.length() != 0) {
            isEmpty = false;
        }
        if (!isEmpty) {
            AppUtilsKt.showMessage$default(this.view, msg, 0, 2, null);
        }
    }

    public PresenterCallback(RequestView requestView) {
        this.view = requestView;
    }
}
