/*
 * Row click handler for SingleSelectOptionV2Adapter: it keeps the adapter and the bound item and,
 * when clicked, passes the item to the adapter's onItemSelected callback if one is set.
 */
package app.ui.select;

import android.view.View;

import app.base.item.SelectItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SingleSelectOptionV2ClickListener extends Lambda<Unit> implements Function1<View, Unit>
{
    public final SingleSelectOptionV2Adapter adapter;

    public final SelectItem item;

    @Override
    public Unit invoke(View it)
    {
        // The callback is read at click time; its result is dropped and Unit is always returned.
        Function1 listener = (Function1) this.adapter.onItemSelected;
        if (listener != null)
        {
            Unit v = (Unit) listener.invoke(this.item);
        }

        return Unit.INSTANCE;
    }

    public SingleSelectOptionV2ClickListener(SingleSelectOptionV2Adapter adapter, SelectItem selectItem)
    {
        super(1);
        this.adapter = adapter;
        this.item = selectItem;
    }
}
