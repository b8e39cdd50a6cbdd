/*
 * Loads a farmer by id for the detail view and tracks the pending request in one field.
 * loadFarmerById gives withView a lambda that receives the view. The lambda disposes any earlier
 * subscription and starts a new one through SessionManager on the scheduler's getFarmerDetail(id).
 * A FarmerDetailCallback carries the result and status back to that view.
 */
package farmer.detail;

import app.base.BasePresenter;
import app.base.SessionManager;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FarmerDetailPresenter extends BasePresenter<FarmerDetailView> implements FarmerDetailContract {
    // Pending farmer request, disposed before a new one starts
    public Disposable disposable;

    @Override
    public void loadFarmerById(final Long id) {
        final class LoadFarmerAction extends Lambda<Unit> implements Function1<FarmerDetailView, Unit> {
            @Override
            public Unit invoke(FarmerDetailView o) {
                FarmerDetailView v = (FarmerDetailView) o;
                Intrinsics.checkNotNullParameter(v, "view");
                // Disposing the earlier request first stops a slower response from reaching the
                // view after the newer one.
                Disposable previous = FarmerDetailPresenter.this.disposable;
                if (previous != null) {
                    previous.dispose();
                }

                FarmerDetailPresenter presenter = FarmerDetailPresenter.this;
                // The new Disposable is kept so the next call can cancel it. The id may be null
                // when the fragment had no farmer.
                presenter.disposable = SessionManager.subscribe$default(SessionManager.instance, v, presenter.getScheduler().getFarmerDetail(id), new FarmerDetailCallback(v), false, 8);

                return Unit.INSTANCE;
            }

            LoadFarmerAction() {
                super(1);
            }
        }

        this.withView(new LoadFarmerAction());
    }
}
