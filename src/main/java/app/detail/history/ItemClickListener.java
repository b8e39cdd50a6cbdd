package app.detail.history;

import android.view.View;

import app.response.HistorySessionTaskResponse;

import x1.k;
import x1.p.b.l;
import x1.p.c.h;

public final class ItemClickListener extends h implements l<View, k> {

    public final HistoryAdapter adapter;
    public final HistorySessionTaskResponse item;

    public ItemClickListener(HistoryAdapter historyAdapter, HistorySessionTaskResponse item) {
        super(1);
        this.adapter = historyAdapter;
        this.item = item;
    }

    /**
     * onItemClick is optional, and when it is null the tap is ignored. The stored item may be null
     * and is passed on unchanged.
     */
    @Override
    public k e(View view) {
        l<HistorySessionTaskResponse, k> onItemClick = adapter.onItemClick;
        if (onItemClick != null) {
            HistorySessionTaskResponse response = this.item;
            k invoke = onItemClick.e(response);
        }
        return k.a;
    }
}
