/*
 * Submits an edited support request through the scheduler's updateRequestSupport for the attached
 * view, keeping one subscription at a time in disposable. ShowDetailAction runs through withView
 * and passes itself to a PresenterCallback, which shows the same detail on success.
 */
package app.support.detail;

import app.base.BasePresenter;
import app.base.SessionManager;
import app.response.RequestSupportResponse;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SupportDetailPresenterImpl extends BasePresenter<SupportDetailView> implements SupportDetailPresenter {
    /**
     * Subscription of the latest update; disposed before a new one starts, so only the most recent
     * request reports back.
     */
    public Disposable disposable;

    @Override
    public void updateDetail(RequestSupportResponse detail) {
        withView(new ShowDetailAction(detail));
    }

    /** Sends the changed request for the attached view, dropping any request still running. */
    public final class ShowDetailAction extends Lambda implements Function1 {
        public final RequestSupportResponse detail;

        ShowDetailAction(RequestSupportResponse detail) {
            super(1);
            this.detail = detail;
        }

        @Override
        public Object invoke(Object obj) {
            SupportDetailView view = (SupportDetailView) obj;
            Disposable running = SupportDetailPresenterImpl.this.disposable;
            // Null before the first update.
            if (running != null) {
                running.dispose();
            }
            SupportDetailPresenterImpl presenter = SupportDetailPresenterImpl.this;
            // Passing this action lets the callback read detail when the call succeeds.
            presenter.disposable = SessionManager.subscribe$default(SessionManager.instance, view, presenter.getScheduler().updateRequestSupport(this.detail), new PresenterCallback(this, view), false, 8);
            return Unit.INSTANCE;
        }
    }

}
