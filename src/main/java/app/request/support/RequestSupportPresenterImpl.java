/*
 * Fetches support requests for the attached view. submitRequest hands an action to withView, which
 * receives the view. The action cancels any earlier fetch and subscribes through SessionManager to
 * the scheduler's getRequestSupports stream for the given parameters. Results go to a
 * RequestSupportCallback bound to that same view. The only state is the Disposable of the latest
 * fetch.
 */
package app.request.support;

import app.base.BasePresenter;
import app.base.SessionManager;

import vn.com.cyretro.binhdien.data.params.RequestSupportParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.disposables.Disposable;

public final class RequestSupportPresenterImpl extends BasePresenter<RequestSupportView> implements RequestSupportPresenter {
    /**
     * Holds the subscription of the latest fetch and is replaced on every submitRequest; it stays
     * null until the first call.
     */
    public Disposable requestJob;

    @Override
    public void submitRequest(RequestSupportParam param) {
        Intrinsics.checkNotNullParameter(param, "param");
        withView(new SubmitRequestAction(param));
    }

    public final class SubmitRequestAction extends Lambda<Unit> implements Function1<RequestSupportView, Unit> {
        final RequestSupportParam $param;

        public SubmitRequestAction(RequestSupportParam $param2) {
            super(1);
            this.$param = $param2;
        }

        @Override // x1.p.b.l
        public Unit invoke(RequestSupportView requestSupportView) {
            RequestSupportView $this$withView = requestSupportView;
            Intrinsics.checkNotNullParameter($this$withView, "view");
            Disposable bVar = RequestSupportPresenterImpl.this.requestJob;
            if (bVar != null) {
                // Disposing the previous subscription first means only the newest call can deliver
                // results, so a slow earlier response cannot overwrite a newer list.
                bVar.dispose();
            }
            RequestSupportPresenterImpl $this$submitRequest_u24lambda_u2d1 = RequestSupportPresenterImpl.this;
            // A new callback is created per call, so each fetch reports to the view that was
            // current when it started.
            $this$submitRequest_u24lambda_u2d1.requestJob = SessionManager.subscribe$default(SessionManager.INSTANCE, $this$withView, $this$submitRequest_u24lambda_u2d1.getScheduler().getRequestSupports(this.$param), new RequestSupportCallback($this$withView), false, 8);
            return Unit.INSTANCE;
        }
    }
}
