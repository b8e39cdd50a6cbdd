/*
 * Responds to a task item's check change in the go-online list. A checked event opens
 * UpdateActionFragment for that item position, in FULL mode when the fragment is for check-in and
 * VIEW mode otherwise. An unchecked event toggles the item between Done and Waiting and redraws
 * its row. It then stores the task list as JSON on the routing task and sends the whole list
 * through UpdateTaskListAction.
 */
package app.plan.update;

import androidx.recyclerview.widget.RecyclerView;

import app.enums.TaskState;
import app.enums.TaskCategory;
import app.response.RoutingTask;
import app.response.TaskListDetail;
import app.ui.base.BaseActivity;
import app.task.update.UpdateActionFragment;
import app.task.update.ViewMode;
import app.ui.helpers.FormatUtilsKt;

import java.util.Calendar;

import vn.com.cyretro.binhdien.data.params.UpdateTaskListParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskCheckChangedHandler extends Lambda<Unit> implements Function3<TaskListDetail, Boolean, Integer, Unit> {
	public final PlanGoOnlineFragment owner;

	public TaskCheckChangedHandler(PlanGoOnlineFragment owner) {
		super(3);
		this.owner = owner;
	}

	@Override
	public Unit invoke(TaskListDetail data, Boolean checked, Integer position) {
		TaskListDetail taskListDetail = data;
		boolean isChecked = checked.booleanValue();
		int pos = position.intValue();
		TaskState waitingState = TaskState.Waiting;
		TaskState doneState = TaskState.Done;
		if (isChecked) {
			// open task detail
			BaseActivity baseActivity = owner.requireBaseActivity();
			BaseActivity.addFragment$default(baseActivity, UpdateActionFragment
					.newInstance(owner.task, owner.goOnlineType, pos, owner.forCheckIn ? ViewMode.FULL : ViewMode.VIEW), false, 0, null, 14, null);
		} else {
			// change work state
			Integer state = taskListDetail != null ? taskListDetail.state : null;
			int code = doneState.code;
			// A null or non-Done state becomes Done with its label, and an empty taskDate is
			// stamped with the current time. An item that is already Done goes back to Waiting
			// with its date cleared.
			if (state == null || state.intValue() != code) {
				if (taskListDetail != null) {
					taskListDetail.state = Integer.valueOf(doneState.code);
				}
				if (taskListDetail != null) {
					taskListDetail.stateText = owner.getString(doneState.labelRes);
				}

				CharSequence taskDate = taskListDetail != null ? taskListDetail.taskDate : null;
				if (taskDate == null || taskDate.length() == 0) {
					if (taskListDetail != null) {
						// current time
						taskListDetail.taskDate = FormatUtilsKt.formatDate(Calendar.getInstance(), "yyyy-MM-dd'T'HH:mm:ssZ");
					}
				}
			} else {
				taskListDetail.state = Integer.valueOf(waitingState.code);
				taskListDetail.stateText = owner.getString(waitingState.labelRes);
				taskListDetail.taskDate = null;
			}
			RecyclerView.Adapter adapter = owner.adapter;
			if (adapter != null) {
				// Only the changed row at pos is rebound.
				adapter.notifyItemRangeChanged(pos, 1, null);
				// update work list after change status
				RoutingTask routingTask = owner.task;
				if (routingTask != null) {
					// The task's taskList string is rewritten from its current items after the
					// state change and before the request is built.
					routingTask.taskList = FormatUtilsKt.toJson(routingTask.getTaskListItems());
				}
				UpdatePresenter updatePresenter = (UpdatePresenter) owner.getPresenter();
				RoutingTask routingTask2 = owner.task;
				Long id = routingTask2 != null ? routingTask2.id : null;
				TaskCategory taskCategory = owner.goOnlineType;
				// The param carries the task id and category code; the item array is attached next
				// from the same task.
				UpdateTaskListParam param = new UpdateTaskListParam(id, taskCategory != null ? Integer.valueOf(taskCategory.code) : null, null, null, null, 28, null);
				RoutingTask routingTask3 = owner.task;
				param.setTaskListArray(routingTask3 != null ? routingTask3.getTaskListItems() : null);

				updatePresenter.withView(new UpdateTaskListAction(updatePresenter, param));
				owner.logFirebaseEvent("EVENT_ROUTE_VIEW_WORK_QUICK_COMPLETE_TASK");
			} else {
				// The fragment's adapter must already be set; otherwise this throws an
				// uninitialized-property exception and nothing is sent.
				Intrinsics.throwUninitializedPropertyAccessException("adapter");
				throw null;
			}
		}
		return Unit.INSTANCE;
	}
}
