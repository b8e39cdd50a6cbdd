/*
 * Receives the outcome of a history request. The owning ShowHistoryAction's showLoading flag
 * decides whether the refresh indicator is shown when the request starts and hidden when it is
 * cancelled. That flag is also passed on with a successful DataSessionResponse.
 */
package app.detail.session;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.response.DataSessionResponse;
import app.util.AppUtilsKt;

import java.util.ArrayList;

public final class DetailCallback implements ResultCallback {
    public final DetailView view;
    public final DetailPresenter.ShowHistoryAction owner;

    public DetailCallback(DetailPresenter.ShowHistoryAction showHistoryAction, DetailView detailView) {
        super();
        this.owner = showHistoryAction;
        this.view = detailView;
    }

    @Override
    public void onStart() {
        // The indicator is only touched for requests that asked for visible loading.
        if (this.owner.showLoading) {
            AppUtilsKt.setRefreshing(this.view, false, 1, null);
        }
    }

    @Override
    public void onCancel() {
        if (this.owner.showLoading) {
            this.view.hideLoading();
        }
    }

    @Override
    public void onProgress(int i) {

    }

    @Override
    public void onError(Throwable th, MvpView mvpView) {
        AppUtilsKt.handleRequestError(this, th, mvpView);
    }

    @Override
    public void onMessage(String str) {
        if (str != null && str.length() != 0) {
            // Only a non-empty message is shown to the user.
            AppUtilsKt.showMessage(this.view, str, 0, 2, null);
        }
        // The list is cleared with null even when there was no text to show.
        this.view.showItems((ArrayList) null);
    }

    @Override
    public void onLoadingChanged(boolean z, MvpView mvpView) {
        // Forwards connectivity state changes to the view.
        AppUtilsKt.showNetworkUnavailable(z, mvpView);
    }

    @Override
    public void onSuccess(Object obj) {
        DataSessionResponse result = (DataSessionResponse) obj;
        this.view.showHistoryItem(result, this.owner.showLoading);
    }
}
