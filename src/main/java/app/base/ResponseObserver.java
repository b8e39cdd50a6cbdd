package app.base;

import v1.a.o.a;

import app.callback.ResultCallback;

/**
 * Passes the raw value to onSuccess unchanged, unlike SendRequestObserver and FetchObserver.
 */
public final class ResponseObserver extends a {
    public final boolean showErrorDialog;

    public final MvpView view;

    public final ResultCallback callback;

    public ResponseObserver(ResultCallback callback, boolean showErrorDialog, MvpView view) {

        this.callback = callback;
        this.showErrorDialog = showErrorDialog;
        this.view = view;
    }

    @Override
    public void d() {
        ResultCallback callback = this.callback;
        if (callback != null) {
            callback.onCancel();
        }
    }

    @Override
    public void b(Throwable th) {
        // No try guards these calls, so an exception from a callback propagates.
        if (this.showErrorDialog) {
            ResultCallback callback = this.callback;
            if (callback != null) {
                callback.onError(th, this.view);
            }
        }
        // onMessage(null) and onCancel run after every error, whatever the dialog flag.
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
    public void e(Object Object) {
        ResultCallback callback = this.callback;
        if (callback != null) {
            callback.onSuccess(Object);
        }
    }

}
