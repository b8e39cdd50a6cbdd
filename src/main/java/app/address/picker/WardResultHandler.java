/*
 * Receives the ward chosen in the picker, stores it on the fragment through selectWard, then
 * refreshes the address fields.
 */
package app.address.picker;

import app.response.LocationResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WardResultHandler extends Lambda<Unit> implements Function1<LocationResponse, Unit> {
    public final WardPickerAction owner;

    public WardResultHandler(WardPickerAction owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(LocationResponse it) {
        // The picked value is passed on unchanged. The refresh runs after it, so the fields show
        // the new ward.
        AddRequestSupportFragment.selectWard(owner.owner, it);
        owner.owner.refreshAddressFields();
        return Unit.INSTANCE;
    }
}
