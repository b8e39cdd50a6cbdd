package app.detail.session;

import app.base.BasePresenter;
import app.base.SessionManager;

import v1.a.k.b;

import vn.com.cyretro.binhdien.data.params.DetailSessionParam;

import x1.k;
import x1.p.b.l;
import x1.p.c.h;

/**
 * Keeps one job reference per request kind, so a new request of that kind replaces the reference
 * to the previous one.
 */
public final class DetailPresenter extends BasePresenter<DetailView> implements DetailContract {
    public b sessionJob;
    public b detailJob;

    @Override
    public void loadDetail(DetailSessionParam param) {
        final class ShowDetailAction extends h implements l<DetailView, k> {

            ShowDetailAction() {
                super(1);
            }

            @Override
            public k e(DetailView detailView) {
                // Any earlier detail job gets f() called before the new subscription is stored.
                // detailJob only ever holds the latest one.
                b job = DetailPresenter.this.detailJob;
                if (job != null) {
                    job.f();
                }
                DetailPresenter detailPresenter = DetailPresenter.this;
                SessionManager sessionManager = SessionManager.instance;
                detailPresenter.detailJob = SessionManager.subscribe(sessionManager, detailView, DetailPresenter.this.getScheduler().loadDetail(param), new ListCallback(detailView), false, 8);
                return k.a;
            }
        }
        // The request starts through withView, which runs it with the current view.
        withView(new ShowDetailAction());
    }


    @Override
    public void loadHistory(DetailSessionParam param, boolean showLoading) {
        withView(new ShowHistoryAction(param, showLoading));
    }

    /**
     * Keeps showLoading so the DetailCallback created here can read it when results arrive.
     */
    final class ShowHistoryAction extends h implements l<DetailView, k> {
        final DetailSessionParam param;
        final boolean showLoading;

        ShowHistoryAction(DetailSessionParam param, boolean showLoading) {
            super(1);
            this.param = param;
            this.showLoading = showLoading;
        }

        @Override
        public k e(DetailView detailView) {
            // Same replace-previous rule as loadDetail, but it uses sessionJob. The two jobs are
            // handled independently.
            b job = DetailPresenter.this.sessionJob;
            if (job != null) {
                job.f();
            }
            DetailPresenter detailPresenter = DetailPresenter.this;
            SessionManager sessionManager = SessionManager.instance;
            detailPresenter.sessionJob = SessionManager.subscribe(sessionManager, detailView, DetailPresenter.this.getScheduler().getHistory(param), new DetailCallback(this, detailView), false, 8);
            return k.a;
        }
    }
}
