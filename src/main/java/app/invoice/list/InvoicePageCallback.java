/*
 * Passes the result of a location request to an InvoiceListView. Only a non-null response with its
 * success flag set passes its data on. A failed response, or any server message, gives the view a
 * new empty list instead. Errors and loading changes go to the shared helpers.
 */
package app.invoice.list;

import app.base.MvpView;
import app.base.data.BaseResponse;
import app.callback.ResultCallback;
import app.response.LocationResponse;
import app.util.AppUtilsKt;

import java.util.ArrayList;

public final class InvoicePageCallback implements ResultCallback {

    public final InvoiceListView view;

    public InvoicePageCallback(InvoiceListView view) {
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
        BaseResponse response = (BaseResponse) data;
        // For example, a null response or one with success false yields an empty list, and its
        // data is ignored.
        if (response != null && response.success) {
            // The cast is unchecked, so the response data must be an ArrayList of LocationResponse
            // or null.
            view.showLocations((ArrayList<LocationResponse>) response.data);
        } else {
            view.showLocations(new ArrayList<>());
        }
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
        // After every message, including a null or empty one, the list is reset to empty.
        view.showLocations(new ArrayList<>());
    }
}
