/*
 * Shows one entry of a routing task's list and lets the user view, edit, complete or delete it.
 * newInstance packs the task as JSON, the category name, the entry index and the view mode into
 * arguments. onViewCreated unpacks them, picks the entry, shows controls for the mode and fills
 * the three fields. Done and Save reach access$updateTask through ActionClickListener, which
 * writes the fields back and sends the task's list, while the delete icon sends the list without
 * the entry. Both hand an UpdateTaskAction to UpdateActionPresenter, and onResult announces the
 * task id and goes back.
 */
package app.task.update;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import app.ViewIds;
import app.base.Presenter;
import app.base.fragment.MvpFragment;
import app.cache.CacheReader;
import app.dialog.ConfirmDialogFragment;
import app.enums.ActionMode;
import app.enums.MenuModule;
import app.enums.Permission;
import app.enums.TaskCategory;
import app.enums.TaskState;
import app.request.model.OptionalIdHolder;
import app.response.LoginAppResponse;
import app.response.RoutingTask;
import app.response.TaskListDetail;
import app.select.dialog.WheelDateDialog;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.GsonBuilder;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;
import vn.com.cyretro.binhdien.data.params.UpdateTaskListParam;
import vn.com.cyretro.binhdien.staff.R;

import org.greenrobot.eventbus.EventBus;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UpdateActionFragment extends MvpFragment implements UpdateActionView {
    /**
     * Maps view ids to looked-up views; filled lazily by findCachedView and emptied when the view
     * is destroyed.
     */
    public HashMap viewCache19;

    public RoutingTask task;

    public TaskCategory taskType;

    /**
     * The entry at dataIndex in the task's list, or null when the task, its list or the index is
     * missing or out of range; the form reads from it and writes back into it.
     */
    public TaskListDetail selectedItem;

    public Integer dataIndex;

    /**
     * Stays VIEW when the arguments carry no mode, which also leaves the date picker unattached.
     */
    public ViewMode viewMode = ViewMode.VIEW;

    /**
     * Arguments hold only strings and an Integer: the task goes as JSON and the enums by name, so
     * onViewCreated must read them back under the same keys. viewMode must not be null, since
     * name() is called on it.
     */
    public static final UpdateActionFragment newInstance(RoutingTask task, TaskCategory taskType, Integer data, ViewMode viewMode) {
        UpdateActionFragment fragment = new UpdateActionFragment();

        Pair[] pairs = new Pair[4];
        pairs[0] = new Pair<>("KEY_TASK", FormatUtilsKt.toJson(task));
        pairs[1] = new Pair<>("KEY_TYPE", taskType != null ? taskType.name() : null);
        pairs[2] = new Pair<>("KEY_DATA", data);
        pairs[3] = new Pair<>("KEY_VIEW_MODE", viewMode.name());

        fragment.setArguments(BundleKt.bundleOf(pairs));
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        Object task = null;
        String json = args != null ? args.getString("KEY_TASK") : null;
        // Absent or empty JSON, or a parse failure swallowed below, leaves task null, and then
        // selectedItem stays null as well.
        if (!(json == null || json.length() == 0)) {
            try {
                // Builds a Gson instance inline and parses the task JSON with it
                ArrayList<TypeAdapterFactory> factories = new ArrayList<>();
                ArrayList hierarchyFactories = new ArrayList<>();
                ArrayList allFactories = new ArrayList<>(hierarchyFactories.size() + factories.size() + 3);
                allFactories.addAll(factories);
                Collections.reverse(allFactories);
                ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
                Collections.reverse(reversedHierarchyFactories);
                allFactories.addAll(reversedHierarchyFactories);
                task = new GsonBuilder().enableComplexMapKeySerialization().create()
                        .fromJson(json, RoutingTask.class);
            } catch (Exception ignored) {

            }
        }
        this.task = (RoutingTask) task;
        TaskListDetail taskListDetail = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when KEY_DATA is absent or was stored as null, so a missing index
            // selects the first entry.
            Integer valueOf = Integer.valueOf(bundle.getInt("KEY_DATA"));
            this.dataIndex = valueOf;
            RoutingTask routingTask = this.task;
            ArrayList<TaskListDetail> arrayList = routingTask != null ? routingTask.getTaskListItems() : null;
            if (arrayList != null) {
                int intValue = valueOf.intValue();
                // Bounds check example: with 3 entries, indexes 0 to 2 are taken, while 3 or -1
                // give null instead of throwing.
                if (intValue < 0 || intValue > arrayList.size() - 1) {
                    taskListDetail = null;
                } else {
                    taskListDetail = arrayList.get(intValue);
                }
            }
            this.selectedItem = taskListDetail;
        }
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            String string = bundle2.getString("KEY_TYPE");
            if (string != null) {
                // valueOf throws if the stored name matches no TaskCategory constant; newInstance
                // stores name(), so its own arguments always match.
                this.taskType = TaskCategory.valueOf(string);
            }
        }

        LoginAppResponse loadAppUserInfo = CacheReader.loadAppUserInfo();
        // Hides the delete icon when the cached user lacks edit rights on PlanRoutingV2; with no
        // cached user the icon stays.
        if (loadAppUserInfo != null && !loadAppUserInfo.hasPermission(MenuModule.PlanRoutingV2, Permission.Edit)) {
            AppCompatImageView appCompatImageView = getRightIconView();
            AppUtilsKt.setInvisible(appCompatImageView);
        }
        Bundle bundle3 = getArguments();
        if (bundle3 != null) {
            String string2 = bundle3.getString("KEY_VIEW_MODE");
            if (string2 != null) {
                ViewMode valueOf2 = ViewMode.valueOf(string2);
                this.viewMode = valueOf2;
                // Ordinal 0 is FULL, 1 is EDIT, 2 is VIEW. FULL shows the action row and Save,
                // plus Done only for an entry still Waiting; EDIT shows Save but never Done; VIEW
                // calls disableEditing on the three fields and hides both the delete icon and the
                // action row.
                int ordinal = valueOf2.ordinal();
                if (ordinal == 0) {
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) findCachedView(ViewIds.lnAction);
                    AppUtilsKt.setVisible(linearLayoutCompat);
                    TaskListDetail taskListDetail2 = this.selectedItem;
                    Integer num = taskListDetail2 != null ? taskListDetail2.state : null;
                    TaskState taskState = TaskState.Waiting;
                    // state is an Integer, so a null state skips the comparison instead of failing
                    // on unboxing.
                    if (num != null && num.intValue() == taskState.code) {
                        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ViewIds.tvDone);
                        AppUtilsKt.setVisible(appCompatTextView);
                    }
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) findCachedView(ViewIds.tvSave);
                    AppUtilsKt.setVisible(appCompatTextView2);
                } else if (ordinal == 1) {
                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) findCachedView(ViewIds.lnAction);
                    AppUtilsKt.setVisible(linearLayoutCompat2);
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) findCachedView(ViewIds.tvSave);
                    AppUtilsKt.setVisible(appCompatTextView3);
                } else if (ordinal == 2) {
                    ((EditTextWithTitle) findCachedView(ViewIds.edAction)).disableEditing(false);
                    ((EditTextWithTitle) findCachedView(ViewIds.edNote)).disableEditing(false);
                    ((EditTextWithTitle) findCachedView(ViewIds.tvDate)).disableEditing(false);
                    AppCompatImageView appCompatImageView2 = getRightIconView();
                    AppUtilsKt.setInvisible(appCompatImageView2);
                    LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) findCachedView(ViewIds.lnAction);
                    AppUtilsKt.setGone(linearLayoutCompat3);
                }
            }
        }
        ((EditTextWithTitle) findCachedView(ViewIds.tvDate)).setText2(FormatUtilsKt.formatDateDefault$default(FormatUtilsKt.parseDate(this.selectedItem != null ? this.selectedItem.taskDate : null), null, 1));
        ((EditTextWithTitle) findCachedView(ViewIds.edAction)).setText2(this.selectedItem != null ? this.selectedItem.taskName : null);
        ((EditTextWithTitle) findCachedView(ViewIds.edNote)).setText2(this.selectedItem != null ? this.selectedItem.note : null);
        // Only FULL and EDIT attach the date wheel. It opens at the entry's date, or at now when
        // that date is missing or unparsable, and DateSelectedListener writes the pick back.
        if (this.viewMode != ViewMode.VIEW) {
            ((EditTextWithTitle) findCachedView(ViewIds.tvDate)).setOnSelectorClickListener(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    WheelDateDialog wheelDateDialog = new WheelDateDialog(0, 1);
                    TaskListDetail item = UpdateActionFragment.this.selectedItem;
                    Calendar parseDate = FormatUtilsKt.parseDate(item != null ? item.taskDate : null);
                    if (parseDate == null) {
                        parseDate = Calendar.getInstance();
                    }
                    wheelDateDialog.setSelectedDate(parseDate);
                    wheelDateDialog.onDateSelected = new DateSelectedListener(UpdateActionFragment.this);
                    FragmentManager childFragmentManager = UpdateActionFragment.this.getChildFragmentManager();
                    wheelDateDialog.showDialog(childFragmentManager);
                    return Unit.INSTANCE;
                }
            });
        }
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) findCachedView(ViewIds.tvDone);
        // Listeners are attached whatever the mode, even to hidden buttons; index 0 completes and
        // index 1 saves.
        AppUtilsKt.setOnClick(appCompatTextView4, new ActionClickListener(0, this));
        AppCompatTextView appCompatTextView5 = (AppCompatTextView) findCachedView(ViewIds.tvSave);
        AppUtilsKt.setOnClick(appCompatTextView5, new ActionClickListener(1, this));
    }

    @Override
    public View findCachedView(int i) {
        if (this.viewCache19 == null) {
            this.viewCache19 = new HashMap();
        }
        View view = (View) this.viewCache19.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache19.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onRightIconClick() {

        // Asks for confirmation first; a false answer sends nothing.
        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
        confirmDialogFragment.message = getString(R.string.confirm_delete_task_season);
        confirmDialogFragment.onConfirm = new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean obj) {
                if (((Boolean) obj).booleanValue()) {
                    // Delete sends a copy of the task's list without the entry, leaving the task's
                    // own list as it is. dataIndex must be a valid position in that list.
                    UpdateActionPresenter updateActionPresenter = (UpdateActionPresenter) UpdateActionFragment.this.getPresenter();
                    RoutingTask routingTask = UpdateActionFragment.this.task;
                    TaskCategory category = UpdateActionFragment.this.taskType;
                    UpdateTaskListParam updateTaskListParam = new UpdateTaskListParam(routingTask != null ? routingTask.id : null, category != null ? Integer.valueOf(category.code) : null, null, null, null, 28, null);
                    Integer number = UpdateActionFragment.this.dataIndex;
                    if (number != null) {
                        int intValue = number.intValue();
                        RoutingTask routingTask2 = UpdateActionFragment.this.task;
                        ArrayList<TaskListDetail> remaining = null;
                        if (routingTask2 != null) {
                            ArrayList<TaskListDetail> taskListItems = routingTask2.getTaskListItems();
                            if (taskListItems != null) {
                                remaining = new ArrayList<>(taskListItems);
                                // intValue is a primitive int, so remove drops the element at that
                                // position rather than searching for an equal object.
                                remaining.remove(intValue);
                            }
                        }
                        RoutingTask routingTask3 = UpdateActionFragment.this.task;
                        // When dataIndex is null the list is never set on the request.
                        updateTaskListParam.setTaskListArray(routingTask3 != null ? remaining : null);
                    }
                    if (updateActionPresenter == null) {
                        throw null;
                    }
                    // ActionMode.DELETE travels with the request so onResult can choose the delete
                    // message.
                    updateActionPresenter.withView(new UpdateTaskAction(updateActionPresenter, updateTaskListParam, ActionMode.DELETE));
                }
                return Unit.INSTANCE;
            }
        };
        FragmentManager childFragmentManager = getChildFragmentManager();
        confirmDialogFragment.showDialog(childFragmentManager);
    }

    @Override
    public Presenter createPresenter() {
        return new UpdateActionPresenter();
    }

    @Override
    public void onResult(Object result, ActionMode mode) {
        EventBus eventBus = EventBus.getDefault();
        // Posts the task id on the default EventBus before going back, so subscribers elsewhere
        // can react; a null task posts a null id.
        eventBus.post(new OptionalIdHolder(this.task != null ? this.task.id : null));
        // Completion arrives with a null mode, so it shows no message but still goes back.
        if (mode == ActionMode.DELETE) {
            String message = getString(R.string.delete_plan_action_success);
            AppUtilsKt.showSuccessMessage(this, message, 0, 2, null);
        } else if (mode == ActionMode.EDIT) {
            String message2 = getString(R.string.edit_plan_action_success);
            AppUtilsKt.showSuccessMessage(this, message2, 0, 2, null);
        }
        requireBaseActivity().onBackPressed();
    }

    @Override
    public int getPosition() {
        return R.layout.fragment_update_action;
    }

    @Override
    public void clearCachedViews() {
        HashMap hashMap = this.viewCache19;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLeftIconRes() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public int getRightIconRes() {
        return R.drawable.ic_delete_white;
    }

    @Override
    public int getTitleRes() {
        return R.string.action2;
    }

    @Override
    public boolean isHeaderVisible() {
        return true;
    }

    @Override
    public void onLeftIconClick() {
        requireBaseActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views once the hierarchy is torn down, so a recreated view looks up fresh
        // ones instead of old instances.
        clearCachedViews();
    }

    /**
     * z true means complete, false means save. Both copy the action and note fields into
     * selectedItem; completing also stamps the current time when no date is set and marks the
     * entry Done. The request then sends the list from getTaskListItems, not selectedItem alone,
     * so the edits travel only as part of that list.
     */
    public static final void access$updateTask(UpdateActionFragment updateActionFragment, boolean z) {
        TaskState taskState = TaskState.Done;
        TaskListDetail taskListDetail = updateActionFragment.selectedItem;
        if (taskListDetail != null) {
            taskListDetail.taskName = ((EditTextWithTitle) updateActionFragment.findCachedView(ViewIds.edAction)).getText();
            taskListDetail.note = ((EditTextWithTitle) updateActionFragment.findCachedView(ViewIds.edNote)).getText();
            if (z) {
                String str = taskListDetail.taskDate;
                if (str == null || str.length() == 0) {
                    // Completing without a chosen date records the moment of completion in the
                    // same pattern DateSelectedListener uses.
                    taskListDetail.taskDate = FormatUtilsKt.formatDate(Calendar.getInstance(), "yyyy-MM-dd'T'HH:mm:ssZ");
                }
                taskListDetail.state = taskState.code;
                taskListDetail.stateText = updateActionFragment.getString(taskState.labelRes);
            }
        }
        UpdateActionPresenter updateActionPresenter = (UpdateActionPresenter) updateActionFragment.getPresenter();
        RoutingTask routingTask = updateActionFragment.task;
        UpdateTaskListParam updateTaskListParam = new UpdateTaskListParam(routingTask != null ? routingTask.id : null, updateActionFragment.taskType != null ? Integer.valueOf(updateActionFragment.taskType.code) : null, null, null, null, 28, null);
        RoutingTask routingTask2 = updateActionFragment.task;
        updateTaskListParam.setTaskListArray(routingTask2 != null ? routingTask2.getTaskListItems() : null);
        // Save is tagged EDIT; completion gets null, which onResult answers with no message.
        ActionMode actionMode = !z ? ActionMode.EDIT : null;
        if (updateActionPresenter == null) {
            throw null;
        }
        updateActionPresenter.withView(new UpdateTaskAction(updateActionPresenter, updateTaskListParam, actionMode));
    }
}
