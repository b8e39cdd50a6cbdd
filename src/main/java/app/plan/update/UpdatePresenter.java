/*
 * Presenter for route views that holds one Disposable per request kind, which the action classes
 * dispose and replace.
 */
package app.plan.update;

import app.base.BasePresenter;
import io.reactivex.disposables.Disposable;

public final class UpdatePresenter extends BasePresenter<RouteView> {

  public Disposable taskListDisposable;
  public Disposable positionDisposable;
  public Disposable saveDisposable;
  public Disposable deleteDisposable;
  public Disposable loadDisposable;
}
