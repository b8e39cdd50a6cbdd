package app.more;

import app.base.SessionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import v1.a.k.b;

import x1.p.c.g;

/**
 * Fetches the unread count for the attached view; MoreFragment runs it on every resume.
 */
public final class LoadNotifyCountLambda extends Lambda implements Function1<NotifyCountView, Unit> {
    public final MorePresenter presenter;

    public LoadNotifyCountLambda(MorePresenter morePresenter) {
        super(1);
        this.presenter = morePresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(NotifyCountView view) {
        g.e(view, "view");
        // Each resume replaces the held handle; an earlier one gets f() first.
        b disposable = this.presenter.disposable;
        if (disposable != null) {
            disposable.f();
        }
        MorePresenter morePresenter = this.presenter;
        morePresenter.disposable = SessionManager.instance.subscribe(view, morePresenter.getScheduler().getNotifyCount(), new NotifyCountCallback(view), false);
        return Unit.INSTANCE;
    }
}
