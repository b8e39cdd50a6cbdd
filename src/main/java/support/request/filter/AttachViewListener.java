package support.request.filter;

import app.base.SessionManager;

import x1.k;
import x1.p.b.l;
import x1.p.c.h;

/**
 * When a view attaches, the request-types load starts, and its result reaches showList through
 * SupportListCallback.
 */
public final class AttachViewListener extends h implements l<SupportListView, k> {

    public final SupportListPresenter presenter;

    @Override
    public Object e(Object p1) {
        SupportListView view = (SupportListView) p1;
        x1.p.c.g.e(view, "view");
        SupportListPresenter current = this.presenter;

        // a running load is disposed before a new one starts
        v1.a.k.b job = current.loadJob;
        if (job != null) {
            job.f();
        }

        // The handle is stored so the next attach can dispose this load before starting another.
        current.loadJob = SessionManager.subscribe(SessionManager.instance, view,
                current.getRepository().getRequestTypes(), new SupportListCallback(view), false,
                8);
        return x1.k.a;
    }

    public AttachViewListener(SupportListPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
