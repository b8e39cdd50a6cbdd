/*
 * Relays the request-type load to a SupportListView. onStart shows loading, and a success result
 * is cast to the list of request types and passed to showList. Non-empty messages are shown,
 * errors and network-state changes go to shared helpers, and cancel hides loading.
 */
package support.request.filter;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.response.RequestTypeDataResponse;

import app.util.AppUtilsKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SupportListCallback implements ResultCallback {

    public final SupportListView view;

    @Override
    public void onStart() {
        this.view.setLoading(true);
    }

    @Override
    public void onProgress(int loadingProgress) {
    }

    @Override
    public void onMessage(String message) {
        // Only a non-null, non-empty message is shown; the "^ true" negates the empty check.
        if ((message == null || message.length() == 0) ^ true) {
            AppUtilsKt.showMessage(view, message, 0, 2, null);
        }
    }

    @Override
    public void onSuccess(Object result) {
        // The cast requires an ArrayList; its element types are not checked here.
        ArrayList<RequestTypeDataResponse> requestTypes = (ArrayList) result;
        this.view.showList(requestTypes);
    }

    @Override
    public void onError(Throwable e, MvpView view) {
        Intrinsics.checkNotNullParameter(e, "e");
        AppUtilsKt.handleRequestError(this, e, view);
    }

    @Override
    public void onLoadingChanged(boolean isLoading, MvpView view) {
        AppUtilsKt.showNetworkUnavailable(isLoading, view);
    }

    @Override
    public void onCancel() {
        this.view.hideLoading();
    }

    public SupportListCallback(SupportListView view) {
        this.view = view;
    }
}
