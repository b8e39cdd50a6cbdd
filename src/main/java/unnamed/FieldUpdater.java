/*
 * Applies a chosen LocationResponse to one level of an AgencyResponse address and rebuilds its
 * address text. $id 1 sets the province, 0 the district and 2 the ward. Setting the province or
 * the district nulls the delegated property of the level just below, and the address lists the
 * chosen level and the levels above it, lowest first.
 */
package unnamed;

import app.response.AgencyResponse;
import app.response.LocationResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FieldUpdater extends Lambda<Unit> implements Function1<LocationResponse, Unit> {
    public final int $id;
    public final Object $this;

    public FieldUpdater(int i, Object obj) {
        super(1);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final Unit invoke(LocationResponse value) {
        int i = this.$id;
        String nullText = null;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                // Example: ward W, district D and province P give the address "W, D, P". A null
                // location or an unset text appears as the word null inside the string.
                LocationResponse location = (LocationResponse) value;
                ((AgencyResponse) this.$this).wardId = location != null ? location.id : null;
                ((AgencyResponse) this.$this).wardIdText = location != null ? location.text : nullText;
                ((AgencyResponse) this.$this).address = ((AgencyResponse) this.$this).wardIdText + ", "
                        + ((AgencyResponse) this.$this).districtIdText + ", " + ((AgencyResponse) this.$this).provinceIdText;
                return Unit.INSTANCE;
            }
            // Province change: the district delegate (delegatedProperties[4]) is set to null, and
            // address holds just the province text, which is null when location is null.
            LocationResponse location = (LocationResponse) value;
            ((AgencyResponse) this.$this).provinceId = location != null ? location.id : null;
            ((AgencyResponse) this.$this).provinceIdText = location != null ? location.text : null;
            ((AgencyResponse) this.$this).districtLazy.setValue(AgencyResponse.delegatedProperties[4], null);
            AgencyResponse agency = (AgencyResponse) this.$this;
            agency.address = agency.provinceIdText;
            return Unit.INSTANCE;
        }
        // District change: the ward delegate (delegatedProperties[5]) is set to null, and address
        // becomes "district, province".
        LocationResponse location = (LocationResponse) value;
        ((AgencyResponse) this.$this).districtId = location != null ? location.id : null;
        ((AgencyResponse) this.$this).districtIdText = location != null ? location.text : null;
        ((AgencyResponse) this.$this).wardLazy.setValue(AgencyResponse.delegatedProperties[5], null);
        ((AgencyResponse) this.$this).address = ((AgencyResponse) this.$this).districtIdText + ", "
                + ((AgencyResponse) this.$this).provinceIdText;
        return Unit.INSTANCE;
    }
}
