/*
 * Sends a plan to the repository for the presenter: a param whose id passes isNullOrZero goes to
 * addPlan, any other goes to updatePlanBusiness, and the outcome is reported through an
 * AddPlanSaveCallback.
 */
package addplan;

import app.base.SessionManager;
import app.ui.helpers.FormatUtilsKt;

import io.reactivex.disposables.Disposable;

import vn.com.cyretro.binhdien.data.params.AddPlanParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SavePlanAction extends Lambda<Unit> implements Function1<AddPlanView, Unit> {
    public final AddPlanPresenter $receiver;
    public final AddPlanParam param;

    public SavePlanAction(AddPlanPresenter addPlanPresenter, AddPlanParam param) {
        super(1);
        this.$receiver = addPlanPresenter;
        this.param = param;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(AddPlanView obj) {
        AddPlanView addPlanView = (AddPlanView) obj;
        Intrinsics.checkNotNullParameter(addPlanView, "view");
        Disposable disposable = this.$receiver.saveDisposable;
        // Disposes the previous save before subscribing again, so saveDisposable only ever holds
        // the latest save's Disposable.
        if (disposable != null) {
            disposable.dispose();
        }
        // The callback gets this action so it can read param and pick showAddResult or
        // showUpdateResult with the same id test used here.
        this.$receiver.saveDisposable = SessionManager.subscribe$default(SessionManager.INSTANCE, addPlanView,
                FormatUtilsKt.isNullOrZero(this.param.getId())
                        ? this.$receiver.getRepository().addPlan(this.param)
                        : this.$receiver.getRepository().updatePlanBusiness(this.param),
                new AddPlanSaveCallback(this, addPlanView), false, 8);
        return Unit.INSTANCE;
    }
}
