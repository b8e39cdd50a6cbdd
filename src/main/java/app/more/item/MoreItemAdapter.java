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

import codegen.outline.GeneratedOutlines;

import app.util.AppUtilsKt;

import java.util.ArrayList;

import vn.com.cyretro.binhdien.staff.R;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;

/**
 * List of menu rows, each keyed by a MoreMenuItem. The VERSION key gets its own layout.
 */
public final class MoreItemAdapter extends BaseRecyclerAdapter {
    public final l<MoreMenuItem, k> onItemClick;

    public MoreItemAdapter(Context context, ArrayList<SelectItem<MoreMenuItem, ?>> arrayList, l<? super MoreMenuItem, k> onItemClick) {
        super(context, arrayList);
        g.e(context, "ctx");
        // May be null, in which case menu taps do nothing.
        this.onItemClick = (l<MoreMenuItem, k>) onItemClick;
    }

    @Override
    public BaseViewHolder createContentViewHolder(View view, int i) {
        return GeneratedOutlines.newViewHolder(view, "view", view);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.item_more;
    }

    @Override
    public void bind(BaseViewHolder baseViewHolder, ViewState viewState, int i) {
        SelectItem selectItem = (SelectItem) viewState;
        g.e(baseViewHolder, "holder");
        View view = baseViewHolder.itemView;
        MoreMenuItem moreMenuItem = null;
        // The version row shows only the version text and ignores clicks.
        if ((selectItem == null ? null : (MoreMenuItem) selectItem.key) == MoreMenuItem.VERSION) {
            LinearLayout linearLayout = (LinearLayout) view.findViewById(ViewIds.lnMoreItem);
            g.d(linearLayout, "lnMoreItem");
            AppUtilsKt.setInvisible(linearLayout);
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(ViewIds.tvVersion);
            g.d(appCompatTextView, "tvVersion");
            AppUtilsKt.setVisible(appCompatTextView);
            TextView textView = (AppCompatTextView) view.findViewById(ViewIds.tvVersion);
            g.d(textView, "tvVersion");
            textView.setText(view.getContext().getString(R.string.template_product_version, "1.1.6", "05/12/2022"));
            // The handler is replaced rather than left alone, because a recycled view may still
            // hold a MoreItemClick from an earlier menu row.
            AppUtilsKt.setOnClick(view, EmptyClick.INSTANCE);
            return;
        }
        // Views are recycled, so both visibilities are set on every bind. Otherwise a row that
        // once showed the version would keep its menu layout hidden.
        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(ViewIds.lnMoreItem);
        g.d(linearLayout2, "lnMoreItem");
        AppUtilsKt.setVisible(linearLayout2);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(ViewIds.tvVersion);
        g.d(appCompatTextView2, "tvVersion");
        AppUtilsKt.setInvisible(appCompatTextView2);
        if (selectItem != null) {
            moreMenuItem = (MoreMenuItem) selectItem.key;
        }
        // With no key, the icon and title keep whatever an earlier bind left.
        if (moreMenuItem != null) {
            ((AppCompatImageView) view.findViewById(ViewIds.ivMoreImage)).setImageResource(moreMenuItem.iconResId);
            TextView textView = (AppCompatTextView) view.findViewById(ViewIds.tvMoreItem);
            g.d(textView, "tvMoreItem");
            textView.setText(view.getContext().getString(moreMenuItem.titleResId));
        }
        // A new handler on each bind, so the tap reports the row shown now.
        AppUtilsKt.setOnClick(view, new MoreItemClick(this, selectItem));
    }
}
