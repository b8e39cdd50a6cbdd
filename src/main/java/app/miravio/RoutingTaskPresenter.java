package app.miravio;

import app.base.BasePresenter;

import v1.a.k.b;

public final class RoutingTaskPresenter extends BasePresenter<RoutingTaskView> {
    /**
     * Set by RouteTaskLoader; null until the first request is submitted.
     */
    public b disposable;
}
