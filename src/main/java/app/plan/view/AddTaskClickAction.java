/*
 * Click handler for the add icon that opens AddPlanTabsFragment on the hosting activity with the
 * fragment's plan and view mode.
 */
package app.plan.view;

import android.view.View;

import app.ui.base.BaseActivity;
import app.addplan.view.AddPlanTabsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddTaskClickAction extends Lambda<Unit> implements Function1<View, Unit> {

  public final PlanGoOnlineViewFragment fragment;

  public AddTaskClickAction(PlanGoOnlineViewFragment planGoOnlineViewFragment) {
    super(1);
    this.fragment = planGoOnlineViewFragment;
  }

  @Override
  public Unit invoke(View view) {
    // The fields are read at click time, so a plan that a fragment result has replaced is the one
    // passed on.
    BaseActivity baseActivity = this.fragment.requireBaseActivity();
    PlanGoOnlineViewFragment planGoOnlineViewFragment = this.fragment;
    BaseActivity.addFragment$default(baseActivity, AddPlanTabsFragment.newInstance(planGoOnlineViewFragment.plan, planGoOnlineViewFragment.viewMode), false, 0, null, 14, null);
    return Unit.INSTANCE;
  }
}
