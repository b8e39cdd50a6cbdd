/*
 * Click handler bound to one notification row. It first forwards the item to the adapter's
 * onItemClick, then flips an unread item (status 0) to read (status 1) and restyles the row in
 * place.
 */
package app.notification.list.adapter;

import android.view.View;

import app.response.NotificationResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final View itemView;
    public final NotificationAdapter adapter;
    public final NotificationResponse noti;

    public ItemClickListener(View itemView, NotificationAdapter adapter, NotificationResponse noti) {
        super(1);
        this.itemView = itemView;
        this.adapter = adapter;
        this.noti = noti;
    }

    @Override
    public Unit invoke(View it) {
        // This runs before the status change, so the callback still sees status 0 for an unread
        // item. A null callback is skipped.
        Function1<NotificationResponse, Unit> onItemClick = this.adapter.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(this.noti);
        }
        NotificationResponse item = this.noti;
        Integer status = item != null
                ? item.status
                : null;
        // Mark an unread notification as read
        if (status != null && status == 0) {
            // The change is made on the item object itself, so a later rebind of this row keeps
            // the read style.
            this.noti.status = 1;
            this.adapter.updateBackground(this.itemView, this.noti);
        }
        return Unit.INSTANCE;
    }
}
