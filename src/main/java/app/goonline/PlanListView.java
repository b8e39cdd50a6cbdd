/*
 * View contract that receives the list of go-online plans to show.
 */
package app.goonline;

import app.base.ExtendedMvpView;
import app.response.GoOnlineResponse;

import java.util.ArrayList;

public interface PlanListView extends ExtendedMvpView {

    void showPlans(ArrayList<GoOnlineResponse> data);
}
