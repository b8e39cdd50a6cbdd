/*
 * Handles selection of a RoutingTask in a GoOnlineFragment by opening a PlanGoOnlineFragment for
 * that task on the hosting activity. The fragment's taskId and myPlan are passed along with the
 * task. The id only picks the category passed on: 0 for Go_online and 1 for Other_task.
 */
package unnamed;

import app.ui.base.BaseActivity;
import app.enums.TaskCategory;
import app.response.RoutingTask;
import app.status.goonline.list.GoOnlineFragment;
import app.plan.update.PlanGoOnlineFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TaskSelectedHandler extends Lambda<Unit> implements Function1<RoutingTask, Unit> {
    public final int $id;
    public final Object $this;

    public TaskSelectedHandler(int i, Object obj) {
        super(1);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final Unit invoke(RoutingTask obj) {
        int i = this.$id;
        if (i == 0) {
            RoutingTask routingTask = (RoutingTask) obj;
            BaseActivity requireBaseActivity = ((GoOnlineFragment) this.$this).requireBaseActivity();
            GoOnlineFragment goOnlineFragment = (GoOnlineFragment) this.$this;
            // taskId and myPlan are read from the fragment when a task is chosen, not when the
            // handler is built, so later changes to them are used.
            BaseActivity.addFragment(requireBaseActivity, PlanGoOnlineFragment.newInstance(goOnlineFragment.taskId, routingTask, TaskCategory.Go_online, goOnlineFragment.myPlan), false, 0, null, 14, null);
            return Unit.INSTANCE;
        } else if (i == 1) {
            RoutingTask routingTask2 = (RoutingTask) obj;
            BaseActivity requireBaseActivity2 = ((GoOnlineFragment) this.$this).requireBaseActivity();
            GoOnlineFragment goOnlineFragment2 = (GoOnlineFragment) this.$this;
            // Same call as branch 0, differing only in the Other_task category.
            BaseActivity.addFragment(requireBaseActivity2, PlanGoOnlineFragment.newInstance(goOnlineFragment2.taskId, routingTask2, TaskCategory.Other_task, goOnlineFragment2.myPlan), false, 0, null, 14, null);
            return Unit.INSTANCE;
        } else {
            // Ids above 1 throw.
            throw null;
        }
    }
}
