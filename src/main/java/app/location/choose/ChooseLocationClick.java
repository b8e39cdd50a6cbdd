/*
 * Handles a tap on one location row: it passes that row's LocationResponse to the adapter's
 * clickListener and skips the call if the listener is null.
 */
package app.location.choose;

import android.view.View;

import app.response.LocationResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseLocationClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final ChooseLocationAdapter adapter;
    public final LocationResponse item;

    @Override
    public Unit invoke(View o) {
        View it = (View) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // The listener is read from the adapter when the row is tapped, not stored in this object.
        Function1<LocationResponse, Unit> listener = this.adapter.clickListener;
        if (listener != null) {
            listener.invoke(this.item);
        }
        return Unit.INSTANCE;
    }

    public ChooseLocationClick(ChooseLocationAdapter adapter, int i, LocationResponse locationResponse) {
        super(1);
        this.adapter = adapter;
        this.item = locationResponse;
    }
}
