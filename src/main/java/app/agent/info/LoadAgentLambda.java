/*
 * Starts the agent-detail request for one agent id against a given view. It first cancels any
 * detail request the presenter still holds, so only the newest one delivers to
 * AgentStatusCallback.
 */
package app.agent.info;

import app.base.SessionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class LoadAgentLambda extends Lambda<Unit> implements Function1<AgentStatusView, Unit> {
    public final Long agentId;
    public final AgentStatusPresenter presenter;

    public LoadAgentLambda(AgentStatusPresenter agentStatusPresenter, Long agentId) {
        super(1);
        this.presenter = agentStatusPresenter;
        this.agentId = agentId;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(AgentStatusView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Disposing first stops an earlier, slower response from overwriting the detail of this
        // newer request.
        Disposable disposable = this.presenter.loadDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        AgentStatusPresenter agentStatusPresenter = this.presenter;
        // The new disposable is stored on the presenter so the next run can cancel it.
        agentStatusPresenter.loadDisposable = SessionManager.subscribe$default(SessionManager.instance, view, agentStatusPresenter.getScheduler().getAgentDetail(this.agentId), new AgentStatusCallback(view), false, 8);
        return Unit.INSTANCE;
    }
}
