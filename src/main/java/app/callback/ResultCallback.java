/*
 * Callback contract for one request: start, success, cancel, progress and messages, with error and
 * loading-state defaults that delegate to AppUtilsKt using an MvpView hint.
 */
package app.callback;

import app.base.MvpView;
import app.util.AppUtilsKt;

public interface ResultCallback<V> {
    void onSuccess(V v);

    void onStart();

    void onCancel();

    default void onError(Throwable error, MvpView hint) {
        AppUtilsKt.handleRequestError(this, error, hint);
    }

    default void onLoadingChanged(boolean state, MvpView hint) {
        AppUtilsKt.showNetworkUnavailable(state, hint);
    }

    void onProgress(int progress);

    void onMessage(String message);
}
