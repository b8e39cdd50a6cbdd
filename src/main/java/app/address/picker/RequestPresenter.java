package app.address.picker;

import app.base.BasePresenter;

/**
 * Each field holds the last subscription handle for one kind of call, replaced when that call
 * starts again.
 */
public final class RequestPresenter extends BasePresenter<RequestView> {
    public v1.a.k.b attachDisposable;
    public v1.a.k.b cityDisposable;
    public v1.a.k.b listDisposable;
    public v1.a.k.b receiverDisposable;
    public v1.a.k.b requestDisposable;
}
