package tortanor;

import app.base.RequestExecutor;
import app.response.AreaByRoleResponse;

import v1.a.k.b;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

/**
 * Loads the plan areas for the view and reuses the presenter's saved result when one is present.
 */
public final class LoadPlanAction extends h implements l<AddPlanView, k> {
    public final AddPlanPresenter $receiver;
    public final boolean isAreaMode;

    public LoadPlanAction(AddPlanPresenter addPlanPresenter, boolean isAreaMode) {
        super(1);
        this.$receiver = addPlanPresenter;
        this.isAreaMode = isAreaMode;
    }

    @Override // x1.p.b.l
    public Object e(Object obj) {
        AddPlanView addPlanView = (AddPlanView) obj;
        g.e(addPlanView, "view");
        // Any earlier load is disposed first, so only the newest request can deliver a result.
        b disposable = this.$receiver.loadDisposable;
        if (disposable != null) {
            disposable.f();
        }
        AddPlanPresenter presenter = this.$receiver;
        AreaByRoleResponse savedPlan = presenter.savedPlan;
        // Only the first load, or a load after a null result, goes to the repository.
        if (savedPlan == null) {
            presenter.loadDisposable = RequestExecutor.subscribe$default(RequestExecutor.INSTANCE, addPlanView,
                    presenter.getRepository().getAreaByRole(), new CachedPlanCallback(this, addPlanView), false, 8);
        } else {
            addPlanView.showPlan(savedPlan, this.isAreaMode);
        }
        return k.a;
    }
}
