/*
 * Selection handler for LocationPickerFragment's list: it hands the chosen location to the
 * fragment's onLocationSelected listener when one is set.
 */
package app.invoice.list;

import app.response.LocationResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListItemSelectListener extends Lambda<Unit> implements Function1<LocationResponse, Unit> {

    public final LocationPickerFragment fragment;

    public ListItemSelectListener(LocationPickerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(LocationResponse item) {
        // The listener is read at selection time and typed raw, so its invocation is unchecked. A
        // null listener makes the selection a no-op.
        Function1 listener = fragment.onLocationSelected;
        if (listener != null) {
            listener.invoke(item);
        }
        fragment.getTitleRes();
        return Unit.INSTANCE;
    }
}
