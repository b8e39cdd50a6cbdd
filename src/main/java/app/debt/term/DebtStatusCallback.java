/*
 * Routes the result of the term debt request to the view. A start shows loading, a success passes
 * the DebtDetailResponse to showStatus, and a cancel hides loading. Errors and network state go to
 * shared helpers in AppUtilsKt.
 */
package app.debt.term;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.response.DebtDetailResponse;

import app.util.AppUtilsKt;

public final class DebtStatusCallback implements ResultCallback {
    public final DebtView view;

    public DebtStatusCallback(DebtView debtView) {
        view = debtView;
    }

    @Override
    public void onCancel() {
        view.showLoading(false);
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
        DebtDetailResponse debtDetailResponse = null;
        CharSequence charSequence;
        boolean z;
        // A non-empty server message is shown to the user. In either case the view then gets a
        // null status and shows its no-data state.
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
        view.showStatus(debtDetailResponse);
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
        DebtDetailResponse response = (DebtDetailResponse) obj;
        view.showStatus(response);
    }
}
