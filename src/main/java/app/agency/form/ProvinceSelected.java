/*
 * Handles a province chosen in the location picker. It compares the chosen id with the id of the
 * agency's current province. Only when they differ does it store the new province through
 * provinceLazy and call fillAddressFields.
 */
package app.agency.form;

import app.response.AgencyResponse;
import app.response.LocationResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProvinceSelected extends Lambda<Unit> implements Function1<LocationResponse, Unit> {

    public final OpenProvincePicker picker;

    public ProvinceSelected(OpenProvincePicker openProvincePicker) {
        super(1);
        this.picker = openProvincePicker;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(LocationResponse location) {
        LocationResponse selected = location;
        AgencyResponse agency = this.picker.screen.agency;
        Integer none = null;
        LocationResponse province;
        Integer currentId;
        if (agency != null && (province = agency.getProvince3()) != null) {
            currentId = province.id;
        } else {
            currentId = null;
        }
        // Only react when a different province was chosen
        if (!Intrinsics.areEqual(currentId, selected != null ? selected.id : none)) {
            AgencyResponse target = this.picker.screen.agency;
            if (target != null) {
                // Only the province is stored here; this handler does not change the district.
                target.provinceLazy.setValue(AgencyResponse.delegatedProperties[3], selected);
            }
            this.picker.screen.fillAddressFields();
        }
        return Unit.INSTANCE;
    }
}
