/*
 * Recycler adapter that renders point history rows from item_accumulate_history and picks the row
 * shape from the item's action code. Action 1 shows a "+" point in the primary colour with
 * voucher, product code, name and quantity, and hides the reason. Actions 2 and 6 show a "-"
 * absolute point in orange with only the reason. Action 4 shows a "+" point with only the reason.
 * Each of these branches sets the point colour and the visibility of all ten detail views, because
 * a recycled row keeps the state left by its previous item. Any other action, or a null one, sets
 * only the date.
 */
package app.point.history.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.item.ViewState;
import app.response.AccumulatePointHistoryResponse;
import app.response.QuantityKgData;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.binhdien.staff.R;

public final class PointHistoryAdapter extends BaseRecyclerAdapter {

    @Override
    public int getContentLayoutId() {
        return R.layout.item_accumulate_history;
    }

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
        TextView tvDateAccumulate = view.findViewById(R.id.tvDateAccumulate);
        // Shows day, month and year followed by the time to the minute.
        tvDateAccumulate.setText(FormatUtilsKt.formatDate(item != null ? item.getDateCalendar2() : null, "dd/MM/yyyy HH:mm"));
        // A null item gives a null action, which matches no branch, so only the date above is
        // written for that row.
        Integer action = item != null ? item.action : null;
        if(action!=null && action.intValue()==1){
            // Accumulated points: show the voucher and product details
            TextView tvPoint = view.findViewById(R.id.tvPoint);
            // The colour is set in every branch because a row reused from a cleared entry would
            // otherwise keep the orange text.
            tvPoint.setText("+ " + FormatUtilsKt.formatCurrency((item!=null?item.point:null), null, null, null, false, false, 31));
            ((AppCompatTextView)view.findViewById(R.id.tvPoint)).setTextColor(ContextCompat.getColor(view.getContext(), R.color.colorPrimary));


            TextView tvTitleDate = view.findViewById(R.id.tvTitleDate);
            tvTitleDate.setText(view.getContext().getString(R.string.date_accumulate_point_dot));

            TextView tvCode = view.findViewById(R.id.tvCode);
            tvCode.setText(item != null ? item.voucherCode : null);

            TextView tvProductCode = view.findViewById(R.id.tvProductCode);
            tvProductCode.setText(item != null ? item.productCode : null);

            TextView tvProductName = view.findViewById(R.id.tvProductName);
            tvProductName.setText(item != null ? item.productName : null);


            TextView tvQuantity = view.findViewById(R.id.tvQuantity);
            QuantityKgData qty = item!=null?item.quantity:null;
            // The quantity in kg is followed by a space and the product unit. A null unit becomes
            // an empty string, so the text then ends in a trailing space.
            tvQuantity.setText(FormatUtilsKt.formatCurrency(qty != null ? qty.quantityKg : null, null, null, null, false, false, 31) + " " +((item!=null?item.productUnit:null)!=null?(item!=null?item.productUnit:null):""));


            TextView tvTitleCode = view.findViewById(R.id.tvTitleCode);
            // All eight voucher and product views are made visible, since a recycled row may have
            // been hidden by a reason branch.
            AppUtilsKt.setVisible(tvTitleCode);

            TextView tvCode2 = view.findViewById(R.id.tvCode);
            AppUtilsKt.setVisible(tvCode2);

            TextView tvTitleProductCode = view.findViewById(R.id.tvTitleProductCode);
            AppUtilsKt.setVisible(tvTitleProductCode);

            TextView tvProductCode2 = view.findViewById(R.id.tvProductCode);
            AppUtilsKt.setVisible(tvProductCode2);

            TextView tvTitleProductName = view.findViewById(R.id.tvTitleProductName);
            AppUtilsKt.setVisible(tvTitleProductName);

            TextView tvProductName2 = view.findViewById(R.id.tvProductName);
            AppUtilsKt.setVisible(tvProductName2);

            TextView tvTitleQuantity = view.findViewById(R.id.tvTitleQuantity);
            AppUtilsKt.setVisible(tvTitleQuantity);

            TextView tvQuantity2 = view.findViewById(R.id.tvQuantity);
            AppUtilsKt.setVisible(tvQuantity2);


            TextView tvTitleReason = view.findViewById(R.id.tvTitleReason);
            // The reason label and value are hidden for earned points.
            AppUtilsKt.setGone(tvTitleReason);


            TextView tvReason = view.findViewById(R.id.tvReason);
            AppUtilsKt.setGone(tvReason);

        }
        else if((action!=null && action.intValue()==2) || (action!=null && action.intValue()==6)){
            // Cleared points: show the reason only
            TextView tvPoint = view.findViewById(R.id.tvPoint);
            // Math.abs with the fixed "- " prefix gives one minus sign whatever the stored sign,
            // so -50 and 50 both pass 50 to formatCurrency, and a null point passes 0.0. Here item
            // cannot be null, because a null item gives a null action.
            tvPoint.setText("- " + FormatUtilsKt.formatCurrency(Math.abs(item.point != null ? item.point : 0.0),null,null,null,false,false,31));
            ((AppCompatTextView)view.findViewById(R.id.tvPoint)).setTextColor(ContextCompat.getColor(view.getContext(), R.color.textOrange));

            TextView tvTitleDate = view.findViewById(R.id.tvTitleDate);
            tvTitleDate.setText(view.getContext().getString(R.string.title_clear_point_date));

            // Fills the reason value, which this branch shows in place of the voucher and product
            // details.
            TextView tvCode = view.findViewById(R.id.tvReason);
            tvCode.setText(item != null ? item.reason : null);

            TextView tvTitleReason = view.findViewById(R.id.tvTitleReason);
            AppUtilsKt.setVisible(tvTitleReason);


            TextView tvReason = view.findViewById(R.id.tvReason);
            AppUtilsKt.setVisible(tvReason);

            // The eight voucher and product views are hidden so that a row recycled from action 1
            // does not show stale values.
            TextView tvTitleCode = view.findViewById(R.id.tvTitleCode);
            AppUtilsKt.setGone(tvTitleCode);

            TextView tvCode2 = view.findViewById(R.id.tvCode);
            AppUtilsKt.setGone(tvCode2);

            TextView tvTitleProductCode = view.findViewById(R.id.tvTitleProductCode);
            AppUtilsKt.setGone(tvTitleProductCode);

            TextView tvProductCode2 = view.findViewById(R.id.tvProductCode);
            AppUtilsKt.setGone(tvProductCode2);

            TextView tvTitleProductName = view.findViewById(R.id.tvTitleProductName);
            AppUtilsKt.setGone(tvTitleProductName);

            TextView tvProductName2 = view.findViewById(R.id.tvProductName);
            AppUtilsKt.setGone(tvProductName2);

            TextView tvTitleQuantity = view.findViewById(R.id.tvTitleQuantity);
            AppUtilsKt.setGone(tvTitleQuantity);

            TextView tvQuantity2 = view.findViewById(R.id.tvQuantity);
            AppUtilsKt.setGone(tvQuantity2);

        }
        else if(action!=null && action.intValue()==4){
            // Given points: show the reason only
            TextView tvPoint = view.findViewById(R.id.tvPoint);
            // Uses the same positive text and primary colour as action 1, but the title and detail
            // views below differ.
            tvPoint.setText("+ " + FormatUtilsKt.formatCurrency((item!=null?item.point:null), null, null, null, false, false, 31));
            ((AppCompatTextView)view.findViewById(R.id.tvPoint)).setTextColor(ContextCompat.getColor(view.getContext(), R.color.colorPrimary));


            TextView tvTitleDate = view.findViewById(R.id.tvTitleDate);
            // The date title marks this entry as given points.
            tvTitleDate.setText(view.getContext().getString(R.string.title_given_point_date));

            TextView tvReason = view.findViewById(R.id.tvReason);
            // Fills the reason value, the only detail this branch shows.
            tvReason.setText(item != null ? item.reason : null);

            TextView tvTitleReason = view.findViewById(R.id.tvTitleReason);
            AppUtilsKt.setVisible(tvTitleReason);


            TextView tvReason2 = view.findViewById(R.id.tvReason);
            AppUtilsKt.setVisible(tvReason2);

            // The voucher and product views are hidden, as in the cleared-points branch.
            TextView tvTitleCode = view.findViewById(R.id.tvTitleCode);
            AppUtilsKt.setGone(tvTitleCode);

            TextView tvCode2 = view.findViewById(R.id.tvCode);
            AppUtilsKt.setGone(tvCode2);

            TextView tvTitleProductCode = view.findViewById(R.id.tvTitleProductCode);
            AppUtilsKt.setGone(tvTitleProductCode);

            TextView tvProductCode2 = view.findViewById(R.id.tvProductCode);
            AppUtilsKt.setGone(tvProductCode2);

            TextView tvTitleProductName = view.findViewById(R.id.tvTitleProductName);
            AppUtilsKt.setGone(tvTitleProductName);

            TextView tvProductName2 = view.findViewById(R.id.tvProductName);
            AppUtilsKt.setGone(tvProductName2);

            TextView tvTitleQuantity = view.findViewById(R.id.tvTitleQuantity);
            AppUtilsKt.setGone(tvTitleQuantity);

            TextView tvQuantity2 = view.findViewById(R.id.tvQuantity);
            AppUtilsKt.setGone(tvQuantity2);

        }
    }

    /**
     * The listener is accepted but not kept by this class.
     */
    public PointHistoryAdapter(Context ctx, ArrayList<AccumulatePointHistoryResponse> data, Function1<? super Boolean, Unit> listener) {
        super(ctx, data);
    }
}
