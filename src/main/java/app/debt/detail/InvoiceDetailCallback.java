/*
 * Passes the outcome of an invoice-detail request to an InvoiceView. A successful payload is cast
 * and shown, while errors and loading changes go to shared helpers. A non-empty server message is
 * shown to the user before the detail is cleared.
 */
package app.debt.detail;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.response.DebtDetailResponse;
import app.util.AppUtilsKt;

public final class InvoiceDetailCallback implements ResultCallback {

    public final InvoiceView view;

    public InvoiceDetailCallback(InvoiceView view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(int percent) {

    }

    @Override
    public void onSuccess(Object data) {
        // The cast is unchecked, so the payload must be a DebtDetailResponse or null.
        view.showInvoiceDetail((DebtDetailResponse) data);
    }

    @Override
    public void onError(Throwable e, MvpView view) {
        // This uses the MvpView parameter, which shadows the field of the same name.
        AppUtilsKt.handleRequestError(this, e, view);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onLoadingChanged(boolean loading, MvpView view) {
        AppUtilsKt.showNetworkUnavailable(loading, view);
    }

    @Override
    public void onMessage(String message) {
        if (message != null) {
            if (!(message.length() == 0)) {
                AppUtilsKt.showMessage$default(view, message, 0, 2, null);
            }
        }
        // This runs after every message, even a null or empty one, so the view must accept null.
        view.showInvoiceDetail(null);
    }
}
