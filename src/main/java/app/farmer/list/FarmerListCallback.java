/*
 * Feeds the farmer list request's results to a FarmerListView. Success passes the items and total
 * count, errors go to the shared request error handler, and loading changes show the
 * network-unavailable state.
 */
package app.farmer.list;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.response.BaseListResponse;
import app.response.FarmerResponse;

import app.util.AppUtilsKt;

import java.util.ArrayList;

public final class FarmerListCallback implements ResultCallback<BaseListResponse<FarmerResponse>> {
    public final FarmerListView view;

    public FarmerListCallback(FarmerListView farmerListView) {
        this.view = farmerListView;
    }

    @Override
    public void onStart() {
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
    public void onProgress(int i) {
    }

    @Override
    public void onSuccess(BaseListResponse<FarmerResponse> result) {
        // A null result passes an empty list and a null total count.
        this.view.showFarmers(result != null && result.items != null ? result.items : new ArrayList<>(), result != null ? result.totalCount : null);
    }

    @Override
    public void onMessage(String str) {
        if (str != null && str.length() != 0) {
            AppUtilsKt.showMessage(this.view, str, 0, 2, null);
        }
        // A message from the request shows the text when it is non-empty, and in every case clears
        // the list with a count of 0.
        this.view.showFarmers(new ArrayList<>(), 0);
    }
}
