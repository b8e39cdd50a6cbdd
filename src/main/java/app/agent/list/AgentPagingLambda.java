package app.agent.list;

import vn.com.cyretro.binhdien.data.params.AgentPagingParam;

import app.base.SessionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import v1.a.k.b;

import x1.p.c.g;

/**
 * Requests the agent page described by param for the attached view.
 */
public final class AgentPagingLambda extends Lambda implements Function1<AgentListView, Unit> {
    public final AgentListPresenter presenter;
    public final AgentPagingParam param;

    public AgentPagingLambda(AgentListPresenter agentListPresenter, AgentPagingParam agentPagingParam) {
        super(1);
        this.presenter = agentListPresenter;
        this.param = agentPagingParam;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(AgentListView view) {
        g.e(view, "view");
        // Only the newest page request is held in listDisposable; any earlier handle gets f()
        // before it is replaced.
        b disposable = this.presenter.listDisposable;
        if (disposable != null) {
            disposable.f();
        }
        AgentListPresenter agentListPresenter = this.presenter;
        agentListPresenter.listDisposable = SessionManager.subscribe$default(SessionManager.instance, view, agentListPresenter.getScheduler().getAgentPaging(this.param), new AgentListCallback(view), false, 8);
        return Unit.INSTANCE;
    }
}
