package app.season.diary;

import android.view.View;

import app.response.DataSessionResponse;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

/**
 * Click action for one season row. The adapter's listener is read at click time, and a null
 * listener makes the click do nothing.
 */
public final class SeasonClickAction extends h implements l<View, k> {
    public final SeasonItemAdapter adapter;
    public final DataSessionResponse season;

    @Override
    public Object e(Object o) {
        View it = (View) o;
        g.e(it, "it");
        l<DataSessionResponse, k> listener = this.adapter.clickListener;
        if (listener != null) {
            listener.e(this.season);
        }
        return k.a;
    }

    public SeasonClickAction(SeasonItemAdapter seasonItemAdapter, DataSessionResponse dataSessionResponse) {
        super(1);
        this.adapter = seasonItemAdapter;
        this.season = dataSessionResponse;
    }
}
