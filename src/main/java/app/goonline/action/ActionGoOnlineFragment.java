package app.goonline.action;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.Presenter;
import app.base.fragment.MvpFragment;
import app.enums.ActionMode;
import app.enums.TaskCategory;
import app.enums.TaskState;
import app.request.model.OptionalIdHolder;
import app.response.RoutingTask;
import app.response.TaskListDetail;
import app.select.dialog.WheelDateDialog;
import app.task.update.UpdateActionPresenter;
import app.task.update.UpdateActionView;
import app.task.update.UpdateTaskAction;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;
import vn.com.cyretro.binhdien.data.params.UpdateTaskListParam;
import vn.com.cyretro.binhdien.staff.R;

/**
 * "Action" tab of the add-action screen: the user types a new action (name, note, optional date)
 * and it is appended, Waiting, to the task's action list, which is sent whole to the server. The
 * host sets task and status before the tab is shown; the "Action template" tab does the same from
 * templates.
 */
public final class ActionGoOnlineFragment extends MvpFragment implements UpdateActionView {
    public RoutingTask task;
    public TaskCategory status;
    /**
     * Date picked for the new action, in the pattern the task screens send; null until one is
     * picked.
     */
    public String taskDate;

    @Override
    public int getPosition() {
        return R.layout.fragment_action_go_online;
    }

    @Override
    public Presenter createPresenter() {
        return new UpdateActionPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((EditTextWithTitle) findCachedView(ViewIds.tvDate)).setOnSelectorClickListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                WheelDateDialog dialog = new WheelDateDialog(0, 1);
                Calendar selected = FormatUtilsKt.parseDate(taskDate);
                dialog.setSelectedDate(selected != null ? selected : Calendar.getInstance());
                dialog.onDateSelected = new Function1<Calendar, Unit>() {
                    @Override
                    public Unit invoke(Calendar calendar) {
                        taskDate = FormatUtilsKt.formatDate(calendar, "yyyy-MM-dd'T'HH:mm:ssZ");
                        ((EditTextWithTitle) findCachedView(ViewIds.tvDate)).setText(FormatUtilsKt.formatDateDefault$default(calendar, null, 1));
                        return Unit.INSTANCE;
                    }
                };
                dialog.showDialog(getChildFragmentManager());
                return Unit.INSTANCE;
            }
        });
        AppUtilsKt.setOnClick((AppCompatTextView) findCachedView(ViewIds.tvSave), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                addAction();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Appends the typed action to the task's list and sends the list. An empty name only shows the
     * required-field message.
     */
    public final void addAction() {
        EditTextWithTitle edAction = (EditTextWithTitle) findCachedView(ViewIds.edAction);
        String name = edAction.getText();
        if (name == null || name.trim().isEmpty()) {
            AppUtilsKt.showMessage$default(this, getString(R.string.template_error_enter_require, edAction.getHint()), 0, 2, null);
            return;
        }
        TaskState waiting = TaskState.Waiting;
        TaskListDetail action = new TaskListDetail();
        action.taskName = name;
        action.note = ((EditTextWithTitle) findCachedView(ViewIds.edNote)).getText();
        action.taskDate = taskDate;
        action.state = waiting.code;
        action.stateText = getString(waiting.labelRes);
        ArrayList<TaskListDetail> actions = task != null && task.getTaskListItems() != null
                ? new ArrayList<TaskListDetail>(task.getTaskListItems()) : null;
        if (actions == null) {
            actions = new ArrayList<>();
        }
        actions.add(action);
        UpdateTaskListParam param = new UpdateTaskListParam(task != null ? task.id : null,
                status != null ? Integer.valueOf(status.code) : null, null, null, null);
        param.setTaskListArray(actions);
        UpdateActionPresenter presenter = (UpdateActionPresenter) getPresenter();
        presenter.withView(new UpdateTaskAction(presenter, param, ActionMode.ADD));
        logFirebaseEvent("EVENT_ROUTE_VIEW_WORK_ADD_TASK");
    }

    /**
     * The task id is posted so the task screens reload, then the add-action screen closes.
     */
    @Override
    public void onResult(Object result, ActionMode actionMode) {
        AppUtilsKt.showSuccessMessage(this, getString(R.string.add_success), 0, 2, null);
        EventBus.getDefault().post(new OptionalIdHolder(task != null ? task.id : null));
        requireBaseActivity().onBackPressed();
    }
}
