/*
 * An Rx observer for a request that emits BaseResponse values. onNext passes only the data field
 * to onSuccess. Both onNext and onError first remove the presenter held in the shared Kotlin
 * ObjectRef from SessionManager.pendingCalls. Completion and error each end with onCancel, and
 * completion leaves pendingCalls untouched.
 */
package app.base;

import kotlin.jvm.internal.Ref;

import io.reactivex.observers.DisposableObserver;

import app.base.data.BaseResponse;
import app.callback.ResultCallback;

public final class FetchObserver extends DisposableObserver {

    public final ResultCallback callback;
    public final Ref.ObjectRef presenterRef;

    public FetchObserver(Ref.ObjectRef presenterRef, ResultCallback callback) {
        this.presenterRef = presenterRef;
        this.callback = callback;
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
        ResultCallback callback = this.callback;
        if (callback != null) {
            callback.onCancel();
        }
        // The ref is read when the event arrives, so whatever the caller has stored in element by
        // then is removed.
        if (presenterRef.element != null) {
            SessionManager.pendingCalls.remove(presenterRef.element);
        }
    }

    @Override
    public void onNext(Object value) {
        // A value that is not a BaseResponse throws ClassCastException here, before anything is
        // removed from pendingCalls.
        BaseResponse t = (BaseResponse) value;
        if (presenterRef.element != null) {
            SessionManager.pendingCalls.remove(presenterRef.element);
        }
        ResultCallback callback = this.callback;
        if (callback != null) {
            callback.onSuccess(t.data);
        }
    }
}
