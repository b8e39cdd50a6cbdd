/*
 * Click handler bound to one adapter row that forwards the row's plan to the adapter's onItemClick
 * callback.
 */
package app.goonline;

import android.view.View;

import app.response.GoOnlineResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final GoOnlineResponse item;

    public final PlanRouteAdapter adapter;

    @Override
    public Unit invoke(View it) {
        // The callback is read at click time, and a null callback makes the click do nothing; the
        // item itself may be null.
        Function1<GoOnlineResponse, Unit> onItemClick = this.adapter.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(this.item);
        }
        return Unit.INSTANCE;
    }

    public ItemClickAction(PlanRouteAdapter adapter, GoOnlineResponse item) {
        super(1);
        this.adapter = adapter;
        this.item = item;
    }
}
