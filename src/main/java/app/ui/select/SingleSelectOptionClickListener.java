/*
 * Row click handler for SingleSelectOptionAdapter: it holds the adapter and the row's item and, on
 * click, forwards that item to the adapter's onItemSelected callback, doing nothing when that
 * callback is null.
 */
package app.ui.select;

import android.view.View;

import app.base.item.SelectItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SingleSelectOptionClickListener extends Lambda<Unit> implements Function1<View, Unit>
{
    public final SingleSelectOptionAdapter adapter;

    public final SelectItem item;

    @Override
    public Unit invoke(View it)
    {
        // Looked up at click time; the callback's result is discarded and Unit is returned.
        Function1 listener = (Function1) this.adapter.onItemSelected;
        if (listener != null)
        {
            Unit v = (Unit) listener.invoke(this.item);
        }

        return Unit.INSTANCE;
    }

    public SingleSelectOptionClickListener(SingleSelectOptionAdapter adapter, SelectItem selectItem)
    {
        super(1);
        this.adapter = adapter;
        this.item = selectItem;
    }
}
