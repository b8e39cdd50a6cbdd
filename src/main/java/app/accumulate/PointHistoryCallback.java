/*
 * Passes the result of a point history request to a PointHistoryView. A success passes the
 * response's items. A message leads to an empty list. In both cases the view receives a list
 * rather than null. Errors and loading changes go to shared AppUtilsKt helpers, and start, cancel
 * and progress do nothing.
 */
package app.accumulate;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.response.AccumulatePointHistoryResponse;
import app.response.BaseListResponse;
import app.util.AppUtilsKt;

import java.util.ArrayList;

public final class PointHistoryCallback implements ResultCallback {
    public final PointHistoryView view;

    @Override public void onSuccess(Object o) {
        BaseListResponse obj = (BaseListResponse) o;
        // A null response and a response with null items both become a new empty list.
        view.showPointHistory(obj != null && obj.items != null ? obj.items : new ArrayList<>());
    }

    @Override public void onStart() {
    }

    @Override public void onCancel() {
    }

    @Override public void onError(Throwable e, MvpView view) {
        AppUtilsKt.handleRequestError(this, e, view);
    }

    @Override public void onLoadingChanged(boolean isLoading, MvpView view) {
        AppUtilsKt.showNetworkUnavailable(isLoading, view);
    }

    @Override public void onProgress(int progress) {
    }

    @Override public void onMessage(String message) {
        if (!(message == null || message.length() == 0)) {
            AppUtilsKt.showMessage(view, message, 0, 2, null);
        }
        // Runs whether or not a message was shown, so the screen is left with no entries.
        view.showPointHistory(new ArrayList<AccumulatePointHistoryResponse>());
    }

    public PointHistoryCallback(PointHistoryView view) {
        super();
        this.view = view;
    }

}
