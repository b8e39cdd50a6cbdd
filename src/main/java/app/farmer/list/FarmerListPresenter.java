/*
 * Loads farmer pages for the attached FarmerListView. Each call disposes the previous subscription
 * before subscribing the API call through SessionManager, so only the latest request delivers
 * results to FarmerListCallback.
 */
package app.farmer.list;

import app.base.BasePresenter;
import app.base.SessionManager;

import vn.com.cyretro.binhdien.data.params.PagingParam;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FarmerListPresenter extends BasePresenter<FarmerListView> implements FarmerListContract {
    /**
     * The running request; it is replaced on each load.
     */
    public Disposable disposable;

    @Override
    public void loadFarmers(PagingParam pagingParam) {
        // Cancels the running request before loading farmers for the attached view
        final class LoadFarmersAction extends Lambda<Unit> implements Function1<FarmerListView, Unit> {
            @Override
            public Unit invoke(FarmerListView o) {
                FarmerListView view = (FarmerListView) o;
                Disposable disposable = FarmerListPresenter.this.disposable;
                if (disposable != null) {
                    // Disposing first keeps an older page's response from reaching the view after
                    // a newer load has started.
                    disposable.dispose();
                }
                FarmerListPresenter presenter = FarmerListPresenter.this;
                presenter.disposable = SessionManager.subscribe(SessionManager.INSTANCE, view,
                        presenter.getApiService().getFarmers(pagingParam), new FarmerListCallback(view), false, 8);
                return Unit.INSTANCE;
            }

            public LoadFarmersAction() {
                super(1);
            }
        }
        withView(new LoadFarmersAction());
    }
}
