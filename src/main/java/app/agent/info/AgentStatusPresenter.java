/*
 * Keeps the detail-load and status-update requests apart, so each new request cancels only its own
 * predecessor.
 */
package app.agent.info;

import app.base.BasePresenter;

import io.reactivex.disposables.Disposable;

public final class AgentStatusPresenter extends BasePresenter<AgentStatusView> {
    public Disposable loadDisposable;
    public Disposable statusDisposable;
}
