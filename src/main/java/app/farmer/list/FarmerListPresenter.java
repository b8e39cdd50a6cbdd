package app.farmer.list;

import app.base.BasePresenter;
import app.base.RequestHelper;

import vn.com.cyretro.binhdien.data.params.PagingParam;

import x1.k;
import x1.p.b.l;
import x1.p.c.h;

public final class FarmerListPresenter extends BasePresenter<FarmerListView> implements FarmerListContract {
    /**
     * Handle of the latest farmer request. Each load replaces it, so at most one request from this
     * presenter stays subscribed.
     */
    public v1.a.k.b disposable;

    @Override
    public void loadFarmers(PagingParam pagingParam) {
        // Cancels the running request before loading farmers for the attached view
        final class LoadFarmersAction extends h implements l<FarmerListView, k> {
            @Override
            public Object e(Object o) {
                FarmerListView view = (FarmerListView) o;
                v1.a.k.b disposable = FarmerListPresenter.this.disposable;
                if (disposable != null) {
                    disposable.f();
                }
                FarmerListPresenter presenter = FarmerListPresenter.this;
                // The handle is stored so that the next load can dispose of this request first.
                presenter.disposable = RequestHelper.request(RequestHelper.INSTANCE, view,
                        presenter.getApiService().getFarmers(pagingParam), new FarmerListCallback(view), false, 8);
                return k.a;
            }

            public LoadFarmersAction() {
                super(1);
            }
        }
        withView(new LoadFarmersAction());
    }
}
