package app.plan.update;

import app.base.BasePresenter;

public final class UpdatePresenter extends BasePresenter<RouteView> {

  public v1.a.k.b taskListDisposable;
  public v1.a.k.b positionDisposable;
  public v1.a.k.b saveDisposable;
  public v1.a.k.b deleteDisposable;
  public v1.a.k.b loadDisposable;
}
