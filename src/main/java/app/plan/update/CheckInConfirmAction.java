/*
 * Receives the answer from the delete-task confirmation dialog. On yes it builds a
 * DeleteTaskPlanParam from the fragment's task and sends it through ConfirmTaskAction; on no it
 * does nothing.
 */
package app.plan.update;

import app.enums.TaskCategory;
import app.response.RoutingTask;
import app.task.param.DeleteTaskPlanParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CheckInConfirmAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
	public final RouteActionResultHandler owner;

	public CheckInConfirmAction(RouteActionResultHandler owner) {
		super(1);
		this.owner = owner;
	}

	@Override
	public Unit invoke(Boolean it) {
		if (it.booleanValue()) {
			// owner.owner.owner goes from RouteActionResultHandler to ShowMoreMenuAction to the
			// PlanGoOnlineFragment that opened the menu.
			UpdatePresenter updatePresenter = (UpdatePresenter) owner.owner.owner.getPresenter();
			RoutingTask task = owner.owner.owner.task;
			Long id = task != null ? task.id : null;
			PlanGoOnlineFragment planGoOnlineFragment = owner.owner.owner;
			Long taskId = planGoOnlineFragment.taskId;
			TaskCategory taskCategory = planGoOnlineFragment.goOnlineType;
			// With no task the id is null, and with no category the code is null; both are passed
			// on as null.
			DeleteTaskPlanParam param = new DeleteTaskPlanParam(id, taskId, taskCategory != null ? Integer.valueOf(taskCategory.code) : null);
			updatePresenter.withView(new ConfirmTaskAction(updatePresenter, param));
		}
		return Unit.INSTANCE;
	}
}
