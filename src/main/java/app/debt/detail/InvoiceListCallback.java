/*
 * Passes the outcome of an invoice-list request to an InvoiceView. A successful payload is cast to
 * a paged invoice list and shown, while errors and loading changes go to shared helpers. A
 * non-empty server message is shown to the user before the list is cleared with null.
 */
package app.debt.detail;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.response.BaseListResponse;
import app.response.InvoiceResponse;
import app.util.AppUtilsKt;

public final class InvoiceListCallback implements ResultCallback {

    public final InvoiceView view;

    public InvoiceListCallback(InvoiceView view) {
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
        // The cast is unchecked, so the payload must be a BaseListResponse of InvoiceResponse or
        // null.
        view.showInvoices((BaseListResponse<InvoiceResponse>) data);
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
        // This runs after every message, even a null or empty one, so showInvoices must accept
        // null.
        view.showInvoices(null);
    }
}
