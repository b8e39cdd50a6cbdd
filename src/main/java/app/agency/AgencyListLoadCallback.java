/*
 * Same behavior as AgencyListCallback, used by showSalesLevelFilter in AgencyListPresenter.
 * Success passes the response's items and total to showAgencies. A non-empty server message is
 * shown, then the list is reset to empty with total 0. Errors go to handleRequestError and loading
 * changes to showNetworkUnavailable.
 */
package app.agency;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.response.BaseListResponse;
import app.util.AppUtilsKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AgencyListLoadCallback implements ResultCallback {
    /**
     * The view that receives the list and any server message.
     */
    public final AgencyListView view;

    @Override
    public void onSuccess(Object o) {
        BaseListResponse response = (BaseListResponse) o;
        // A null response gives the view an empty list and a null total.
        view.showAgencies(response != null && response.items != null ? response.items : new ArrayList<>(), response != null ? response.totalCount : null);
    }

    public AgencyListLoadCallback(AgencyListView view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(Throwable e, MvpView baseView) {
        Intrinsics.checkNotNullParameter(e, "e");
        // The shared helper handles the error, using this callback and the view passed with the
        // error.
        AppUtilsKt.handleRequestError(this, e, baseView);
    }

    @Override
    public void onLoadingChanged(boolean loading, MvpView baseView) {
        AppUtilsKt.showNetworkUnavailable(loading, baseView);
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onMessage(String message) {
        // An empty or null message is skipped, yet the reset below still runs.
        if (message != null && message.length() != 0) {
            AppUtilsKt.showMessage$default(view, message, 0, 2, null);
        }
        // The list is reset to empty with total 0 whenever the server sends a message.
        view.showAgencies(new ArrayList<>(), 0);
    }
}
