/*
 * Binds rows of a menu list in which each row wraps a SelectItem whose key is a MoreMenuItem.
 * Every row uses one shared layout, which the bind step shows either as a version line or as an
 * icon-and-title entry. Entry rows get a MoreItemClick that hands the row's key to the onItemClick
 * callback passed to the constructor, while the version row gets EmptyClick.
 */
package app.more.item;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;

import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.item.SelectItem;
import app.base.item.ViewState;
import app.enums.MoreMenuItem;


import app.util.AppUtilsKt;

import java.util.ArrayList;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MoreItemAdapter extends BaseRecyclerAdapter {
    /**
     * Called with the tapped row's MoreMenuItem; when this is null, MoreItemClick skips the call.
     */
    public final Function1<MoreMenuItem, Unit> onItemClick;

    public MoreItemAdapter(Context context, ArrayList<SelectItem<MoreMenuItem, ?>> arrayList, Function1<? super MoreMenuItem, Unit> onItemClick) {
        super(context, arrayList);
        Intrinsics.checkNotNullParameter(context, "ctx");
        // Narrowing the wildcard is sound because this callback only ever receives MoreMenuItem
        // values.
        this.onItemClick = (Function1<MoreMenuItem, Unit>) onItemClick;
    }

    @Override
    public BaseViewHolder createContentViewHolder(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "view"); return new BaseViewHolder(view);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.item_more;
    }

    @Override
    public void bindContentViewHolder(BaseViewHolder baseViewHolder, ViewState viewState, int i) {
        // A null viewState leaves selectItem null, which falls through to the entry branch with no
        // icon or title set.
        SelectItem selectItem = (SelectItem) viewState;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        View view = baseViewHolder.itemView;
        MoreMenuItem moreMenuItem = null;
        // The version row shows only the version text and ignores clicks.
        if ((selectItem == null ? null : (MoreMenuItem) selectItem.key) == MoreMenuItem.VERSION) {
            LinearLayout linearLayout = (LinearLayout) view.findViewById(ViewIds.lnMoreItem);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "lnMoreItem");
            // Both the entry container and the version text have their visibility set in each
            // branch, because a recycled view may still show the other row type's state.
            AppUtilsKt.setInvisible(linearLayout);
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(ViewIds.tvVersion);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvVersion");
            AppUtilsKt.setVisible(appCompatTextView);
            TextView textView = (AppCompatTextView) view.findViewById(ViewIds.tvVersion);
            Intrinsics.checkNotNullExpressionValue(textView, "tvVersion");
            textView.setText(view.getContext().getString(R.string.template_product_version, "1.1.6", "05/12/2022"));
            // The listener must be replaced here, or a recycled entry row would keep its old
            // MoreItemClick and report that row's key.
            AppUtilsKt.setOnClick(view, EmptyClick.INSTANCE);
            return;
        }
        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(ViewIds.lnMoreItem);
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "lnMoreItem");
        AppUtilsKt.setVisible(linearLayout2);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(ViewIds.tvVersion);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "tvVersion");
        AppUtilsKt.setInvisible(appCompatTextView2);
        if (selectItem != null) {
            moreMenuItem = (MoreMenuItem) selectItem.key;
        }
        // With a null key the image and title are left as an earlier bind set them.
        if (moreMenuItem != null) {
            ((AppCompatImageView) view.findViewById(ViewIds.ivMoreImage)).setImageResource(moreMenuItem.iconResId);
            TextView textView = (AppCompatTextView) view.findViewById(ViewIds.tvMoreItem);
            Intrinsics.checkNotNullExpressionValue(textView, "tvMoreItem");
            textView.setText(view.getContext().getString(moreMenuItem.titleResId));
        }
        // A fresh handler captures this bind's item, so a tap reports the key bound now rather
        // than one from a recycled position.
        AppUtilsKt.setOnClick(view, new MoreItemClick(this, selectItem));
    }
}
