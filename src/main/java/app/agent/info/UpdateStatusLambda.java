/*
 * Sends an agent status update for a fixed param against a given view, cancelling any status
 * update the presenter still holds. The detail load is tracked separately and is left running.
 */
package app.agent.info;

import vn.com.cyretro.binhdien.data.params.UpdateStatusAgentParam;

import app.base.SessionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateStatusLambda extends Lambda<Unit> implements Function1<AgentStatusView, Unit> {
    public final AgentStatusPresenter presenter;
    /**
     * Read back by UpdateStatusCallback on success to tell the view which status was applied.
     */
    public final UpdateStatusAgentParam param;

    public UpdateStatusLambda(AgentStatusPresenter agentStatusPresenter, UpdateStatusAgentParam updateStatusAgentParam) {
        super(1);
        this.presenter = agentStatusPresenter;
        this.param = updateStatusAgentParam;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(AgentStatusView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Only the previous status request is disposed, so two quick updates leave just the latest
        // one subscribed.
        Disposable disposable = this.presenter.statusDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        AgentStatusPresenter agentStatusPresenter = this.presenter;
        agentStatusPresenter.statusDisposable = SessionManager.subscribe$default(SessionManager.instance, view, agentStatusPresenter.getScheduler().updateAgentStatus(this.param), new UpdateStatusCallback(this, view), false, 8);
        return Unit.INSTANCE;
    }
}
