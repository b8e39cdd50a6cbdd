package app.routing.target;

import app.base.BasePresenter;

import v1.a.k.b;

public final class TargetPresenter extends BasePresenter<TargetView> {
    /**
     * Loads and saves keep separate handles, so starting a new load leaves a pending save alone.
     */
    public b loadDisposable;
    public b saveDisposable;
}
