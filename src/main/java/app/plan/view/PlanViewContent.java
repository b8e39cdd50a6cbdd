/*
 * Presenter with no members of its own, created by the plan view fragment.
 */
package app.plan.view;

import app.base.BasePresenter;
import app.base.Presenter;

public final class PlanViewContent extends BasePresenter<Object> {
}
