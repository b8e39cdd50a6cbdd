/*
 * View contract for the plan route screen that adds nothing to ExtendedMvpView.
 */
package app.planroute;

import app.base.ExtendedMvpView;

public interface PlanRouteView extends ExtendedMvpView {
}
