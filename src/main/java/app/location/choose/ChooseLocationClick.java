package app.location.choose;

import android.view.View;

import app.response.LocationResponse;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

/**
 * Click action for one location row. It keeps the adapter, not the listener, so the listener is
 * read at click time. The int argument is not kept.
 */
public final class ChooseLocationClick extends h implements l<View, k> {
    public final ChooseLocationAdapter adapter;
    public final LocationResponse item;

    @Override
    public Object e(Object o) {
        View it = (View) o;
        g.e(it, "it");
        l<LocationResponse, k> listener = this.adapter.clickListener;
        // A null listener makes the click do nothing.
        if (listener != null) {
            listener.e(this.item);
        }
        return k.a;
    }

    public ChooseLocationClick(ChooseLocationAdapter adapter, int i, LocationResponse locationResponse) {
        super(1);
        this.adapter = adapter;
        this.item = locationResponse;
    }
}
