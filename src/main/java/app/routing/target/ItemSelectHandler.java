/*
 * Click handler for one TargetListAdapter row that forwards that row's RoutingTask to the
 * adapter's itemSelectListener.
 */
package app.routing.target;

import android.view.View;

import app.response.RoutingTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemSelectHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final TargetListAdapter adapter;
    public final RoutingTask item;

    @Override
    public Unit invoke(View view) {
        Function1<RoutingTask, Unit> listener = adapter.itemSelectListener;
        // With no listener the click does nothing; a null item is passed on as it is, without a
        // check.
        if (listener != null) {
            listener.invoke(item);
        }
        return Unit.INSTANCE;
    }

    public ItemSelectHandler(TargetListAdapter adapter, RoutingTask item) {
        super(1);
        this.adapter = adapter;
        this.item = item;
    }
}
