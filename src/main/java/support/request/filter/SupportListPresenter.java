package support.request.filter;

import app.base.BasePresenter;

public final class SupportListPresenter extends BasePresenter<SupportListView> {

    /**
     * Handle of the current request-types load. It is replaced on every attach.
     */
    public v1.a.k.b loadJob;
}
