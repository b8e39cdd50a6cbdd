/*
 * Applies the province chosen in the location picker opened by ShowProvincePickerAction. The
 * fragment's selectProvince helper gets the choice first, and refreshAddressFields is called after
 * it.
 */
package app.address.picker;

import app.response.LocationResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProvinceSelectedAction extends Lambda implements Function1 {

    public final ShowProvincePickerAction owner;

    @Override
    public Object invoke(Object value) {
        LocationResponse locationResponse = (LocationResponse) value;
        // The location is passed on without a null check.
        AddRequestSupportFragment.selectProvince(this.owner.owner, locationResponse);
        this.owner.owner.refreshAddressFields();
        return Unit.INSTANCE;
    }

    public ProvinceSelectedAction(ShowProvincePickerAction showProvincePickerAction) {
        super(1);
        this.owner = showProvincePickerAction;
    }
}
