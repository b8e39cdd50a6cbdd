package unnamed;

import app.enums.AdminLevel;
import app.response.FilterGoOnline;
import app.response.LocationResponse;

/**
 * Builds a LocationResponse for the region level chosen by $id: 0 district, 1 province, 2 ward.
 * Other ids throw NullPointerException.
 */
public final class RegionSupplier extends x1.p.c.h implements x1.p.b.a<LocationResponse> {
    public final int $id;
    public final Object $this;

    public RegionSupplier(int i, Object obj) {
        super(0);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final Object a() {
        int i = this.$id;
        LocationResponse locationResponse = null;
        if (i == 0) {
            // No id means null, never a location holding only text.
            if (((FilterGoOnline) this.$this).districtId != null) {
                FilterGoOnline filterGoOnline = (FilterGoOnline) this.$this;
                locationResponse = new LocationResponse(filterGoOnline.districtId, null, null, null, filterGoOnline.districtIdText, null, null, 110);
                // The constructor does not take the level, so each branch must set its own
                // AdminLevel afterwards.
                locationResponse.setLevel(AdminLevel.DISTRICT.level);
            }
            return locationResponse;
        } else if (i == 1) {
            if (((FilterGoOnline) this.$this).provinceId != null) {
                FilterGoOnline filterGoOnline2 = (FilterGoOnline) this.$this;
                locationResponse = new LocationResponse(filterGoOnline2.provinceId, null, null, null, filterGoOnline2.provinceIdText, null, null, 110);
                locationResponse.setLevel(AdminLevel.PROVINCE.level);
            }
            return locationResponse;
        } else if (i == 2) {
            if (((FilterGoOnline) this.$this).wardId != null) {
                FilterGoOnline filterGoOnline3 = (FilterGoOnline) this.$this;
                locationResponse = new LocationResponse(filterGoOnline3.wardId, null, null, null, filterGoOnline3.wardIdText, null, null, 110);
                locationResponse.setLevel(AdminLevel.WARD.level);
            }
            return locationResponse;
        } else {
            throw null;
        }
    }
}
