/*
 * Binds each TaskDetail to one row. The base adapter holds the list and creates holders from
 * getContentLayoutId's layout. For each position it calls bindContentViewHolder, which sets the
 * title and the combined value-and-unit text.
 */
package app.farm.actionlog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.enums.ValueType;
import app.response.TaskDetail;
import app.ui.helpers.FormatUtilsKt;

import java.util.ArrayList;

import vn.com.cyretro.binhdien.staff.R;

/**
 * Rows of a task's action log: the detail's title and its value with the unit. Quantity and money
 * values are shown as formatted numbers, other kinds as recorded.
 */
public final class FarmActionLogAdapter extends BaseRecyclerAdapter<TaskDetail, BaseViewHolder> {

    public FarmActionLogAdapter(Context ctx, ArrayList<TaskDetail> items) {
        super(ctx, items);
    }

    @Override
    public void bindContentViewHolder(BaseViewHolder holder, TaskDetail detail, int position) {
        View itemView = holder.itemView;
        ((AppCompatTextView) itemView.findViewById(R.id.tvTitle)).setText(detail != null ? detail.title : null);
        // Starts from the recorded string, or an empty string when the detail or its valueStr is
        // null, so the row never shows a null value.
        CharSequence value = detail != null && detail.valueStr != null ? detail.valueStr : "";
        ValueType valueType = detail != null ? detail.getValueTypeEnum() : null;
        if (valueType == ValueType.ValueQuantity || valueType == ValueType.ValueMoney) {
            // detail cannot be null here, because valueType is only non-null when detail is.
            value = FormatUtilsKt.formatCurrency$default(detail.getValueDouble(), null, null, null, false, false, 31);
        }
        // The unit is appended after one space only when it is non-empty. A value "12" with unit
        // "kg" gives "12 kg"; with a null or empty unit it stays "12".
        String unit = detail != null ? detail.unitName : null;
        ((AppCompatTextView) itemView.findViewById(R.id.tvValue)).setText(
                unit == null || unit.length() == 0 ? value : value + " " + unit);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.item_farm_action_log;
    }

    @Override
    public BaseViewHolder createContentViewHolder(View view, int viewType) {
        return new BaseViewHolder(view);
    }
}
