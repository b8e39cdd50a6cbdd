/*
 * Row-click handler for the plan task list. It opens UpdateActionFragment in edit mode for the
 * tapped row's position, passing the fragment's current plan and view mode read at click time.
 */
package app.plan.view;

import app.ui.base.BaseActivity;
import app.task.update.UpdateActionFragment;
import app.task.update.ViewMode;
import app.response.TaskListDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class TaskItemClickAction extends Lambda<Unit> implements Function3<TaskListDetail, Boolean, Integer, Unit> {

  public final PlanGoOnlineViewFragment fragment;

  public TaskItemClickAction(PlanGoOnlineViewFragment planGoOnlineViewFragment) {
    super(3);
    this.fragment = planGoOnlineViewFragment;
  }

  @Override
  public Unit invoke(TaskListDetail task, Boolean checked, Integer position) {
    checked.booleanValue();
    // The row index is passed on as given. reloadTasks wrote the sorted list that the adapter
    // shows back into plan.taskList, so the index follows the same order.
    int intValue = position.intValue();
    BaseActivity baseActivity = this.fragment.requireBaseActivity();
    PlanGoOnlineViewFragment planGoOnlineViewFragment = this.fragment;
    BaseActivity.addFragment$default(baseActivity, UpdateActionFragment.newInstance(planGoOnlineViewFragment.plan, planGoOnlineViewFragment.viewMode,
        intValue, ViewMode.EDIT), false, 0, null, 14, null);
    return Unit.INSTANCE;
  }
}
