/*
 * Click handler for a MultiSelectAdapter row: it keeps the adapter and the row's item and, on
 * click, passes that item to the adapter's onItemClick callback when one is set.
 */
package app.ui.select;

import android.view.View;

import app.response.DictionaryResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MultiSelectClickListener extends Lambda<Unit> implements Function1<View, Unit>
{
    public final DictionaryResponse item;

    public MultiSelectClickListener(final MultiSelectAdapter adapter, final DictionaryResponse item)
    {
        super(1);

        this.adapter = adapter;
        this.item = item;
    }

    public final MultiSelectAdapter adapter;

    @Override
    public Unit invoke(final View it)
    {
        // The callback is read from the adapter at click time, not fixed when the row was bound.
        final Function1<DictionaryResponse, Unit> onItemClick = this.adapter.onItemClick;

        if (onItemClick != null)
        {
            final Unit invoke = onItemClick.invoke(item);
        }

        return Unit.INSTANCE;
    }
}
