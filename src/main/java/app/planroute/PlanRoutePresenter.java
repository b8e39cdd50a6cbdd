/*
 * Presenter for PlanRouteView with no members of its own; ViewAttachAction uses its scheduler.
 */
package app.planroute;

import app.base.BasePresenter;

public final class PlanRoutePresenter extends BasePresenter<PlanRouteView> {
}
