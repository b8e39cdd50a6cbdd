/*
 * Relays the progress of one update call started by SupportDetailPresenterImpl.ShowDetailAction to
 * the support detail view. Errors and loading changes go to shared AppUtilsKt helpers, and
 * non-empty messages are shown. Success pushes back the detail held by the action.
 */
package app.support.detail;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.util.AppUtilsKt;

public final class PresenterCallback implements ResultCallback<Object> {
    public final SupportDetailPresenterImpl.ShowDetailAction state;
    public final SupportDetailView view;

    public PresenterCallback(SupportDetailPresenterImpl.ShowDetailAction state, SupportDetailView view) {
        this.state = state;
        this.view = view;
    }

    @Override
    public void onError(Throwable e, MvpView mvpView) {
        AppUtilsKt.handleRequestError(this, e, mvpView);
    }

    @Override
    public void onLoadingChanged(boolean loading, MvpView mvpView) {
        AppUtilsKt.showNetworkUnavailable(loading, mvpView);
    }

    @Override
    public void onMessage(String message) {
        boolean isEmpty;
        // Null and empty messages are both dropped, so only text with at least one character
        // reaches showMessage.
        if(message != null && message.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if(!isEmpty) {
            AppUtilsKt.showMessage$default(this.view, message, 0, 2, null);
        }

    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onStart() {
        AppUtilsKt.setRefreshing$default(this.view, false, 1, null);
    }

    @Override
    public void onSuccess(Object result) {
        // The result argument is ignored; the view gets the same detail that was sent, which
        // becomes the fragment's detail.
        this.view.showDetail(this.state.detail);
    }

    @Override
    public void onCancel() {
        this.view.hideLoading();
    }
}
