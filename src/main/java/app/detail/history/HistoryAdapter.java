/*
 * Renders each history task response as a row showing the task text and a formatted date. Tapping
 * a row hands that row's response to the onItemClick callback through an ItemClickListener.
 */
package app.detail.history;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ViewIds;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.item.ViewState;
import app.response.HistorySessionTaskResponse;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.Calendar;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HistoryAdapter extends BaseRecyclerAdapter {

    /**
     * Receives the tapped row's response, possibly null, and is read by ItemClickListener at click
     * time.
     */
    public final Function1<HistorySessionTaskResponse, Unit> onItemClick;

    public HistoryAdapter(Context ctx, ArrayList<HistorySessionTaskResponse> items, Function1<? super HistorySessionTaskResponse, Unit> onItemClick) {
        super(ctx, items);
        this.onItemClick = (Function1<HistorySessionTaskResponse, Unit>) onItemClick;
    }

    @Override
    public void bindContentViewHolder(BaseViewHolder holder, ViewState item, int position) {
        HistorySessionTaskResponse response = (HistorySessionTaskResponse) item;
        View itemView = holder.itemView;
        TextView actionNameView = itemView.findViewById(ViewIds.tvActionName);
        // A null response sets null text, which clears the row's action name.
        actionNameView.setText(response != null ? response.taskText : null);
        TextView dateView = itemView.findViewById(ViewIds.tvDate);
        // The date is a Calendar read through the response's delegated property at
        // DELEGATED_PROPERTIES index 2. A null response passes null to the formatter.
        dateView.setText(FormatUtilsKt.formatDateDefault$default(response != null ? (Calendar) response.taskTypeEnumDelegate.getValue(HistorySessionTaskResponse.DELEGATED_PROPERTIES[2]) : null, null, 1));
        // Each bind creates a new listener holding this row's response, so a click always reports
        // the item that was last bound to the view.
        AppUtilsKt.setOnClick(itemView, new ItemClickListener(this, response));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.item_farm_history;
    }

    @Override
    public BaseViewHolder createContentViewHolder(View view, int viewType) {
        return new BaseViewHolder(view);
    }
}
