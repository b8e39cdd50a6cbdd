/*
 * Click handler for one task row: it forwards that row's RoutingTask to the adapter's onItemClick,
 * and does nothing when the adapter was given no callback.
 */
package app.status.goonline.list;

import android.view.View;

import app.response.RoutingTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final TaskAdapter $receiver;
    /**
     * May be null when the row was bound without a task; it is passed on unchanged.
     */
    public final RoutingTask $task;

    public ItemClickListener(TaskAdapter taskAdapter, int i, RoutingTask routingTask) {
        super(1);
        this.$receiver = taskAdapter;
        this.$task = routingTask;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        Function1<RoutingTask, Unit> onItemClick = this.$receiver.onItemClick;
        if (onItemClick != null) {
            // The task captured when the row was bound is the one reported, so each bind installs
            // a new listener.
            onItemClick.invoke(this.$task);
        }
        return Unit.INSTANCE;
    }
}
