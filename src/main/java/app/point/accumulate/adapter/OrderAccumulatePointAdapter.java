/*
 * Recycler adapter that renders one accumulated points entry per row from the
 * item_order_accumulate_point layout. Each bind reads an AccumulatePointHistoryResponse and fills
 * six fields: order date, point date, promotion name, order amount, quantity and point total.
 * Dates and numbers are formatted by FormatUtilsKt. The amount and quantity are then placed into
 * string templates. A null item passes null into every helper instead of failing.
 */
package app.point.accumulate.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.item.ViewState;
import app.response.AccumulatePointHistoryResponse;
import app.ui.helpers.FormatUtilsKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import vn.com.cyretro.binhdien.staff.R;

public final class OrderAccumulatePointAdapter extends BaseRecyclerAdapter {

    @Override
    public BaseViewHolder createContentViewHolder(View view, int i) {
        return new BaseViewHolder(view);
    }

    @Override
    public void bindContentViewHolder(BaseViewHolder baseViewHolder, ViewState viewState, int i) {
        // Every row must be an AccumulatePointHistoryResponse, because the state is cast without a
        // check.
        AccumulatePointHistoryResponse item = (AccumulatePointHistoryResponse) viewState;
        View view = baseViewHolder.itemView;
        TextView tvOrderDate = view.findViewById(R.id.tvOrderDate);
        tvOrderDate.setText(FormatUtilsKt.formatDateDefault(item != null ? item.getDateSaleOrderCalendar() : null, null, 1));
        TextView tvPointDate = view.findViewById(R.id.tvPointDate);
        tvPointDate.setText(FormatUtilsKt.formatDateDefault(item != null ? item.getDateCalendar2() : null, null, 1));
        TextView tvOrderNo = view.findViewById(R.id.tvOrderNo);
        // The order number field is filled from promotionName.
        tvOrderNo.setText(item != null ? item.promotionName : null);
        TextView tvOrderAmount = view.findViewById(R.id.tvOrderAmount);
        tvOrderAmount.setText(view.getContext().getString(R.string.template_format_short_vnd,
                FormatUtilsKt.formatCurrency(item != null ? item.saleOrderAmount : null, null, null, null, false, false, 31)));
        TextView tvQuantity = view.findViewById(R.id.tvQuantity);
        tvQuantity.setText(view.getContext().getString(R.string.template_sale_order_quantity,
                FormatUtilsKt.formatCurrency(item != null ? item.amountSummary : null, null, null, null, false, false, 31)));
        TextView tvPoint = view.findViewById(R.id.tvPoint);
        // The point text always starts with "+ " followed by the formatted value; a null point is
        // passed to formatCurrency as null.
        tvPoint.setText("+ " + FormatUtilsKt.formatCurrency(item != null ? item.point : null, null, null, null, false, false, 31));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.item_order_accumulate_point;
    }

    /**
     * The listener is not kept. For example, i = 2 passes null data to the base class, while i = 0
     * or 1 passes data.
     */
    public OrderAccumulatePointAdapter(Context ctx, ArrayList data, Function1 listener, int i) {
        // Bit 2 of the mask marks the list as left out
        super(ctx, (i & 2) != 0 ? null : data);
    }

    /**
     * Adapter over the given rows, without a row click (the form the points screens use).
     */
    public OrderAccumulatePointAdapter(Context ctx, ArrayList<AccumulatePointHistoryResponse> data) {
        super(ctx, data);
    }
}
