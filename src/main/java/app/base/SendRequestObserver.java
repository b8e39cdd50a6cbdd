/*
 * An Rx observer for calls that answer with a BaseResponse envelope. Error handling follows the
 * same order as ResponseObserver: onError only when showErrorDialog is set, then onMessage with
 * null, then onCancel. Unlike ResponseObserver, any Exception thrown from those callbacks is
 * printed and swallowed, so it does not reach the stream. Completion calls onCancel.
 */
package app.base;

import io.reactivex.observers.DisposableObserver;

import app.base.data.BaseResponse;

import vn.com.cyretro.binhdien.MisaApplication;
import vn.com.cyretro.binhdien.staff.R;

import app.callback.ResultCallback;

/**
 * Observer whose success value must be a BaseResponse; only its data reaches onSuccess.
 */
public final class SendRequestObserver extends DisposableObserver {
    public final boolean showErrorDialog;

    public final MvpView view;

    public final ResultCallback callback;

    public SendRequestObserver(ResultCallback callback, boolean showErrorDialog, MvpView view) {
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
        try {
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNext(Object value) {
        // A value that is not a BaseResponse throws ClassCastException here, since this method has
        // no try block.
        BaseResponse t = (BaseResponse) value;
        if (t.success) {
            ResultCallback callback = this.callback;
            if (callback != null) {
                callback.onSuccess(t.data);
            }

        } else {
            // A response with success false never reaches onSuccess; the callback gets the app's
            // ApplicationError string instead, and onCancel still comes only from completion or
            // error.
            ResultCallback callback2 = this.callback;
            if (callback2 != null) {
                callback2.onMessage(MisaApplication.Companion.getInstance().getString(R.string.ApplicationError));
            }

        }
    }
}
