/*
 * Shows each DialCodeLucky as one text cell holding its code, coloured by the adapter-wide status
 * field. getContentLayoutId and createContentViewHolder give the base adapter the row layout and a
 * plain holder, and bindContentViewHolder fills one row for each position.
 */
package app.exchange.detail;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.item.ViewState;
import app.enums.PaymentStatus;
import app.response.DialCodeLucky;

import app.util.AppUtilsKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import vn.com.cyretro.binhdien.staff.R;

public final class LuckyCodeAdapter extends BaseRecyclerAdapter {
    /**
     * Read at every bind: WAIT gives blue text, and null or any other value gives gray. Setting it
     * does not redraw rows that are already bound.
     */
    public PaymentStatus status;

    // bit 2 of defaultMask means the item list was left out and null is used instead
    public LuckyCodeAdapter(Context ctx, ArrayList items, Function1 itemClick, int defaultMask) {
        // For example, a mask of 2 or 3 sends null to the base, and a mask of 0 or 1 passes items
        // on.
        super(ctx, (defaultMask & 2) != 0 ? null : items);
    }

    /**
     * Adapter over the given codes, without an item click (the form ExchangeLuckyCodeAdapter uses for
     * its nested lists, under the name ExchangeLuckyCodeDetailItemAdapter).
     */
    public LuckyCodeAdapter(Context ctx, ArrayList<DialCodeLucky> items) {
        super(ctx, items);
    }

    @Override
    public void bindContentViewHolder(BaseViewHolder holder, ViewState item, int position) {
        DialCodeLucky dialCode = (DialCodeLucky) item;
        View itemView = holder.itemView;
        AppCompatTextView tvCode = itemView.findViewById(ViewIds.tvCode);
        int colorRes = status == PaymentStatus.WAIT ? R.color.textBlue : R.color.textGray;
        tvCode.setTextColor(AppUtilsKt.getColorAt(itemView.getContext(), colorRes));
        AppCompatTextView codeView = itemView.findViewById(ViewIds.tvCode);
        // A null item leaves the cell with null text rather than skipping the row.
        codeView.setText(dialCode != null ? dialCode.code : null);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.item_exchange_lucky_code_detail_item;
    }

    @Override
    public BaseViewHolder createContentViewHolder(View view, int viewType) {
        return new BaseViewHolder(view);
    }
}
