package app.more;

import app.base.BasePresenter;

import v1.a.k.b;

public final class MorePresenter extends BasePresenter<NotifyCountView> {
    /**
     * Only the latest notification-count subscription is held; every resume replaces it.
     */
    public b disposable;
}
