/*
 * Recycler adapter that lists the gifts of an order promotion, one row per gift from the
 * item_order_promotion_gift layout. Each row shows the product name and the amount run through the
 * currency formatter with an x in front. The base adapter holds the list; this class only supplies
 * the layout, a plain view holder and the binding.
 */
package app.order.promotiongift;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.item.ViewState;
import app.response.SaleOrderGiftResponse;
import app.ui.helpers.FormatUtilsKt;

import java.util.ArrayList;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionGiftAdapter extends BaseRecyclerAdapter {
    /**
     * For example, i = 2 or 3 passes null to the base, while i = 0 or 1 passes the list.
     */
    public PromotionGiftAdapter(Context ctx, ArrayList<SaleOrderGiftResponse> promotionGiftList, Function1<? super SaleOrderGiftResponse, Unit> onItemClick, int i) {
        // Bit 2 of i means the list was left out by the caller
        super(ctx, (i & 2) != 0 ? null : promotionGiftList);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
    }

    /**
     * Adapter over the given gifts, without a row click (the form the order promotion rows use).
     */
    public PromotionGiftAdapter(Context ctx, ArrayList<SaleOrderGiftResponse> promotionGiftList) {
        super(ctx, promotionGiftList);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.item_order_promotion_gift;
    }

    @Override
    public BaseViewHolder createContentViewHolder(View view, int viewType) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new BaseViewHolder(view);
    }

    @Override
    public void bindContentViewHolder(BaseViewHolder holder, ViewState item, int position) {
        // The row is cast from ViewState before the holder check; a null item still binds, leaving
        // the name empty.
        SaleOrderGiftResponse giftItem = (SaleOrderGiftResponse) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        View view = holder.itemView;
        AppCompatTextView tvName = (AppCompatTextView) view.findViewById(ViewIds.tvName);
        Intrinsics.checkNotNullExpressionValue(tvName, "tvName");
        tvName.setText(giftItem != null ? giftItem.productName : null);
        AppCompatTextView tvQuantity = (AppCompatTextView) view.findViewById(ViewIds.tvQuantity);
        Intrinsics.checkNotNullExpressionValue(tvQuantity, "tvQuantity");
        // Mask 31 lets the formatter use its default options
        tvQuantity.setText(new StringBuilder().append('x')
                .append(FormatUtilsKt.formatCurrency(giftItem != null ? giftItem.amount : null, null, null, null, false, false, 31)).toString());
    }
}
