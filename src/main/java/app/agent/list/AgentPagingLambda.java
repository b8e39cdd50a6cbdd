/*
 * Starts one agent paging request for a fixed param against a given view, as
 * AgentListPresenter.get runs it through withView, and routes the result to AgentListCallback.
 */
package app.agent.list;

import vn.com.cyretro.binhdien.data.params.AgentPagingParam;

import app.base.SessionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class AgentPagingLambda extends Lambda<Unit> implements Function1<AgentListView, Unit> {
    public final AgentListPresenter presenter;
    public final AgentPagingParam param;

    public AgentPagingLambda(AgentListPresenter agentListPresenter, AgentPagingParam agentPagingParam) {
        super(1);
        this.presenter = agentListPresenter;
        this.param = agentPagingParam;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(AgentListView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The earlier page request is disposed first, so a slow earlier page cannot reach the view
        // after a newer one was asked for.
        Disposable disposable = this.presenter.listDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        AgentListPresenter agentListPresenter = this.presenter;
        // Stored so the next page request can cancel this one.
        agentListPresenter.listDisposable = SessionManager.subscribe$default(SessionManager.instance, view, agentListPresenter.getScheduler().getAgentPaging(this.param), new AgentListCallback(view), false, 8);
        return Unit.INSTANCE;
    }
}
