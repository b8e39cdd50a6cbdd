/*
 * Holds one request's Observable together with the view and the callback that receive its result.
 */
package app.base;

import app.base.data.BaseResponse;
import app.callback.ResultCallback;

public final class RequestHolder<D> {

    public io.reactivex.Observable<BaseResponse<D>> observable;
    public MvpView view;
    public ResultCallback<D> callback;

    // The view is never kept here; bit 4 of defaults drops the callback too.
    public RequestHolder(io.reactivex.Observable observable, MvpView view, ResultCallback callback, int defaults) {
        this.observable = observable;
        this.view = null;
        // For example, defaults 4 or 6 leave the callback null, while 0 or 3 keep the one passed
        // in.
        this.callback = (defaults & 4) != 0 ? null : callback;
    }

    public RequestHolder(io.reactivex.Observable<BaseResponse<D>> observable,
                         MvpView view,
                         ResultCallback<D> callback
    ) {
        // This constructor keeps all three values as given.
        this.observable = observable;
        this.view = view;
        this.callback = callback;
    }
}
