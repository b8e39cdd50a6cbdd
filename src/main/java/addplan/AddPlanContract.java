/*
 * Declares the two presenter operations the add-plan view drives: loading plan areas and saving a
 * plan.
 */
package addplan;

import app.base.Presenter;

import vn.com.cyretro.binhdien.data.params.AddPlanParam;

public interface AddPlanContract extends Presenter<AddPlanView> {
    /**
     * isAreaMode is passed unchanged to AddPlanView.showPlan.
     */
    void loadPlan(boolean isAreaMode);

    /**
     * A null or zero id in the parameter sends an add request; any other id sends an update.
     */
    void savePlan(AddPlanParam addPlanParam);
}
