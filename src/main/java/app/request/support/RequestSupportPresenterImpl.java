package app.request.support;

import app.base.BasePresenter;
import app.base.SessionManager;

import vn.com.cyretro.binhdien.data.params.RequestSupportParam;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

public final class RequestSupportPresenterImpl extends BasePresenter<RequestSupportView> implements RequestSupportPresenter {
    public v1.a.k.b requestJob;

    @Override
    public void submitRequest(RequestSupportParam param) {
        g.e(param, "param");
        // The request is built later, inside withView, with param captured.
        withView(new SubmitRequestAction(param));
    }

    /**
     * Only one requestJob is kept per presenter.
     */
    public final class SubmitRequestAction extends h implements l<RequestSupportView, k> {
        final RequestSupportParam $param;

        public SubmitRequestAction(RequestSupportParam $param2) {
            super(1);
            this.$param = $param2;
        }

        @Override // x1.p.b.l
        public k e(RequestSupportView requestSupportView) {
            RequestSupportView $this$withView = requestSupportView;
            g.e($this$withView, "view");
            v1.a.k.b bVar = RequestSupportPresenterImpl.this.requestJob;
            // The earlier job gets f() before the field is overwritten, so only the newest
            // submission keeps a live subscription.
            if (bVar != null) {
                bVar.f();
            }
            RequestSupportPresenterImpl $this$submitRequest_u24lambda_u2d1 = RequestSupportPresenterImpl.this;
            // The results are delivered to a callback bound to this same view.
            $this$submitRequest_u24lambda_u2d1.requestJob = SessionManager.subscribe$default(SessionManager.Companion, $this$withView, $this$submitRequest_u24lambda_u2d1.getScheduler().getSupportRequests(this.$param), new RequestSupportCallback($this$withView), false, 8);
            return k.a;
        }
    }
}
