package farmer.detail;

import app.base.BasePresenter;
import app.base.SessionManager;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

/**
 * Loads a farmer for the detail screen, keeping at most one request open.
 */
public final class FarmerDetailPresenter extends BasePresenter<FarmerDetailView> implements FarmerDetailContract {
    // Pending farmer request, disposed before a new one starts
    public v1.a.k.b disposable;

    @Override
    public void loadFarmerById(final Long id) {
        final class LoadFarmerAction extends h implements l<FarmerDetailView, k> {
            @Override
            public Object e(Object o) {
                FarmerDetailView v = (FarmerDetailView) o;
                g.e(v, "view");
                // The earlier request is dropped first, so a slow older response cannot overwrite
                // a newer farmer.
                v1.a.k.b previous = FarmerDetailPresenter.this.disposable;
                if (previous != null) {
                    previous.f();
                }

                FarmerDetailPresenter presenter = FarmerDetailPresenter.this;
                // The callback is bound to the view given here, so the result goes to that view.
                presenter.disposable = SessionManager.subscribe$default(SessionManager.instance, v, presenter.getScheduler().getFarmerDetail(id), new FarmerDetailCallback(v), false, 8);

                return k.a;
            }

            LoadFarmerAction() {
                super(1);
            }
        }

        this.withView(new LoadFarmerAction());
    }
}
