/*
 * Lists the gift products in a history entry, one text row each, shown as the product name
 * followed by its formatted amount in brackets. The base adapter inflates
 * item_discount_history_gift for each row and calls bindContentViewHolder with the item cast to a
 * gift product.
 */
package app.discount.history.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.item.ViewState;
import app.response.AgentPromotionGiftProduct;
import app.ui.helpers.FormatUtilsKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.binhdien.staff.R;

public final class HistoryAdapter extends BaseRecyclerAdapter {
    public HistoryAdapter(Context ctx, ArrayList data, Function1 listener, int i) {
        // Bit 2 of i replaces data with null. For example, i = 2 passes no list, and i = 0 passes
        // data.
        super(ctx, (i & 2) != 0 ? null : data);
        Intrinsics.checkNotNullParameter(ctx, "ctx");

    }

    /**
     * Adapter over the given gifts, without a row click (the form the promotion history rows use).
     */
    public HistoryAdapter(Context ctx, ArrayList<AgentPromotionGiftProduct> data) {
        super(ctx, data);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.item_discount_history_gift;
    }

    @Override
    public BaseViewHolder createContentViewHolder(View view, int viewType) {
        return new BaseViewHolder(view);
    }

    @Override
    public void bindContentViewHolder(BaseViewHolder holder, ViewState item, int position) {
        AgentPromotionGiftProduct product = (AgentPromotionGiftProduct) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        AppCompatTextView layoutContent = (AppCompatTextView) holder.itemView.findViewById(ViewIds.tvContent);
        Intrinsics.checkNotNullExpressionValue(layoutContent, "tvContent");
        // Builds "name (amount)". For example, a product named Seed with amount 5 shows "Seed ("
        // plus the formatted 5 plus ")".
        StringBuilder content = new StringBuilder();
        content.append(product != null ? product.productName : null).append(" (");
        content.append(FormatUtilsKt.formatCurrency$default((product != null ? product.amount : null), null, null, null, false, false, 31));
        content.append(')');
        layoutContent.setText(content.toString());
    }
}
