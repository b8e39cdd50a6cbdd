/*
 * Handles a district chosen in the location picker opened by OpenDistrictPicker. It compares the
 * chosen id with the id of the agency's current district. Only when they differ does it store the
 * new district and ask the screen to run fillAddressFields.
 */
package app.agency.form;

import app.response.AgencyResponse;
import app.response.LocationResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DistrictSelected extends Lambda<Unit> implements Function1<LocationResponse, Unit> {

    public final OpenDistrictPicker picker;

    public DistrictSelected(OpenDistrictPicker openDistrictPicker) {
        super(1);
        this.picker = openDistrictPicker;
    }

    @Override // x1.p.b.l
    public Unit invoke(LocationResponse location) {
        LocationResponse selected = location;
        AgencyResponse agency = this.picker.screen.agency;
        Integer none = null;
        LocationResponse district;
        Integer currentId;
        // No agency, or an agency with no current district, counts as id null.
        if (agency != null && (district = agency.getDistrict3()) != null) {
            currentId = district.id;
        } else {
            currentId = null;
        }
        // Only react when a different district was chosen
        if (!Intrinsics.areEqual(currentId, selected != null ? selected.id : none)) {
            AgencyResponse target = this.picker.screen.agency;
            if (target != null) {
                target.districtLazy.setValue(AgencyResponse.delegatedProperties[4], selected);
            }
            this.picker.screen.fillAddressFields();
        }
        return Unit.INSTANCE;
    }
}
