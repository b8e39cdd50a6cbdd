/*
 * Recycler adapter for GoOnlineFragment's task rows. Each row shows a divider (except on the first
 * row), a display name chosen by target type, the address, and, unless the adapter is read-only, a
 * "done of total" step count. Every bind attaches a new ItemClickListener, so a click reports the
 * task currently bound to that row through the optional onItemClick callback.
 */
package app.status.goonline.list;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.item.ViewState;
import app.enums.AgencyLevelFilter;
import app.enums.TaskState;
import app.response.RoutingTask;
import app.response.TaskListDetail;
import app.ui.helpers.FormatUtilsKt;

import app.util.AppUtilsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.binhdien.staff.R;

public final class TaskAdapter extends BaseRecyclerAdapter {
    /**
     * May be null, in which case row clicks do nothing.
     */
    public final Function1<RoutingTask, Unit> onItemClick;
    /**
     * When true, the step-progress line is always hidden.
     */
    public final boolean readOnly;

    public TaskAdapter(Context context, ArrayList<RoutingTask> list, boolean readOnly, Function1<? super RoutingTask, Unit> onItemClick) {
        super(context, list);
        this.readOnly = readOnly;
        this.onItemClick = (Function1<RoutingTask, Unit>) onItemClick;
    }

    @Override // app.base.adapter.BaseRecyclerAdapter
    public void bindContentViewHolder(BaseViewHolder baseViewHolder, ViewState viewState, int i) {
        RoutingTask routingTask = (RoutingTask) viewState;
        View view = baseViewHolder.itemView;
        View findViewById = view.findViewById(ViewIds.vLine);
        if (i == 0) {
            // The first row's divider is made invisible rather than gone, so it keeps its space
            // and all rows share the same layout height.
            AppUtilsKt.setInvisible(findViewById);
        } else {
            AppUtilsKt.setVisible(findViewById);
        }
        TextView textView = (AppCompatTextView) view.findViewById(ViewIds.tvName);
        boolean z = true;
        String targetObjectName = routingTask != null ? routingTask.getTargetObjectName() : null;
        String str;
        // A non-empty targetObjectName implies a non-null task, so routingTask is safe to use
        // inside this branch.
        if (targetObjectName != null && targetObjectName.length() != 0) {
            // Agency levels 1 to 3 use the agent template and Farmer uses the farmer template; any
            // other type shows the plain name. For example, a Farmer task named "Ba" shows
            // template_farmer_name filled with "Ba".
            if (routingTask.getTargetType() == AgencyLevelFilter.Agency_Level1 || routingTask.getTargetType() == AgencyLevelFilter.Agency_Level2 || routingTask.getTargetType() == AgencyLevelFilter.Agency_Level3) {
                str = view.getContext().getString(R.string.template_agent_name, routingTask.getTargetObjectName());
            } else if (routingTask.getTargetType() == AgencyLevelFilter.Farmer) {
                str = view.getContext().getString(R.string.template_farmer_name, routingTask.getTargetObjectName());
            } else {
                str = routingTask != null ? routingTask.getTargetObjectName() : null;
            }
        } else {
            // A null or empty target name falls back to the contacted object name, which may
            // itself be null.
            str = routingTask != null ? routingTask.getContactedObjectName() : null;
        }
        textView.setText(str);
        TextView textView2 = (AppCompatTextView) view.findViewById(ViewIds.tvAddress);
        textView2.setText(routingTask != null ? routingTask.getAddress() : null);
        // The progress line appears only when the adapter is editable and the task has at least
        // one step item; in every other case the view is set gone, so a recycled row never keeps
        // an old count.
        if (!this.readOnly) {
            ArrayList<TaskListDetail> taskListItems = routingTask != null ? routingTask.getTaskListItems() : null;
            if (!(taskListItems == null || taskListItems.isEmpty())) {
                z = false;
            }
            if (!z) {
                AppCompatTextView textView3 = (AppCompatTextView) view.findViewById(ViewIds.tvStatusDone);
                AppUtilsKt.setVisible(textView3);
                TextView textView4 = (AppCompatTextView) view.findViewById(ViewIds.tvStatusDone);
                Context context = view.getContext();
                Object[] objArr = new Object[2];
                ArrayList<TaskListDetail> taskListItems2 = routingTask != null ? routingTask.getTaskListItems() : null;
                Integer num;
                if (taskListItems2 != null) {
                    // Number of steps already done
                    int i3 = 0;
                    if (!taskListItems2.isEmpty()) {
                        for (TaskListDetail taskListDetail : taskListItems2) {
                            Integer state = taskListDetail != null ? taskListDetail.state : null;
                            if (state != null && state.intValue() == TaskState.Done.getCode()) {
                                i3++;
                                // Counting past Integer.MAX_VALUE wraps the count negative, and
                                // that is reported through throwCountOverflow.
                                if (i3 < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                    num = Integer.valueOf(i3);
                } else {
                    num = null;
                }
                // For example, four steps with two in the Done state put the formatted 2 and 4
                // into the done_step template.
                objArr[0] = FormatUtilsKt.formatCurrency$default(num, null, null, null, false, false, 31);
                Integer total = null;
                if (routingTask != null) {
                    ArrayList<TaskListDetail> taskListItems3 = routingTask.getTaskListItems();
                    if (taskListItems3 != null) {
                        // The total counts all step items, including null ones and those not done.
                        total = Integer.valueOf(taskListItems3.size());
                    }
                }
                objArr[1] = FormatUtilsKt.formatCurrency$default(total, null, null, null, false, false, 31);
                textView4.setText(context.getString(R.string.done_step, objArr));
            } else {
                AppCompatTextView textView5 = (AppCompatTextView) view.findViewById(ViewIds.tvStatusDone);
                AppUtilsKt.setGone(textView5);
            }
        } else {
            AppCompatTextView textView5 = (AppCompatTextView) view.findViewById(ViewIds.tvStatusDone);
            AppUtilsKt.setGone(textView5);
        }
        // The listener is re-attached on every bind because rows are recycled; a listener from an
        // earlier bind would report the wrong task.
        AppUtilsKt.setOnClick(view, new ItemClickListener(this, i, routingTask));
    }

    @Override // app.base.adapter.BaseRecyclerAdapter
    public int getContentLayoutId() {
        return R.layout.item_status_go_online;
    }

    @Override // app.base.adapter.BaseRecyclerAdapter
    public BaseViewHolder createContentViewHolder(View view, int i) {
        // A plain BaseViewHolder is enough because the row views are found by id during each bind.
        return new BaseViewHolder(view);
    }
}
