package app.agency.form;

import app.response.AgencyResponse;
import app.response.LocationResponse;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

/**
 * Stores a newly picked province and refreshes the address fields.
 */
public final class ProvinceSelected extends h implements l<LocationResponse, k> {

    public final OpenProvincePicker picker;

    public ProvinceSelected(OpenProvincePicker openProvincePicker) {
        super(1);
        this.picker = openProvincePicker;
    }

    @Override // x1.p.b.l
    public k e(LocationResponse location) {
        LocationResponse selected = location;
        AgencyResponse agency = this.picker.screen.agency;
        Integer none = null;
        LocationResponse province;
        Integer currentId;
        // Ids are compared. Picking the province already set changes nothing, and so does a null
        // pick when no province is set.
        if (agency != null && (province = agency.getProvince3()) != null) {
            currentId = province.id;
        } else {
            currentId = null;
        }
        // Only react when a different province was chosen
        if (!g.a(currentId, selected != null ? selected.id : none)) {
            AgencyResponse target = this.picker.screen.agency;
            if (target != null) {
                target.provinceLazy.b(AgencyResponse.delegatedProperties[3], selected);
            }
            // The refresh runs only on a real change, after the new province is stored.
            this.picker.screen.fillAddressFields();
        }
        return k.a;
    }
}
