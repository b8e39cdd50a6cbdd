/*
 * Row click handler for PopupSelectOptionAdapter: it keeps the adapter and the bound item and,
 * when the row is clicked, passes the item to the adapter's onItemSelected callback if that
 * callback is not null.
 */
package app.ui.select;

import android.view.View;

import app.base.item.SelectItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PopupSelectOptionClickListener extends Lambda<Unit> implements Function1<View, Unit>
{
    public final SelectItem item;

    public PopupSelectOptionClickListener(final PopupSelectOptionAdapter adapter, final SelectItem item)
    {
        super(1);
        this.adapter = adapter;
        this.item = item;
    }

    public final PopupSelectOptionAdapter adapter;

    @Override
    public Unit invoke(final View it)
    {
        // The callback is read from the adapter at tap time, so the adapter owns it.
        final Function1<SelectItem<?, String>, Unit> onItemSelected = this.adapter.onItemSelected;

        if (onItemSelected != null)
        {
            final Unit invoke = onItemSelected.invoke(item);
        }

        return Unit.INSTANCE;
    }
}
