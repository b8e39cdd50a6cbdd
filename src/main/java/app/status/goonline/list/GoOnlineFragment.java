/*
 * Shows two collapsible task lists, go-online tasks and other tasks, whose contents arrive as a
 * fragment result rather than being loaded here. onViewCreated reads the task id, status and plan
 * flag from the arguments. It then builds one TaskAdapter per list, read-only when the status is
 * Wait_go_online, and wires both section headers to ToggleListener. Finally it registers a result
 * listener whose key depends on the status. Each result carries both lists as JSON; they are
 * parsed, pushed into the adapters, and their sizes are written into the two count labels.
 */
package app.status.goonline.list;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.base.ExtendedMvpView;
import app.base.Presenter;
import app.base.fragment.MvpFragment;
import app.enums.OnlineStatus;
import app.response.RoutingTask;
import app.ui.helpers.FormatUtilsKt;

import com.google.gson.GsonBuilder;

import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;

import androidx.fragment.app.FragmentKt;

import unnamed.TaskSelectedHandler;

import vn.com.cyretro.binhdien.staff.R;

public final class GoOnlineFragment extends MvpFragment implements ExtendedMvpView {
    /**
     * Cache from view id to view, filled lazily by _$_findCachedViewById and emptied in
     * onDestroyView.
     */
    public HashMap _$_findViewCache;
    public TaskAdapter adapterGoOnline;
    public TaskAdapter adapterOtherTask;
    public ArrayList<RoutingTask> goOnlineTasks;
    /**
     * False when there are no arguments or no KEY_MY_PLAN entry, because Bundle.getBoolean
     * defaults to false.
     */
    public boolean myPlan;
    public ArrayList<RoutingTask> otherTasks;
    /**
     * Null only when the fragment has no arguments; with arguments but no KEY_ID, Bundle.getLong
     * yields 0.
     */
    public Long taskId;
    /**
     * Stays Go_online unless the arguments carry a KEY_STATUS name.
     */
    public OnlineStatus status = OnlineStatus.Go_online;

    @Override
    public View _$_findCachedViewById(int i) {
        // Before the first lookup, or after clearCachedViews, the map is created on demand.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A miss consults the live view; a null found by findViewById is stored, but it still
        // reads as a miss next time, so that id is looked up again.
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                // Before a view exists, or after it is destroyed, the lookup returns null and
                // caches nothing.
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override // app.base.fragment.MvpFragment
    public Presenter createPresenter() {
        return new NoOpPresenter();
    }

    @Override
    public int getPosition() {
        return R.layout.fragment_status_go_online;
    }

    @Override
    public void clearCachedViews() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the view is torn down, so a later view hierarchy never gets
        // views from the old one.
        clearCachedViews();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle bundle2 = getArguments();
        this.taskId = bundle2 != null ? Long.valueOf(bundle2.getLong("KEY_ID")) : null;
        Bundle bundle3 = getArguments();
        // The status string must match an OnlineStatus constant name exactly, or valueOf throws
        // IllegalArgumentException; a missing string keeps the default.
        if (!(bundle3 == null || bundle3.getString("KEY_STATUS") == null)) {
            OnlineStatus valueOf = OnlineStatus.valueOf(bundle3.getString("KEY_STATUS"));
            this.status = valueOf;
        }
        Bundle bundle4 = getArguments();
        this.myPlan = bundle4 != null ? bundle4.getBoolean("KEY_MY_PLAN") : false;
        // Both adapters start empty and are filled by the result listener. A true read-only flag,
        // used for Wait_go_online, hides the per-row step progress. The two TaskSelectedHandler
        // instances differ only in their first argument: 0 for this list and 1 for the other-task
        // list.
        this.adapterGoOnline = new TaskAdapter(requireBaseActivity(), new ArrayList(), this.status == OnlineStatus.Wait_go_online, new TaskSelectedHandler(0, this));
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.rvDataGoOnline);
        recyclerView.setAdapter(this.adapterGoOnline);
        this.adapterOtherTask = new TaskAdapter(requireBaseActivity(), new ArrayList(), this.status == OnlineStatus.Wait_go_online, new TaskSelectedHandler(1, this));
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(ViewIds.rvDataOtherTask);
        recyclerView2.setAdapter(this.adapterOtherTask);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) _$_findCachedViewById(ViewIds.lnListGoOnLine);
        // ToggleListener index 0 toggles rvDataGoOnline and index 1 toggles rvDataOtherTask.
        AppUtilsKt.setOnClick(linearLayoutCompat, new ToggleListener(0, this));
        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) _$_findCachedViewById(ViewIds.lnListOtherTask);
        AppUtilsKt.setOnClick(linearLayoutCompat2, new ToggleListener(1, this));
        // The result key is the class name with the status name appended and no separator, such as
        // "app.status.goonline.list.GoOnlineFragment" followed by "Go_online". A sender must build
        // the key the same way, and fragments with different statuses receive separate results.
        FragmentKt.setFragmentResultListener(this, GoOnlineFragment.class.getName() + this.status.name(), (String requestKey, Bundle result) -> {
            // Both task lists arrive as JSON; missing or unparsable data leaves the list null.
            String goOnlineJson = result.getString("KEY_TASK_CHECK_IN");
            ArrayList<RoutingTask> parsedGoOnline;
            if (goOnlineJson != null && goOnlineJson.length() != 0) {
                try {
                    // A new Gson is built for each parse; malformed JSON or any other exception is
                    // caught and leaves the list null.
                    parsedGoOnline = new GsonBuilder().enableComplexMapKeySerialization().create().fromJson(goOnlineJson, new TaskListToken().getType());
                } catch (Exception e) {
                    parsedGoOnline = null;
                }
            } else {
                parsedGoOnline = null;
            }
            this.goOnlineTasks = parsedGoOnline;
            String otherJson = result.getString("KEY_TASK_OTHER");
            ArrayList<RoutingTask> parsedOther;
            if (otherJson != null && otherJson.length() != 0) {
                try {
                    parsedOther = new GsonBuilder().enableComplexMapKeySerialization().create().fromJson(otherJson, new OtherTaskListToken().getType());
                } catch (Exception e) {
                    parsedOther = null;
                }
            } else {
                parsedOther = null;
            }
            this.otherTasks = parsedOther;
            // Both adapters are refilled on every result, so a later result replaces the earlier
            // lists entirely.
            this.adapterGoOnline.replaceAll(this.goOnlineTasks);
            this.adapterOtherTask.replaceAll(this.otherTasks);
            TextView tvGoOnline = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvGoOnline);
            ArrayList<RoutingTask> currentGoOnline = this.goOnlineTasks;
            // The count label is filled from the list size formatted by formatCurrency$default;
            // for example, three parsed tasks put the formatted 3 into
            // template_routing_task_count, and a null list passes null.
            tvGoOnline.setText(getString(R.string.template_routing_task_count, FormatUtilsKt.formatCurrency$default(currentGoOnline != null ? Integer.valueOf(currentGoOnline.size()) : null, null, null, null, false, false, 31)));
            TextView tvOtherTask = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvOtherTask);
            ArrayList<RoutingTask> currentOther = this.otherTasks;
            // The other-task label follows the same rule, using otherTasks and
            // template_other_task_count.
            tvOtherTask.setText(getString(R.string.template_other_task_count, FormatUtilsKt.formatCurrency$default(currentOther != null ? Integer.valueOf(currentOther.size()) : null, null, null, null, false, false, 31)));
            return Unit.INSTANCE;
        });
    }
}
