/*
 * Loads the plan into the view for the presenter. A plan the presenter already holds is shown at
 * once; otherwise the area-by-role request is subscribed with a CachedPlanCallback that caches and
 * shows the response.
 */
package addplan;

import app.base.SessionManager;
import app.response.AreaByRoleResponse;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadPlanAction extends Lambda<Unit> implements Function1<AddPlanView, Unit> {
    public final AddPlanPresenter $receiver;
    public final boolean isAreaMode;

    public LoadPlanAction(AddPlanPresenter addPlanPresenter, boolean isAreaMode) {
        super(1);
        this.$receiver = addPlanPresenter;
        this.isAreaMode = isAreaMode;
    }

    @Override // x1.p.b.l
    public Unit invoke(AddPlanView obj) {
        AddPlanView addPlanView = (AddPlanView) obj;
        Intrinsics.checkNotNullParameter(addPlanView, "view");
        Disposable disposable = this.$receiver.loadDisposable;
        // Any earlier load is disposed first, even when the saved plan is shown directly, so a
        // request still in flight is cancelled before the new one starts.
        if (disposable != null) {
            disposable.dispose();
        }
        AddPlanPresenter presenter = this.$receiver;
        AreaByRoleResponse savedPlan = presenter.savedPlan;
        if (savedPlan == null) {
            presenter.loadDisposable = SessionManager.subscribe$default(SessionManager.INSTANCE, addPlanView,
                    presenter.getRepository().getAreaByRole(), new CachedPlanCallback(this, addPlanView), false, 8);
        } else {
            addPlanView.showPlan(savedPlan, this.isAreaMode);
        }
        return Unit.INSTANCE;
    }
}
