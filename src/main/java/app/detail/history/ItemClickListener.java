/*
 * Click handler for a history row that forwards the response captured at bind time to the
 * adapter's onItemClick callback.
 */
package app.detail.history;

import android.view.View;

import app.response.HistorySessionTaskResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemClickListener extends Lambda<Unit> implements Function1<View, Unit> {

    public final HistoryAdapter adapter;
    public final HistorySessionTaskResponse item;

    public ItemClickListener(HistoryAdapter historyAdapter, HistorySessionTaskResponse item) {
        // Arity 1: one View argument.
        super(1);
        this.adapter = historyAdapter;
        this.item = item;
    }

    @Override
    public Unit invoke(View view) {
        Function1<HistorySessionTaskResponse, Unit> onItemClick = adapter.onItemClick;
        // If the adapter has no callback, the click does nothing and still returns Unit.
        if (onItemClick != null) {
            HistorySessionTaskResponse response = this.item;
            Unit invoke = onItemClick.invoke(response);
        }
        return Unit.INSTANCE;
    }
}
