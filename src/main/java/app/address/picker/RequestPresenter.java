/*
 * Presenter for the request form. Its public Disposable fields hold current subscriptions, so an
 * action such as ObserveRequestAction can dispose one before starting another.
 */
package app.address.picker;

import app.base.BasePresenter;
import io.reactivex.disposables.Disposable;

public final class RequestPresenter extends BasePresenter<RequestView> {
    public Disposable attachDisposable;
    public Disposable cityDisposable;
    public Disposable listDisposable;
    public Disposable receiverDisposable;
    public Disposable requestDisposable;
}
