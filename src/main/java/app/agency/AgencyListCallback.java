/*
 * Passes the result of an agency list request to AgencyListView. showTypeFilter in
 * AgencyListPresenter uses it. A successful response becomes showAgencies with its items and
 * total. A non-empty server message is shown, and then the list is reset to empty with total 0.
 * Errors and loading changes go to the shared AppUtilsKt helpers. Start, cancel and progress are
 * ignored.
 */
package app.agency;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.response.BaseListResponse;
import app.util.AppUtilsKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AgencyListCallback implements ResultCallback {
    /**
     * The view that receives the list, and also the target of any server message.
     */
    public final AgencyListView view;

    @Override
    public void onSuccess(Object o) {
        BaseListResponse response = (BaseListResponse) o;
        // A null response reaches the view as an empty list and a null total.
        view.showAgencies(response != null && response.items != null ? response.items : new ArrayList<>(), response != null ? response.totalCount : null);
    }

    public AgencyListCallback(AgencyListView view) {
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
        // Error handling is left to the shared helper, which gets this callback and the view
        // passed with the error.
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
        // Null or empty messages are not shown, but the list is still reset below.
        if (message != null && message.length() != 0) {
            AppUtilsKt.showMessage$default(view, message, 0, 2, null);
        }
        // Any server message also empties the list, so old results are not left on screen.
        view.showAgencies(new ArrayList<>(), 0);
    }
}
