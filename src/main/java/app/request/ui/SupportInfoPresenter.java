/*
 * Loads one support-request detail for the attached view and keeps at most one load active. Each
 * setPersonSelected call wraps the id and loading flag in a LoadDetailAction and runs it through
 * withView. The action disposes the previous subscription, then subscribes the scheduler's
 * getRequestDetail call with a SupportInfoCallback that reports back to the same view.
 */
package app.request.ui;

import app.base.BasePresenter;
import app.base.SessionManager;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SupportInfoPresenter extends BasePresenter<RequestPickListener> implements PeopleInvolvedView {

    /**
     * Holds the latest load so that the next one can cancel it.
     */
    public Disposable disposable;

    @Override
    public void setPersonSelected(Long requestId, boolean isInit) {
        withView(new LoadDetailAction(requestId, isInit));
    }

    /** Cancels the previous load and fetches the request detail for the attached view. */
    public final class LoadDetailAction extends Lambda<Unit> implements Function1<RequestPickListener, Unit> {
        public final Long requestId;
        public final boolean showLoading;

        public LoadDetailAction(Long requestId, boolean showLoading) {
            super(1);
            this.requestId = requestId;
            this.showLoading = showLoading;
        }

        @Override
        public Unit invoke(RequestPickListener view) {
            // Disposing first means a slower earlier response can never overwrite a newer one on
            // the view.
            Disposable current = SupportInfoPresenter.this.disposable;
            if (current != null) {
                current.dispose();
            }
            SupportInfoPresenter.this.disposable = SessionManager.subscribe(
                    SessionManager.INSTANCE,
                    view,
                    getScheduler().getRequestDetail(requestId),
                    new SupportInfoCallback(this, view),
                    false,
                    8
            );
            return Unit.INSTANCE;
        }
    }
}
