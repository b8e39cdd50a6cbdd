package support.request.filter;

import androidx.recyclerview.widget.RecyclerView;

import app.base.item.SelectItem;

import x1.k;
import x1.p.b.l;
import x1.p.c.h;

/**
 * Toggles an item's selection in the filter dialog and redraws the list.
 */
public final class ItemToggleListener extends h implements
        l<SelectItem<Integer, String>, k> {

    public final ProductFilterDialogFragment fragment;

    @Override
    public Object e(Object p1) {
        SelectItem<Integer, String> item = (SelectItem) p1;
        if (item != null) {
            // A null item is skipped, but the list is still refreshed.
            item.selected = item.selected ^ true;
        }

        RecyclerView.Adapter adapter = this.fragment.filterAdapter;
        if (adapter == null) {
            x1.p.c.g.m("adapter");
            throw null;
        }

        // A full refresh redraws every row's check mark and background from the items' state.
        adapter.notifyDataSetChanged();
        return x1.k.a;
    }

    public ItemToggleListener(ProductFilterDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
