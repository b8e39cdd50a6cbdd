/*
 * Presenter for TargetView, with separate Disposables for the customer load and the save.
 */
package app.routing.target;

import app.base.BasePresenter;

import io.reactivex.disposables.Disposable;

public final class TargetPresenter extends BasePresenter<TargetView> {
    public Disposable loadDisposable;
    public Disposable saveDisposable;
}
