/*
 * Reads the task JSON from the arguments once the view exists and parses it with Gson into the
 * task field. It then fills the header text views and hands the task's detail list to a
 * FarmActionLogAdapter on the recycler. Every read is null-checked on task, so a missing task
 * gives blank views rather than a crash. The total amount goes through the short currency template
 * string.
 */
package app.farm.actionlog;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.base.Presenter;
import app.base.fragment.MvpFragment;
import app.response.HistorySessionTaskResponse;
import app.response.TaskDetail;
import app.ui.helpers.FormatUtilsKt;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Calendar;

import vn.com.cyretro.binhdien.staff.R;

/**
 * Action log of one farm task from the season history: its name, date and crop, the values
 * recorded for it (one row per detail) and its total amount. The task comes as JSON under
 * TASK_RESPONSE; nothing is loaded from the server.
 */
public final class FarmActionLogFragment extends MvpFragment {
    /**
     * Parsed task, set only in onViewCreated; an absent or empty argument leaves any earlier value
     * in place.
     */
    public HistorySessionTaskResponse task;

    @Override
    public int getPosition() {
        return R.layout.fragment_farm_action_log;
    }

    @Override
    public Presenter createPresenter() {
        return new FarmActionLogPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        String json = arguments != null ? arguments.getString("TASK_RESPONSE") : null;
        // A missing or malformed task leaves every field blank.
        if (json != null && json.length() != 0) {
            try {
                task = new GsonBuilder().enableComplexMapKeySerialization().create().fromJson(json, HistorySessionTaskResponse.class);
            } catch (Exception e) {
                // Any parse failure, not only a syntax error, ends here and clears the task.
                task = null;
            }
        }
        ((AppCompatTextView) findCachedView(R.id.tvActionName)).setText(task != null ? task.taskText : null);
        // The task's date is the Calendar read through taskTypeEnumDelegate. It is null when there
        // is no task and is passed as is to formatDateDefault.
        Calendar date = task != null ? (Calendar) task.taskTypeEnumDelegate.getValue(HistorySessionTaskResponse.DELEGATED_PROPERTIES[2]) : null;
        ((AppCompatTextView) findCachedView(R.id.tvDate)).setText(FormatUtilsKt.formatDateDefault$default(date, null, 1));
        ((AppCompatTextView) findCachedView(R.id.tvTypeOfTree)).setText(task != null ? task.treeText : null);
        ((AppCompatTextView) findCachedView(R.id.tvTotalAmount)).setText(getString(R.string.template_format_short_vnd,
                FormatUtilsKt.formatCurrency$default(task != null ? task.totalAmount : null, null, null, null, false, false, 31)));
        // The detail rows come from treeEnumDelegate as an ArrayList. A missing task or list gives
        // the adapter an empty list instead of null.
        ArrayList<TaskDetail> details = task != null ? (ArrayList<TaskDetail>) task.treeEnumDelegate.getValue(HistorySessionTaskResponse.DELEGATED_PROPERTIES[3]) : null;
        ((RecyclerView) findCachedView(R.id.rvActionLog)).setAdapter(
                new FarmActionLogAdapter(requireBaseActivity(), details != null ? details : new ArrayList<TaskDetail>()));
    }

    @Override
    public boolean isHeaderVisible() {
        return true;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_farm_action_log;
    }

    @Override
    public int getLeftIconRes() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public void onLeftIconClick() {
        requireBaseActivity().onBackPressed();
    }
}
