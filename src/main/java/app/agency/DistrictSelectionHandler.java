/*
 * Takes the district picked in the sheet's district picker and writes it into the sheet's
 * filterParam only when it differs by id from the current district. For example, with current id
 * 5, a pick with id 5 does nothing and a pick with id 7 replaces the district. A pick that is null
 * or has a null id stores null. When filterParam changes, updateFilterTitles runs so the fields
 * show the new value.
 */
package app.agency;

import app.response.LocationResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.data.params.ListAgencyParam;

public final class DistrictSelectionHandler extends Lambda<Unit> implements Function1<LocationResponse, Unit> {
    public final AgencyFilterSheet.DistrictAction owner;

    @Override
    public Unit invoke(LocationResponse location) {
        ListAgencyParam param = owner.sheet.filterParam;
        LocationResponse district;
        Integer id;
        // A missing filterParam or district counts as id null, so picking a null-id location then
        // is a no-op.
        if (param != null && (district = param.getDistrict()) != null) {
            id = district.id;
        } else {
            id = null;
        }
        if (!Intrinsics.areEqual(id, location != null ? location.id : null)) {
            ListAgencyParam param1 = owner.sheet.filterParam;
            if (param1 != null) {
                // A pick with no id is stored as null rather than as a location without an id.
                param1.setDistrict((location != null ? location.id : null) == null ? null : location);
            }
            // Titles are refreshed only on a real change.
            owner.sheet.updateFilterTitles();
        }
        return Unit.INSTANCE;
    }

    public DistrictSelectionHandler(AgencyFilterSheet.DistrictAction owner) {
        super(1);
        this.owner = owner;
    }
}
