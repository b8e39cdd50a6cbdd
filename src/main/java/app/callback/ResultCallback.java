package app.callback;

import app.base.MvpView;

/**
 * Receives the stages of an operation: start, loading, progress, messages, then success, error or
 * cancel.
 */
public interface ResultCallback<V> {
    void onSuccess(V v);

    void onStart();

    void onCancel();

    void onError(Throwable error, MvpView hint);

    void onLoadingChanged(boolean state, MvpView hint);

    void onProgress(int progress);

    void onMessage(String message);
}
