package app.agent.list;

import app.base.BasePresenter;

import v1.a.k.b;

public final class AgentListPresenter extends BasePresenter<AgentListView> {
    /**
     * Holds the latest agent-page subscription only; each request replaces it.
     */
    public b listDisposable;
}
