/*
 * Presenter for GoOnlineView that holds the two subscription handles which OtherTaskSubscriber and
 * GoOnlineTaskSubscriber replace.
 */
package app.plan.goonline;

import app.base.BasePresenter;

import io.reactivex.disposables.Disposable;

public final class GoOnlinePresenter extends BasePresenter<GoOnlineView> {
    public Disposable otherTaskDisposable;
    public Disposable goOnlineDisposable;
}
