/*
 * A no-argument action that reloads the locations of the LocationPickerFragment it holds. It does
 * this through the fragment's static reloadLocationsStatic helper, with the stored fragment as its
 * argument.
 */
package app.invoice.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadInvoicesAction extends Lambda<Unit> implements Function0<Unit> {

    public final LocationPickerFragment fragment;

    public ReloadInvoicesAction(LocationPickerFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        LocationPickerFragment.reloadLocationsStatic(fragment);
        return Unit.INSTANCE;
    }
}
