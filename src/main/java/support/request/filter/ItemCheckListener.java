/*
 * Handles a tap on a filter row. It passes the bound item to the adapter's onItemChecked callback,
 * then sets the row's check icon from the item's selected flag as it stands after the callback
 * ran.
 */
package support.request.filter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.ViewIds;
import app.base.item.SelectItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemCheckListener extends Lambda<Unit> implements Function1<View, Unit> {

    public final View itemView;
    public final FilterTypeAdapter adapter;
    public final SelectItem item;

    @Override
    public Unit invoke(View p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        Function1<SelectItem<Integer, String>, Unit> onItemChecked = this.adapter.onItemChecked;
        // The callback runs first because it may flip item.selected; reading the flag before the
        // call would show the old state.
        if (onItemChecked != null) {
            onItemChecked.invoke(this.item);
        }

        AppCompatImageView ivChecked = (AppCompatImageView) this.itemView.findViewById(
                ViewIds.ivChecked);
        Intrinsics.checkNotNullExpressionValue(ivChecked, "ivChecked");
        // A null item always hides the icon.
        ivChecked.setVisibility(this.item != null && this.item.selected ? 0 : 4);
        return Unit.INSTANCE;
    }

    public ItemCheckListener(View itemView, FilterTypeAdapter adapter, SelectItem item) {
        super(1);
        this.itemView = itemView;
        this.adapter = adapter;
        this.item = item;
    }
}
