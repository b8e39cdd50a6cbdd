/*
 * Runs a presenter's keyed fetch for a given view. Any earlier fetch still held in the presenter's
 * listDisposable is disposed first. Then the fetch for key is subscribed with a ReceiverCallback
 * on that view, and the new subscription is stored in its place.
 */
package app.address.picker;

import app.base.SessionManager;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneInfoLoadAction extends Lambda implements Function1 {
    public final RequestPresenter presenter;

    public final String key;

    @Override
    public Object invoke(Object value) {
        RequestView view = (RequestView) value;
        Intrinsics.checkNotNullParameter(view, "view");
        // Disposing the held subscription before replacing it keeps one fetch per presenter in
        // flight, so an earlier fetch stops delivering once a new one starts.
        Disposable disposable = this.presenter.listDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        RequestPresenter requestPresenter = this.presenter;
        requestPresenter.listDisposable = SessionManager.instance.subscribe(view, requestPresenter.getScheduler().fetchByKey(key), new ReceiverCallback(view), false);
        return Unit.INSTANCE;
    }

    public PhoneInfoLoadAction(RequestPresenter requestPresenter, String str) {
        super(1);
        this.presenter = requestPresenter;
        this.key = str;
    }
}
