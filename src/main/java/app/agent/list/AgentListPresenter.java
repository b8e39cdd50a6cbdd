package app.agent.list;

import app.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import vn.com.cyretro.binhdien.data.params.AgentPagingParam;

public final class AgentListPresenter extends BasePresenter<AgentListView> {
    /**
     * Holds the latest agent-page subscription only; each request replaces it.
     */
    public Disposable listDisposable;

    /**
     * Requests the agent page described by param for the attached view; without a view the
     * request is dropped.
     */
    public final void get(AgentPagingParam param) {
        withView(new AgentPagingLambda(this, param));
    }
}
