/*
 * Receives the outcome of a detail-list request and passes the list to showItems. A server message
 * is shown if it has text, and the list is then cleared. Start, progress and cancel are ignored.
 */
package app.detail.session;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.util.AppUtilsKt;

import java.util.ArrayList;

public final class ListCallback implements ResultCallback {

    public final DetailView view;

    public ListCallback(DetailView view) {
        super();
        this.view = view;
    }

    @Override
    public void onStart() {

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
            AppUtilsKt.showMessage(this.view, str, 0, 2, null);
        }
        // Null is passed to clear the list whenever a message arrives, even an empty one.
        this.view.showItems((ArrayList) null);
    }

    @Override
    public void onLoadingChanged(boolean z, MvpView mvpView) {
        AppUtilsKt.showNetworkUnavailable(z, mvpView);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSuccess(Object obj) {
        // The result is expected to be a list of history task responses, and it is passed on
        // unchecked.
        ArrayList result = (ArrayList) obj;
        this.view.showItems(result);
    }
}
