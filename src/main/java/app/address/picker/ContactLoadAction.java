/*
 * Fetches the request types for the view through the presenter's scheduler. Any earlier fetch held
 * in the presenter's listDisposable is disposed, and the new subscription is stored in its place.
 */
package app.address.picker;

import app.base.SessionManager;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContactLoadAction extends Lambda<Unit> implements Function1<RequestView, Unit> {
    public final RequestPresenter owner;

    public ContactLoadAction(RequestPresenter owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(RequestView view) {
        Disposable previous = owner.listDisposable;
        if (previous != null) {
            previous.dispose();
        }

        RequestPresenter presenter = owner;
        // ListCallback casts the result to ArrayList and passes it to the view's showFiles.
        presenter.listDisposable = SessionManager.subscribe$default(SessionManager.INSTANCE, view,
                presenter.getScheduler().getRequestTypes(), new ListCallback(view), false, 8);
        return Unit.INSTANCE;
    }
}
