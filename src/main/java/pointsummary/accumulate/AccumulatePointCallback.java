/*
 * Relays the outcome of the accumulated-point request to an AccumulatePointView. Success hands the
 * cast response to showPointSummary. A server message is shown and then the summary is reset with
 * null. Errors and loading changes are passed to shared AppUtilsKt helpers.
 */
package pointsummary.accumulate;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.response.AccumulatePointSummaryResponse;
import app.util.AppUtilsKt;

public final class AccumulatePointCallback implements ResultCallback {

    public final AccumulatePointView view;

    public AccumulatePointCallback(AccumulatePointView view) {
        super();
        this.view = view;
    }

    @Override
    public void onStart() {
        AppUtilsKt.setRefreshing(view,  false, 1, null);
    }

    @Override
    public void onCancel() {
        view.hideLoading();
    }

    @Override
    public void onError(Throwable e, MvpView mvpView) {
        AppUtilsKt.handleRequestError(this, e, mvpView);
    }

    @Override
    public void onLoadingChanged(boolean isLoading, MvpView mvpView) {
        AppUtilsKt.showNetworkUnavailable(isLoading, mvpView);
    }

    @Override
    public void onMessage(String message) {
        if (message != null && message.length() != 0)
            AppUtilsKt.showMessage(this.view, message, 0, 2, null);

        // Runs even for an empty message, so the view always falls back to its zero-valued
        // summary.
        view.showPointSummary(null);
    }

    @Override
    public void onSuccess(Object t) {
        AccumulatePointSummaryResponse response = (AccumulatePointSummaryResponse) t;
        view.showPointSummary(response);
    }

    @Override
    public void onProgress(int progress) {
        // do nothing
    }
}
