package app.agent.info;

import app.base.BasePresenter;

import v1.a.k.b;

/**
 * Keeps detail loads and status updates in separate fields so neither replaces the other.
 */
public final class AgentStatusPresenter extends BasePresenter<AgentStatusView> {
    public b loadDisposable;
    public b statusDisposable;
}
