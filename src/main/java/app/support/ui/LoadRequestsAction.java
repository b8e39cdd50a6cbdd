/*
 * Loads support requests into a RequestListView using the given RequestSupportParam. It disposes
 * the presenter's previous subscription, then subscribes through SessionManager to the scheduler's
 * getRequestSupports call with a RequestLoadCallback for results. The new Disposable is stored
 * back on the presenter, so only the latest load stays cancellable.
 */
package app.support.ui;

import app.base.SessionManager;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.data.params.RequestSupportParam;

public final class LoadRequestsAction extends Lambda<Unit> implements Function1<RequestListView, Unit> {
    /**
     * Despite its name this is the presenter whose disposable field is read and replaced on each
     * load.
     */
    public final RequestSupportPresenter fragment;
    public final RequestSupportParam param;

    public LoadRequestsAction(RequestSupportPresenter presenter, RequestSupportParam param) {
        super(1);
        this.fragment = presenter;
        this.param = param;
    }

    @Override
    public Unit invoke(RequestListView requestListView) {
        Intrinsics.checkNotNullParameter(requestListView, "view");
        // a running request is cancelled before a new one starts
        Disposable disposable = this.fragment.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        RequestSupportPresenter requestSupportPresenter = this.fragment;
        // The view is passed both to SessionManager and to the callback, so results and errors
        // reach the same screen.
        requestSupportPresenter.disposable = SessionManager.subscribe(SessionManager.instance, requestListView, requestSupportPresenter.getScheduler().getRequestSupports(this.param), new RequestLoadCallback(requestListView), false, 8);
        return Unit.INSTANCE;
    }
}
