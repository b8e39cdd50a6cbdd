/*
 * Builds a LocationResponse for one administrative level of the agency held in receiver: id 0
 * gives the district, 1 the province and 2 the ward. Each branch copies that level's id and
 * display text into a new response and tags it with the matching AdminLevel. When that level's id
 * is missing, the branch returns null instead.
 */
package unnamed;

import app.enums.AdminLevel;
import app.response.AgencyResponse;
import app.response.LocationResponse;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AreaItemFactory extends Lambda<LocationResponse> implements Function0<LocationResponse> {
    // Selects which administrative level this instance builds
    public final int id;
    public final Object receiver;

    public AreaItemFactory(int id, Object receiver) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final LocationResponse invoke() {
        int i = this.id;
        // Stays null unless the chosen level's id is present, so callers must handle a null
        // result.
        LocationResponse locationResponse = null;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    if (((AgencyResponse) this.receiver).wardId != null) {
                        AgencyResponse agency = (AgencyResponse) this.receiver;
                        locationResponse = new LocationResponse(agency.wardId, null, null, null, agency.wardIdText, null, null, 110);
                        locationResponse.setKind(AdminLevel.WARD.level);
                    }
                    return locationResponse;
                }
                // Ids other than 0, 1 and 2 throw NullPointerException.
                throw null;
            } else if (((AgencyResponse) this.receiver).provinceId != null) {
                AgencyResponse agency = (AgencyResponse) this.receiver;
                locationResponse = new LocationResponse(agency.provinceId, null, null, null, agency.provinceIdText, null, null, 110);
                locationResponse.setKind(AdminLevel.PROVINCE.level);
            }
            return locationResponse;
        }
        // Id 0 reaches here after both outer checks. Example: with districtId null, the result is
        // null and districtIdText is never read.
        if (((AgencyResponse) this.receiver).districtId != null) {
            AgencyResponse agency = (AgencyResponse) this.receiver;
            locationResponse = new LocationResponse(agency.districtId, null, null, null, agency.districtIdText, null, null, 110);
            locationResponse.setKind(AdminLevel.DISTRICT.level);
        }
        return locationResponse;
    }
}
