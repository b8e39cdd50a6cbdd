package app.agent.info;

import vn.com.cyretro.binhdien.data.params.UpdateStatusAgentParam;

import app.base.SessionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import v1.a.k.b;

import x1.p.c.g;

/**
 * Sends param as a status update for the attached view.
 */
public final class UpdateStatusLambda extends Lambda implements Function1<AgentStatusView, Unit> {
    public final AgentStatusPresenter presenter;
    public final UpdateStatusAgentParam param;

    public UpdateStatusLambda(AgentStatusPresenter agentStatusPresenter, UpdateStatusAgentParam updateStatusAgentParam) {
        super(1);
        this.presenter = agentStatusPresenter;
        this.param = updateStatusAgentParam;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(AgentStatusView view) {
        g.e(view, "view");
        // statusDisposable is separate from loadDisposable, so an update never replaces a running
        // detail load. An earlier update handle gets f() first.
        b disposable = this.presenter.statusDisposable;
        if (disposable != null) {
            disposable.f();
        }
        AgentStatusPresenter agentStatusPresenter = this.presenter;
        agentStatusPresenter.statusDisposable = SessionManager.subscribe$default(SessionManager.instance, view, agentStatusPresenter.getScheduler().updateAgentStatus(this.param), new UpdateStatusCallback(this, view), false, 8);
        return Unit.INSTANCE;
    }
}
