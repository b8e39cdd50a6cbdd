/*
 * Stores a ward chosen in the location picker through wardLazy, then calls fillAddressFields.
 * Unlike the province and district handlers it does no id comparison, so picking the same ward
 * again still refreshes the address.
 */
package app.agency.form;

import app.response.AgencyResponse;
import app.response.LocationResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WardSelected extends Lambda<Unit> implements Function1<LocationResponse, Unit> {

    public final OpenWardPicker picker;

    public WardSelected(OpenWardPicker openWardPicker) {
        super(1);
        this.picker = openWardPicker;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(LocationResponse location) {
        LocationResponse selected = location;
        AgencyResponse agency = this.picker.screen.agency;
        if (agency != null) {
            agency.wardLazy.setValue(AgencyResponse.delegatedProperties[5], selected);
        }
        // This call runs even when the screen has no agency.
        this.picker.screen.fillAddressFields();
        return Unit.INSTANCE;
    }
}
