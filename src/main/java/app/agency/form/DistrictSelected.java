package app.agency.form;

import app.response.AgencyResponse;
import app.response.LocationResponse;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

/**
 * Stores a newly picked district and refreshes the address fields. It uses the same id comparison
 * as the province handler.
 */
public final class DistrictSelected extends h implements l<LocationResponse, k> {

    public final OpenDistrictPicker picker;

    public DistrictSelected(OpenDistrictPicker openDistrictPicker) {
        super(1);
        this.picker = openDistrictPicker;
    }

    @Override // x1.p.b.l
    public k e(LocationResponse location) {
        LocationResponse selected = location;
        AgencyResponse agency = this.picker.screen.agency;
        Integer none = null;
        LocationResponse district;
        Integer currentId;
        // With no agency or no district yet, the current id is null, so any non-null pick counts
        // as a change.
        if (agency != null && (district = agency.getDistrict3()) != null) {
            currentId = district.id;
        } else {
            currentId = null;
        }
        // Only react when a different district was chosen
        if (!g.a(currentId, selected != null ? selected.id : none)) {
            AgencyResponse target = this.picker.screen.agency;
            if (target != null) {
                target.districtLazy.b(AgencyResponse.delegatedProperties[4], selected);
            }
            // The refresh happens after storing, so fillAddressFields sees the new district.
            this.picker.screen.fillAddressFields();
        }
        return k.a;
    }
}
