/*
 * Receives the district chosen in the picker, stores it on the fragment through selectDistrict,
 * then refreshes the address fields.
 */
package app.address.picker;

import app.response.LocationResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DistrictResultHandler extends Lambda<Unit> implements Function1<LocationResponse, Unit> {
    public final DistrictPickerAction owner;

    public DistrictResultHandler(DistrictPickerAction owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(LocationResponse it) {
        // The picked value is forwarded unchanged. The refresh comes after it, so the fields read
        // the updated selection.
        AddRequestSupportFragment.selectDistrict(owner.owner, it);
        owner.owner.refreshAddressFields();
        return Unit.INSTANCE;
    }
}
