/*
 * Contract for the go-online plan screen: it signals a successful delete and displays a loaded
 * routing plan detail.
 */
package app.plan.goonline;

import app.base.ExtendedMvpView;
import app.response.RoutingPlanDetail;

public interface GoOnlineView extends ExtendedMvpView {
    void onDeleteSuccess();

    /**
     * Receives the RoutingPlanDetail loaded through RoutingPlanDetailCallback.
     */
    void showDetail(RoutingPlanDetail routingPlanDetail);
}
