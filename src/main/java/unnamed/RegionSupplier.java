/*
 * Builds a LocationResponse for one level of the location stored on a FilterGoOnline: id 0 uses
 * the district, 1 the province and 2 the ward. Each result carries that level's stored id and
 * display text and is tagged with the matching AdminLevel. The result is null when that level's id
 * is unset, so callers can tell an empty filter from a chosen place.
 */
package unnamed;

import app.enums.AdminLevel;
import app.response.FilterGoOnline;
import app.response.LocationResponse;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RegionSupplier extends Lambda<LocationResponse> implements Function0<LocationResponse> {
    public final int $id;
    public final Object $this;

    public RegionSupplier(int i, Object obj) {
        super(0);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final LocationResponse invoke() {
        int i = this.$id;
        // Returned unchanged, as null, when the chosen level has no id.
        LocationResponse locationResponse = null;
        if (i == 0) {
            if (((FilterGoOnline) this.$this).districtID != null) {
                FilterGoOnline filterGoOnline = (FilterGoOnline) this.$this;
                // Only the id and its display text are given as constructor values; the other
                // constructor values are passed as null.
                locationResponse = new LocationResponse(filterGoOnline.districtID, null, null, null, filterGoOnline.districtIDText, null, null, 110);
                // setKind runs after construction, so the level tag is set only on a non-null
                // result.
                locationResponse.setKind(AdminLevel.DISTRICT.level);
            }
            return locationResponse;
        } else if (i == 1) {
            if (((FilterGoOnline) this.$this).provinceID != null) {
                FilterGoOnline filterGoOnline2 = (FilterGoOnline) this.$this;
                locationResponse = new LocationResponse(filterGoOnline2.provinceID, null, null, null, filterGoOnline2.provinceIDText, null, null, 110);
                // Same as branch 0, using the province id, its text and the PROVINCE level.
                locationResponse.setKind(AdminLevel.PROVINCE.level);
            }
            return locationResponse;
        } else if (i == 2) {
            if (((FilterGoOnline) this.$this).wardID != null) {
                FilterGoOnline filterGoOnline3 = (FilterGoOnline) this.$this;
                locationResponse = new LocationResponse(filterGoOnline3.wardID, null, null, null, filterGoOnline3.wardIDText, null, null, 110);
                // Same as branch 0, using the ward id, its text and the WARD level.
                locationResponse.setKind(AdminLevel.WARD.level);
            }
            return locationResponse;
        } else {
            // Ids above 2 throw.
            throw null;
        }
    }
}
