/*
 * Routes the result of the summary request to the view. A start shows loading, and a success
 * passes the DebtTotalResponse to showSummary, which may start the term request. Unlike the term
 * callback, a cancel does nothing here.
 */
package app.debt.term;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.response.DebtTotalResponse;

import app.util.AppUtilsKt;

public final class DebtSummaryCallback implements ResultCallback {
    public final DebtView view;

    public DebtSummaryCallback(DebtView debtView) {
        view = debtView;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(Throwable th, MvpView mvpView) {
        AppUtilsKt.handleRequestError(this, th, mvpView);
    }

    @Override
    public void onLoadingChanged(boolean z, MvpView mvpView) {
        AppUtilsKt.showNetworkUnavailable(z, mvpView);
    }

    @Override
    public void onMessage(String str) {
        DebtTotalResponse debtTotalResponse = null;
        CharSequence charSequence;
        boolean z;
        // A non-empty message is shown. showSummary then gets null, which ends loading and shows
        // the in-development placeholder.
        if (str == null) {
            charSequence = null;
        } else {
            charSequence = str;
        }
        if (charSequence == null || charSequence.length() == 0) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            AppUtilsKt.showMessage$default(view, str, 0, 2, null);
        }
        view.showSummary(debtTotalResponse);
    }

    @Override
    public void onProgress(int i) {
    }

    @Override
    public void onStart() {
        view.showLoading(true);
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast throws ClassCastException if the request delivers any other type.
        DebtTotalResponse response = (DebtTotalResponse) obj;
        view.showSummary(response);
    }
}
