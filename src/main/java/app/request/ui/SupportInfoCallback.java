/*
 * Receives the stages of one request-detail load started by SupportInfoPresenter.LoadDetailAction
 * and passes each one to a RequestPickListener view. The loading indicator is touched only when
 * the action's showLoading flag is set. Errors and connectivity changes go to shared AppUtilsKt
 * helpers, non-empty messages are shown, and a successful result is handed to onRequestPicked.
 */
package app.request.ui;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.response.RequestSupportResponse;
import app.util.AppUtilsKt;

/** Delivers the loaded support request to the view, showing loading only when asked to. */
public final class SupportInfoCallback implements ResultCallback {
    /**
     * Only its showLoading flag is read here, in onStart and onCancel.
     */
    public final SupportInfoPresenter.LoadDetailAction state;
    public final RequestPickListener view;

    public SupportInfoCallback(SupportInfoPresenter.LoadDetailAction state, RequestPickListener view) {
        this.state = state;
        this.view = view;
    }

    @Override
    public void onStart() {
        if (state.showLoading) {
            AppUtilsKt.setRefreshing(view, false, 1, null);
        }
    }

    @Override
    public void onCancel() {
        if (state.showLoading) {
            view.hideLoading();
        }
    }

    @Override
    public void onError(Throwable e, MvpView handler) {
        AppUtilsKt.handleRequestError(this, e, handler);
    }

    @Override
    public void onLoadingChanged(boolean success, MvpView handler) {
        AppUtilsKt.showNetworkUnavailable(success, handler);
    }

    @Override
    public void onMessage(String message) {
        // Null or empty messages are dropped without showing anything.
        if (message != null && message.length() != 0) {
            AppUtilsKt.showMessage(view, message, 0, 2, null);
        }
    }

    @Override
    public void onProgress(int percent) {
    }

    @Override
    public void onSuccess(Object result) {
        // The cast throws ClassCastException if the load yields any other type.
        RequestSupportResponse response = (RequestSupportResponse) result;
        view.onRequestPicked(response);
    }
}
