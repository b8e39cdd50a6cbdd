package app.agency.form;

import app.response.AgencyResponse;
import app.response.LocationResponse;

import x1.k;
import x1.p.b.l;
import x1.p.c.h;

/**
 * Stores the picked ward and refreshes the address fields on every pick. Unlike province and
 * district, there is no check against the current value.
 */
public final class WardSelected extends h implements l<LocationResponse, k> {

    public final OpenWardPicker picker;

    public WardSelected(OpenWardPicker openWardPicker) {
        super(1);
        this.picker = openWardPicker;
    }

    @Override // x1.p.b.l
    public k e(LocationResponse location) {
        LocationResponse selected = location;
        AgencyResponse agency = this.picker.screen.agency;
        if (agency != null) {
            agency.wardLazy.b(AgencyResponse.delegatedProperties[5], selected);
        }
        this.picker.screen.fillAddressFields();
        return k.a;
    }
}
