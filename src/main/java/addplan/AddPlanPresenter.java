/*
 * Presenter for the plan form: each public call wraps its work in an action object handed to
 * withView, and the two Disposable fields let a repeated load or save cancel the one still
 * running.
 */
package addplan;

import app.base.BasePresenter;
import app.response.AreaByRoleResponse;

import io.reactivex.disposables.Disposable;

import vn.com.cyretro.binhdien.data.params.AddPlanParam;

import kotlin.jvm.internal.Intrinsics;

public final class AddPlanPresenter extends BasePresenter<AddPlanView> implements AddPlanContract {
    public Disposable loadDisposable;
    /**
     * Last plan fetched from the repository; once set, loadPlan shows it without another request.
     */
    public AreaByRoleResponse savedPlan;
    public Disposable saveDisposable;

    @Override // addplan.AddPlanContract
    public void loadPlan(boolean z) {
        withView(new LoadPlanAction(this, z));
    }

    @Override // addplan.AddPlanContract
    public void savePlan(AddPlanParam addPlanParam) {
        Intrinsics.checkNotNullParameter(addPlanParam, "param");
        withView(new SavePlanAction(this, addPlanParam));
    }
}
