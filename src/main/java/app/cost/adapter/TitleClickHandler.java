package app.cost.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.adapter.BaseViewHolder;

import x1.k;
import x1.p.b.l;
import x1.p.b.p;
import x1.p.c.g;
import x1.p.c.h;

/**
 * Click callback created on each bind of a title row. It holds the item and holder of that bind,
 * so the listener gets the row that was clicked.
 */
public final class TitleClickHandler extends h implements l<View, k> {
    public final TitleActionDelegate delegate;
    public final TitleItem item;
    public final BaseViewHolder holder;

    @Override
    public Object e(Object obj) {
        View view = (View) obj;
        g.e(view, "it");
        p<TitleItem, Integer, k> onItemClick = delegate.onItemClick;
        // Without a listener the click does nothing, and k.a is still returned.
        if (onItemClick != null) {

            TitleItem titleItem = this.item;
            RecyclerView.a0 viewHolder = holder;

            // position of the holder in its own adapter, -1 when it is not bound to it
            int position = -1;
            g.f(viewHolder, "holder");

            RecyclerView.e bindingAdapter = viewHolder.s_2;
            if (bindingAdapter != null) {

                RecyclerView recyclerView = viewHolder.r;
                if (recyclerView != null) {
                    RecyclerView.e adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        RecyclerView rv = viewHolder.r;
                        int adapterPosition = rv.H(viewHolder);

                        // The position is reported only when the holder's s_2 adapter is the
                        // RecyclerView's own adapter and the lookup gave a real position. In every
                        // other case the listener receives -1 and must handle it.
                        if (adapterPosition != -1 && viewHolder.s_2 == adapter) {
                            position = adapterPosition;
                        }
                    }
                }
            }
            k result = (k) onItemClick.c(titleItem, position);

        }
        return k.a;
    }

    public TitleClickHandler(TitleActionDelegate delegate, TitleItem item, BaseViewHolder holder) {
        super(1);
        this.delegate = delegate;
        this.item = item;
        this.holder = holder;
    }
}
