/*
 * An Rx observer that forwards each value unchanged to ResultCallback.onSuccess. On error it calls
 * onError with the view only when showErrorDialog is set, then always calls onMessage with null
 * and then onCancel. Completion also calls onCancel, so onCancel marks the end of the stream on
 * both paths. A null callback turns every event into a no-op.
 */
package app.base;

import io.reactivex.observers.DisposableObserver;

import app.callback.ResultCallback;

public final class ResponseObserver extends DisposableObserver {
    public final boolean showErrorDialog;

    public final MvpView view;

    public final ResultCallback callback;

    public ResponseObserver(ResultCallback callback, boolean showErrorDialog, MvpView view) {

        this.callback = callback;
        this.showErrorDialog = showErrorDialog;
        this.view = view;
    }

    @Override
    public void onComplete() {
        ResultCallback callback = this.callback;
        if (callback != null) {
            callback.onCancel();
        }
    }

    @Override
    public void onError(Throwable th) {
        if (this.showErrorDialog) {
            ResultCallback callback = this.callback;
            if (callback != null) {
                callback.onError(th, this.view);
            }
        }
        ResultCallback callback2 = this.callback;
        if (callback2 != null) {
            callback2.onMessage(null);
        }
        ResultCallback callback3 = this.callback;
        if (callback3 != null) {
            callback3.onCancel();
        }
    }

    @Override
    public void onNext(Object Object) {
        ResultCallback callback = this.callback;
        if (callback != null) {
            callback.onSuccess(Object);
        }
    }

}
