/*
 * Binds selectable request-type rows for the filter sheet. Each SelectItem shows its value as the
 * row text, and its selected flag decides both the check icon and the row background. A tap is
 * handled by ItemCheckListener, which hands the item to onItemChecked and then refreshes the check
 * icon. In this package the callback is an ItemToggleListener, which flips the flag and rebinds
 * the whole list.
 */
package support.request.filter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.item.SelectItem;
import app.base.item.ViewState;

import app.util.AppUtilsKt;

import java.util.ArrayList;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilterTypeAdapter extends BaseRecyclerAdapter {

    /**
     * Called with the tapped item. It may be null, in which case a tap only refreshes the check
     * icon.
     */
    public final Function1<SelectItem<Integer, String>, Unit> onItemChecked;

    @Override
    public BaseViewHolder createContentViewHolder(View v, int viewType) {
        Intrinsics.checkNotNullParameter(v, "view"); return new BaseViewHolder(v);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.item_filter_product_type;
    }

    @Override
    public void bindContentViewHolder(BaseViewHolder holder, ViewState item,
                                      int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SelectItem data = (SelectItem) item;
        View itemView = holder.itemView;
        AppCompatTextView tvContent = (AppCompatTextView) itemView.findViewById(ViewIds.tvContent);
        Intrinsics.checkNotNullExpressionValue(tvContent, "tvContent");
        // A null item leaves the row text empty.
        tvContent.setText(data != null ? (String) data.value : null);

        AppCompatImageView ivChecked = (AppCompatImageView) itemView.findViewById(ViewIds.ivChecked);
        Intrinsics.checkNotNullExpressionValue(ivChecked, "ivChecked");
        int visibility;
        // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so an unchecked row still keeps
        // the icon's space in the layout.
        if (data != null && data.selected) {
            visibility = 0;
            ((LinearLayout) itemView.findViewById(ViewIds.lnTypeItem))
                    .setBackgroundResource(R.drawable.bg_primary_light);
        } else {
            visibility = 4;
            ((LinearLayout) itemView.findViewById(ViewIds.lnTypeItem))
                    .setBackgroundResource(R.drawable.bg_white_gray_selector);
        }

        ivChecked.setVisibility(visibility);

        // A new listener is set on each bind, so on a recycled row it refers to the item currently
        // bound there rather than an earlier one.
        AppUtilsKt.setOnClick(itemView, new ItemCheckListener(itemView, this, data));
    }

    public FilterTypeAdapter(Context ctx,
                             ArrayList<SelectItem<Integer, String>> items,
                             Function1<? super SelectItem<Integer, String>, Unit> onItemChecked) {
        super(ctx, (ArrayList) items);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.onItemChecked = (Function1<SelectItem<Integer, String>, Unit>) (Function1) onItemChecked;
    }
}
