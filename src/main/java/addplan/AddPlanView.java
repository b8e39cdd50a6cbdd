/*
 * Calls the plan presenter makes to show a loaded plan, with its area-mode flag, and an add or
 * update result.
 */
package addplan;

import app.base.ExtendedMvpView;
import app.response.AreaByRoleResponse;
import app.response.GoOnlineResponse;

public interface AddPlanView extends ExtendedMvpView {
    void showPlan(AreaByRoleResponse areaByRoleResponse, boolean isAreaMode);

    void showUpdateResult(GoOnlineResponse goOnlineResponse);

    void showAddResult(GoOnlineResponse goOnlineResponse);
}
