package support.request.filter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.ViewIds;
import app.base.item.SelectItem;

import x1.k;
import x1.p.b.l;
import x1.p.c.h;

/**
 * Handles a row click: hands the row's item to the adapter callback, then updates that row's check
 * mark.
 */
public final class ItemCheckListener extends h implements l<View, k> {

    public final View itemView;
    public final FilterTypeAdapter adapter;
    public final SelectItem item;

    @Override
    public Object e(Object p1) {
        x1.p.c.g.e((View) p1, "it");
        l<SelectItem<Integer, String>, k> onItemChecked = this.adapter.onItemChecked;
        if (onItemChecked != null) {
            // The callback runs first so the check mark below reflects the toggled state.
            onItemChecked.e(this.item);
        }

        AppCompatImageView ivChecked = (AppCompatImageView) this.itemView.findViewById(
                ViewIds.ivChecked);
        x1.p.c.g.d(ivChecked, "ivChecked");
        // 0 is VISIBLE and 4 is INVISIBLE, which hides the mark but keeps its space so the row
        // doesn't shift.
        ivChecked.setVisibility(this.item != null && this.item.selected ? 0 : 4);
        return x1.k.a;
    }

    public ItemCheckListener(View itemView, FilterTypeAdapter adapter, SelectItem item) {
        super(1);
        this.itemView = itemView;
        this.adapter = adapter;
        this.item = item;
    }
}
