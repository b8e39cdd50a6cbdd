/*
 * Loads the detail of one request by id for the given view, using the presenter's scheduler. Any
 * load still tracked in the presenter's attachDisposable is disposed first. The new subscription
 * then replaces that field, and ComponentCallback passes the result to the view.
 */
package app.address.picker;

import app.base.SessionManager;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ComponentLoadAction extends Lambda<Unit> implements Function1<RequestView, Unit> {
    public final RequestPresenter owner;
    public final Long id;

    public ComponentLoadAction(RequestPresenter owner, Long id) {
        super(1);
        this.owner = owner;
        this.id = id;
    }

    @Override
    public Unit invoke(RequestView view) {
        // Disposing here means that once a new id is requested, the earlier load can no longer
        // call showRequest through this subscription.
        Disposable previous = owner.attachDisposable;
        if (previous != null) {
            previous.dispose();
        }

        RequestPresenter presenter = owner;
        presenter.attachDisposable = SessionManager.subscribe$default(SessionManager.INSTANCE, view,
                presenter.getScheduler().getRequestDetail(id), new ComponentCallback(view), false, 8);
        return Unit.INSTANCE;
    }
}
