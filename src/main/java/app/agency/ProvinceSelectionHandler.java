/*
 * Takes the province picked in the sheet's province picker and writes it into filterParam only
 * when its id differs from the current province's id. For example, current id 3 and picked id 3
 * leaves things unchanged, while picked id 9 replaces it. A null pick or a pick with a null id
 * stores null. On a change, updateFilterTitles refreshes the fields.
 */
package app.agency;

import app.response.LocationResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.data.params.ListAgencyParam;

public final class ProvinceSelectionHandler extends Lambda<Unit> implements Function1<LocationResponse, Unit> {
    public final AgencyFilterSheet.ProvinceAction owner;

    @Override
    public Unit invoke(LocationResponse location) {
        ListAgencyParam param = owner.sheet.filterParam;
        LocationResponse province;
        Integer id;
        // A missing filterParam or province counts as id null for the comparison.
        if (param != null && (province = param.getProvince()) != null) {
            id = province.id;
        } else {
            id = null;
        }
        if (!Intrinsics.areEqual(id, location != null ? location.id : null)) {
            ListAgencyParam param1 = owner.sheet.filterParam;
            if (param1 != null) {
                // A pick with no id is stored as a null province.
                param1.setProvince((location != null ? location.id : null) == null ? null : location);
            }
            // Titles are redrawn only when the province changed.
            owner.sheet.updateFilterTitles();
        }
        return Unit.INSTANCE;
    }

    public ProvinceSelectionHandler(AgencyFilterSheet.ProvinceAction owner) {
        super(1);
        this.owner = owner;
    }
}
