package tortanor;

import app.base.RequestExecutor;
import app.ui.helpers.FormatUtilsKt;

import v1.a.k.b;

import vn.com.cyretro.binhdien.data.params.TortaNorParam;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

/**
 * Sends the plan to the repository: an add when the id is null or zero, an update otherwise.
 */
public final class SavePlanAction extends h implements l<AddPlanView, k> {
    public final AddPlanPresenter $receiver;
    public final TortaNorParam param;

    public SavePlanAction(AddPlanPresenter addPlanPresenter, TortaNorParam param) {
        super(1);
        this.$receiver = addPlanPresenter;
        this.param = param;
    }

    @Override // x1.p.b.l
    public Object e(Object obj) {
        AddPlanView addPlanView = (AddPlanView) obj;
        g.e(addPlanView, "view");
        // A pending save is disposed before starting another, so repeated saves leave only the
        // latest request running.
        b disposable = this.$receiver.saveDisposable;
        if (disposable != null) {
            disposable.f();
        }
        this.$receiver.saveDisposable = RequestExecutor.subscribe$default(RequestExecutor.INSTANCE, addPlanView,
                FormatUtilsKt.isNullOrZero(this.param.getId())
                        ? this.$receiver.getRepository().tortaNor(this.param)
                        : this.$receiver.getRepository().updatePlanBusiness(this.param),
                new AddPlanSaveCallback(this, addPlanView), false, 8);
        return k.a;
    }
}
