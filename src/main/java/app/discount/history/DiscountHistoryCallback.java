package app.discount.history;

import app.base.MvpView;

import app.callback.ResultCallback;

import app.response.AgentPromotionHistoryResponse;

import app.util.AppUtilsKt;

import java.util.ArrayList;

/**
 * Passes the outcome of one history request to the view. Start, cancel and progress are ignored on
 * purpose.
 */
public final class DiscountHistoryCallback implements ResultCallback {
    public final HistoryView view;

    public DiscountHistoryCallback(HistoryView view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(Throwable e, MvpView view) {
        AppUtilsKt.handleRequestError(this, e, view);
    }

    @Override
    public void onLoadingChanged(boolean isLoading, MvpView view) {
        AppUtilsKt.showNetworkUnavailable(isLoading, view);
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onMessage(String message) {
        // A null or empty message is not shown. Either way, the view still gets an empty list.
        if (!(message == null || message.length() == 0)) {
            AppUtilsKt.showMessage$default(view, message, 0, 2, null);
        }
        view.showHistory(new ArrayList<>());
    }

    @Override
    public void onSuccess(Object data) {
        // Unchecked cast. It fails here only if data is not an ArrayList. Wrong element types
        // surface later, in the view. A null result is shown as an empty list.
        ArrayList<AgentPromotionHistoryResponse> response = (ArrayList<AgentPromotionHistoryResponse>) data;
        view.showHistory(response != null ? response : new ArrayList<>());
    }

}
