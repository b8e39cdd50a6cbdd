/*
 * Presenter that loads the agency list in three ways: by the general filter (getAllAgent), by ward
 * (getAllWardAgent) and by agent type (getAllAgentType). Each method wraps its work in a local
 * action that withView runs against the view. The action disposes loadingJob, subscribes to the
 * scheduler request through SessionManager and stores the new Disposable in loadingJob. All three
 * share that one field, so a new request from any method disposes the one before it, and only the
 * latest result reaches the view.
 */
package app.agency;

import app.base.BasePresenter;
import app.base.SessionManager;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.data.params.ListAgencyParam;

public final class AgencyListPresenter extends BasePresenter<AgencyListView> implements AgencyListFilterView {
    /**
     * Subscription of the most recent request from any of the three methods. It is null until the
     * first request.
     */
    public Disposable loadingJob;

    @Override
    public void showSalesLevelFilter(ListAgencyParam data) {
        // Loads by the general agent request, with AgencyListLoadCallback handling the result.
        final class LoadAgencyListAction extends Lambda<Unit> implements Function1<AgencyListView, Unit> {
            @Override
            public Unit invoke(AgencyListView view) {
                Intrinsics.checkNotNullParameter(view, "view");
                Disposable job = AgencyListPresenter.this.loadingJob;
                if (job != null) {
                    // Disposing first stops an older, slower response from overwriting the list
                    // after a newer request.
                    job.dispose();
                }
                AgencyListPresenter presenter = AgencyListPresenter.this;
                // The Disposable is kept so the next request can dispose this one.
                presenter.loadingJob = SessionManager.subscribe$default(SessionManager.INSTANCE, view,
                        presenter.getScheduler().getAllAgent(data), new AgencyListLoadCallback(view), false, 8);
                return Unit.INSTANCE;
            }

            public LoadAgencyListAction() {
                super(1);
            }
        }
        // The action receives the view through withView, which gives the request its view and
        // callback target.
        withView(new LoadAgencyListAction());
    }

    @Override
    public void showWardFilter(ListAgencyParam listAgencyParam) {
        Intrinsics.checkNotNullParameter(listAgencyParam, "listAgencyParam");
        // Loads agencies by ward, with AgencyListRefreshCallback handling the result.
        final class LoadWardAgencyAction extends Lambda<Unit> implements Function1<AgencyListView, Unit> {
            @Override
            public Unit invoke(AgencyListView view) {
                Intrinsics.checkNotNullParameter(view, "view");
                Disposable job = AgencyListPresenter.this.loadingJob;
                if (job != null) {
                    // Disposes any request still running from the other two methods, too.
                    job.dispose();
                }
                AgencyListPresenter presenter = AgencyListPresenter.this;
                presenter.loadingJob = SessionManager.subscribe$default(SessionManager.INSTANCE, view,
                        presenter.getScheduler().getAllWardAgent(listAgencyParam), new AgencyListRefreshCallback(view), false, 8);
                return Unit.INSTANCE;
            }

            public LoadWardAgencyAction() {
                super(1);
            }
        }
        withView(new LoadWardAgencyAction());
    }

    @Override
    public void showTypeFilter(ListAgencyParam listAgencyParam) {
        Intrinsics.checkNotNullParameter(listAgencyParam, "listAgencyParam");
        // Loads agencies by agent type, with AgencyListCallback handling the result.
        final class LoadAgencyTypeAction extends Lambda<Unit> implements Function1<AgencyListView, Unit> {
            @Override
            public Unit invoke(AgencyListView view) {
                Intrinsics.checkNotNullParameter(view, "view");
                Disposable job = AgencyListPresenter.this.loadingJob;
                if (job != null) {
                    job.dispose();
                }
                AgencyListPresenter presenter = AgencyListPresenter.this;
                // The request and callback differ from the other two methods, but the
                // dispose-then-store order is the same.
                presenter.loadingJob = SessionManager.subscribe$default(SessionManager.INSTANCE, view,
                        presenter.getScheduler().getAllAgentType(listAgencyParam), new AgencyListCallback(view), false, 8);
                return Unit.INSTANCE;
            }

            public LoadAgencyTypeAction() {
                super(1);
            }
        }
        withView(new LoadAgencyTypeAction());
    }
}
