package tortanor;

import app.base.Presenter;

import vn.com.cyretro.binhdien.data.params.TortaNorParam;

public interface AddPlanContract extends Presenter<AddPlanView> {
    /**
     * isAreaMode is passed unchanged to AddPlanView.showPlan.
     */
    void loadPlan(boolean isAreaMode);

    void savePlan(TortaNorParam tortaNorParam);
}
