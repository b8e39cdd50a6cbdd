package app.more.item;

import android.view.View;

import app.base.item.SelectItem;
import app.enums.MoreMenuItem;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

/**
 * Click handler for one menu row. It keeps the adapter and the row's item from bind time, so the
 * callback receives that row's key.
 */
public final class MoreItemClick extends h implements l<View, k> {
    public final MoreItemAdapter adapter;
    public final SelectItem item;

    public MoreItemClick(MoreItemAdapter adapter, SelectItem selectItem) {
        super(1);
        this.adapter = adapter;
        this.item = selectItem;
    }

    @Override
    public k e(View view) {
        View view2 = view;
        g.e(view2, "it");
        l<MoreMenuItem, k> onItemClick = this.adapter.onItemClick;
        // With no callback set, a tap does nothing. Otherwise a row without an item passes null to
        // the g.c check.
        if (onItemClick != null) {
            SelectItem selectItem = this.item;
            MoreMenuItem moreMenuItem = null;
            if (selectItem != null) {
                moreMenuItem = (MoreMenuItem) selectItem.key;
            }
            g.c(moreMenuItem);
            onItemClick.e(moreMenuItem);
        }
        return k.a;
    }
}
