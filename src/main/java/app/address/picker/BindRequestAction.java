/*
 * Submits a support request for the given view through the presenter's scheduler and hands the
 * outcome to a ViewCallback bound to that view. Any earlier submission tracked in the presenter's
 * cityDisposable is disposed first, and the new subscription is stored there so the next run can
 * cancel it.
 */
package app.address.picker;

import app.base.SessionManager;
import app.response.RequestSupportResponse;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BindRequestAction extends Lambda<Unit> implements Function1<RequestView, Unit> {
    public final RequestPresenter owner;
    public final RequestSupportResponse request;

    public BindRequestAction(RequestPresenter owner, RequestSupportResponse request) {
        super(1);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public Unit invoke(RequestView view) {
        // Disposing before subscribing keeps at most one submission subscription held in this
        // field at a time.
        Disposable previous = owner.cityDisposable;
        if (previous != null) {
            previous.dispose();
        }

        RequestPresenter presenter = owner;
        presenter.cityDisposable = SessionManager.subscribe$default(SessionManager.INSTANCE, view,
                presenter.getScheduler().addRequest(request), new ViewCallback(view), false, 8);
        return Unit.INSTANCE;
    }
}
