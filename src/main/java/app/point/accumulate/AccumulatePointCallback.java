/*
 * Passes a sales order points response to an AccumulatePointView. On success it unwraps the
 * wrapper's saleOrderPointsHistory and passes that object's items. It falls back to an empty list
 * when the response, the history or its items are null. A non-empty message is shown, and then the
 * list is emptied. Errors and loading changes go to AppUtilsKt helpers, while start, cancel and
 * progress are no-ops.
 */
package app.point.accumulate;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.response.AccumulatePointHistoryResponse;
import app.response.AgentOrderAccumulatePointHistoryWrapperResponse;
import app.response.DialItemsResponse;
import app.util.AppUtilsKt;

import java.util.ArrayList;

public final class AccumulatePointCallback implements ResultCallback {
    public final AccumulatePointView view;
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

    @Override public void onSuccess(Object obj) {
        AgentOrderAccumulatePointHistoryWrapperResponse response = (AgentOrderAccumulatePointHistoryWrapperResponse)obj;
        // A null wrapper gives a null history, which the next line turns into an empty list.
        DialItemsResponse saleOrderPointsHistory = response != null ? response.saleOrderPointsHistory : null;
        view.showAccumulatePoints(saleOrderPointsHistory != null && saleOrderPointsHistory.items != null ? saleOrderPointsHistory.items : new ArrayList<>());

    }

    @Override public void onMessage(String message) {
        if (!(message == null || message.length() == 0)) {
            AppUtilsKt.showMessage(view, message, 0, 2, null);
        }
        // The empty list is shown even when the message is null or empty and nothing was
        // displayed.
        view.showAccumulatePoints(new ArrayList<AccumulatePointHistoryResponse>());
    }

    public AccumulatePointCallback(AccumulatePointView view) {
        super();
        this.view = view;
    }

}
