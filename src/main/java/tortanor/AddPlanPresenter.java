package tortanor;

import app.base.BasePresenter;
import app.response.AreaByRoleResponse;

import v1.a.k.b;

import vn.com.cyretro.binhdien.data.params.TortaNorParam;

import x1.p.c.g;

/**
 * Tracks one load and one save request, each by its own disposable. It also keeps the last loaded
 * plan so later loads can skip the request.
 */
public final class AddPlanPresenter extends BasePresenter<AddPlanView> implements AddPlanContract {
    public b loadDisposable;
    public AreaByRoleResponse savedPlan;
    public b saveDisposable;

    @Override // tortanor.AddPlanContract
    public void loadPlan(boolean z) {
        withView(new LoadPlanAction(this, z));
    }

    @Override // tortanor.AddPlanContract
    public void savePlan(TortaNorParam tortaNorParam) {
        g.e(tortaNorParam, "param");
        withView(new SavePlanAction(this, tortaNorParam));
    }
}
