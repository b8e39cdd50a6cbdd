package app.agent.list;

import app.base.BasePresenter;

import io.reactivex.disposables.Disposable;

public final class AgentListPresenter extends BasePresenter<AgentListView> {
    /**
     * Holds the latest agent-page subscription only; each request replaces it.
     */
    public Disposable listDisposable;
}
