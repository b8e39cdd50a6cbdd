/*
 * Handles a tap on one menu entry. It holds the adapter and that row's SelectItem, and on each tap
 * reads the adapter's onItemClick and passes it the item's MoreMenuItem key.
 */
package app.more.item;

import android.view.View;

import app.base.item.SelectItem;
import app.enums.MoreMenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoreItemClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final MoreItemAdapter adapter;
    public final SelectItem item;

    public MoreItemClick(MoreItemAdapter adapter, SelectItem selectItem) {
        super(1);
        this.adapter = adapter;
        this.item = selectItem;
    }

    @Override
    public Unit invoke(View view) {
        View view2 = view;
        Intrinsics.checkNotNullParameter(view2, "it");
        // The callback is read when the tap happens, not when the handler is built.
        Function1<MoreMenuItem, Unit> onItemClick = this.adapter.onItemClick;
        if (onItemClick != null) {
            SelectItem selectItem = this.item;
            MoreMenuItem moreMenuItem = null;
            if (selectItem != null) {
                moreMenuItem = (MoreMenuItem) selectItem.key;
            }
            // The key must be non-null once a callback exists; a null item or key throws
            // NullPointerException here before the callback runs.
            Intrinsics.checkNotNull(moreMenuItem);
            onItemClick.invoke(moreMenuItem);
        }
        return Unit.INSTANCE;
    }
}
