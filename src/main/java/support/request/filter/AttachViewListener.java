/*
 * Starts loading request types for a list view. When invoked with a view, it disposes the
 * presenter's previous load and subscribes to the repository's request types through
 * SessionManager. It then stores the new Disposable back in the presenter, so each invocation
 * cancels the load started by the one before. Results reach the view through SupportListCallback.
 */
package support.request.filter;

import app.base.SessionManager;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttachViewListener extends Lambda<Unit> implements Function1<SupportListView, Unit> {

    public final SupportListPresenter presenter;

    @Override
    public Unit invoke(SupportListView p1) {
        SupportListView view = (SupportListView) p1;
        Intrinsics.checkNotNullParameter(view, "view");
        SupportListPresenter current = this.presenter;

        // a running load is disposed before a new one starts
        Disposable job = current.loadJob;
        if (job != null) {
            job.dispose();
        }

        // The Disposable is kept in the presenter so the next invocation can cancel this load.
        current.loadJob = SessionManager.subscribe(SessionManager.instance, view,
                current.getRepository().getRequestTypes(), new SupportListCallback(view), false,
                8);
        return Unit.INSTANCE;
    }

    public AttachViewListener(SupportListPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
