/*
 * Sends a support request through the presenter's scheduler for the given view and keeps the
 * subscription in requestDisposable. Any earlier subscription is disposed first. Only the latest
 * send stays subscribed, and it reports to a new PresenterCallback.
 */
package app.address.picker;

import app.base.SessionManager;
import app.response.RequestSupportResponse;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ObserveRequestAction extends Lambda implements Function1 {
    public final RequestPresenter presenter;

    public final RequestSupportResponse request;

    @Override
    public Object invoke(Object value) {
        RequestView requestView = (RequestView) value;
        Intrinsics.checkNotNullParameter(requestView, "view");
        Disposable disposable = this.presenter.requestDisposable;
        if (disposable != null) {
            // Disposing before subscribing again stops callbacks from an earlier send from
            // reaching the view once a newer send starts.
            disposable.dispose();
        }
        RequestPresenter requestPresenter = this.presenter;
        // The new handle replaces the old one, so the next invocation can dispose it.
        requestPresenter.requestDisposable = SessionManager.subscribe$default(SessionManager.instance, requestView, requestPresenter.getScheduler().sendRequest(request), new PresenterCallback(requestView), false, 8);
        return Unit.INSTANCE;
    }

    public ObserveRequestAction(RequestPresenter requestPresenter, RequestSupportResponse requestSupportResponse) {
        super(1);
        this.presenter = requestPresenter;
        this.request = requestSupportResponse;
    }
}
