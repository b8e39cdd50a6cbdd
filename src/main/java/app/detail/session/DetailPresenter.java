/*
 * Presenter for session detail that keeps one request slot for the detail list and one for
 * history. Each request runs through withView with the current DetailView. It first disposes the
 * previous request of the same kind and then subscribes a new one through SessionManager. Detail
 * results go through ListCallback to showItems, and history results go through DetailCallback to
 * showHistoryItem. Because each kind has its own Disposable, a detail load and a history load can
 * run at the same time, but two loads of the same kind cannot.
 */
package app.detail.session;

import app.base.BasePresenter;
import app.base.SessionManager;

import io.reactivex.disposables.Disposable;

import vn.com.cyretro.binhdien.data.params.DetailSessionParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DetailPresenter extends BasePresenter<DetailView> implements DetailContract {
    /**
     * Subscription of the latest history request, replaced on each loadHistory.
     */
    public Disposable sessionJob;
    /**
     * Subscription of the latest detail request, replaced on each loadDetail.
     */
    public Disposable detailJob;

    @Override
    public void loadDetail(DetailSessionParam param) {
        final class ShowDetailAction extends Lambda<Unit> implements Function1<DetailView, Unit> {

            ShowDetailAction() {
                super(1);
            }

            @Override
            public Unit invoke(DetailView detailView) {
                // Disposing the earlier subscription first means its result can no longer reach
                // the view after a newer request has started.
                Disposable job = DetailPresenter.this.detailJob;
                if (job != null) {
                    job.dispose();
                }
                DetailPresenter detailPresenter = DetailPresenter.this;
                SessionManager sessionManager = SessionManager.instance;
                detailPresenter.detailJob = SessionManager.subscribe(sessionManager, detailView, DetailPresenter.this.getScheduler().loadDetail(param), new ListCallback(detailView), false, 8);
                return Unit.INSTANCE;
            }
        }
        withView(new ShowDetailAction());
    }


    @Override
    public void loadHistory(DetailSessionParam param, boolean showLoading) {
        withView(new ShowHistoryAction(param, showLoading));
    }

    /**
     * Keeps showLoading on the action itself because DetailCallback reads it through its owner
     * reference.
     */
    final class ShowHistoryAction extends Lambda<Unit> implements Function1<DetailView, Unit> {
        final DetailSessionParam param;
        final boolean showLoading;

        ShowHistoryAction(DetailSessionParam param, boolean showLoading) {
            super(1);
            this.param = param;
            this.showLoading = showLoading;
        }

        @Override
        public Unit invoke(DetailView detailView) {
            Disposable job = DetailPresenter.this.sessionJob;
            if (job != null) {
                job.dispose();
            }
            DetailPresenter detailPresenter = DetailPresenter.this;
            SessionManager sessionManager = SessionManager.instance;
            // Passing this as owner lets the callback read showLoading for this particular
            // request.
            detailPresenter.sessionJob = SessionManager.subscribe(sessionManager, detailView, DetailPresenter.this.getScheduler().getHistory(param), new DetailCallback(this, detailView), false, 8);
            return Unit.INSTANCE;
        }
    }
}
