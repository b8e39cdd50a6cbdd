package app.gift.exchange.history;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.response.ExchangeGiftResponse;
import app.util.AppUtilsKt;

import java.util.ArrayList;

/**
 * Routes the history request's outcome to the view: a list on success, a message otherwise.
 */
public final class GiftExchangeHistoryCallback implements ResultCallback {
    public final GiftExchangeHistoryView view;

    @Override
    public void onSuccess(Object data) {
        // Success data is assumed to be an ArrayList of ExchangeGiftResponse. Anything else fails
        // this cast, and a null result is shown as an empty list.
        ArrayList<ExchangeGiftResponse> history = (ArrayList<ExchangeGiftResponse>) data;
        view.showHistory(history != null ? history : new ArrayList<ExchangeGiftResponse>());
    }

    public GiftExchangeHistoryCallback(GiftExchangeHistoryView view) {
        this.view = view;
    }

    @Override
    public void onStart() {}

    @Override
    public void onCancel() {}

    @Override
    public void onError(Throwable e, MvpView view) {
        AppUtilsKt.handleRequestError(this, e, view);
    }

    @Override
    public void onLoadingChanged(boolean loading, MvpView view) {
        AppUtilsKt.showNetworkUnavailable(loading, view);
    }

    @Override
    public void onProgress(int progress) {}

    @Override
    public void onMessage(String message) {
        // Empty or null messages are not shown, but the view is still told there is no history.
        if (message != null && message.length() != 0) {
            // Mask 2: the second parameter keeps its default value.
            AppUtilsKt.showMessage$default(view, message, 0, 2, null);
        }
        // An empty list stands for no history.
        view.showHistory(new ArrayList<ExchangeGiftResponse>());
    }
}
