package app.base;

import kotlin.jvm.internal.Ref;

import v1.a.o.a;

import app.base.data.ApiResponse;
import app.callback.ResultCallback;

/**
 * Forwards results to the callback and clears this presenter's entry from
 * SessionManager.pendingCalls.
 */
public final class FetchObserver extends a {

    public final ResultCallback callback;
    public final Ref.ObjectRef presenterRef;

    public FetchObserver(Ref.ObjectRef presenterRef, ResultCallback callback) {
        this.presenterRef = presenterRef;
        this.callback = callback;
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
        ResultCallback callback = this.callback;
        if (callback != null) {
            callback.onCancel();
        }
        // A null element in the shared ref leaves pendingCalls unchanged.
        if (presenterRef.element != null) {
            SessionManager.pendingCalls.remove(presenterRef.element);
        }
    }

    @Override
    public void e(Object value) {
        ApiResponse t = (ApiResponse) value;
        // Removed before onSuccess, so the callback already sees the call as no longer pending.
        if (presenterRef.element != null) {
            SessionManager.pendingCalls.remove(presenterRef.element);
        }
        ResultCallback callback = this.callback;
        if (callback != null) {
            callback.onSuccess(t.data);
        }
    }
}
