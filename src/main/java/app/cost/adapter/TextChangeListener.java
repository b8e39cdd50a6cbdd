package app.cost.adapter;

import app.base.adapter.BaseViewHolder;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

/**
 * Each text change overwrites item.valueStr. An empty string is stored as is, not turned into
 * null.
 */
public final class TextChangeListener extends h implements l<String, k> {
    public final EditableItem item;

    @Override
    public Object e(Object obj) {
        String it = (String) obj;
        g.e(it, "it");
        item.valueStr = it;
        return k.a;
    }

    public TextChangeListener(EditableItem item, BaseViewHolder holder) {
        super(1);
        this.item = item;
    }
}
