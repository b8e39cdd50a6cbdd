package app.agency;

import app.response.LocationResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.data.params.ListAgencyParam;

/**
 * Ward picked in the agency filter sheet: stores it in the sheet's filter and refreshes the field
 * titles, as ProvinceSelectionHandler and DistrictSelectionHandler do one level up.
 */
public final class WardSelectionHandler extends Lambda<Unit> implements Function1<LocationResponse, Unit> {
    public final AgencyFilterSheet.WardAction owner;

    @Override
    public Unit invoke(LocationResponse location) {
        ListAgencyParam param = owner.sheet.filterParam;
        LocationResponse ward;
        Integer id;
        if (param != null && (ward = param.getWard()) != null) {
            id = ward.id;
        } else {
            id = null;
        }
        // Compared by id; reselecting the same ward does not touch the filter or the titles.
        if (!Intrinsics.areEqual(id, location != null ? location.id : null)) {
            ListAgencyParam param1 = owner.sheet.filterParam;
            if (param1 != null) {
                // A null location, or one without an id, clears the ward.
                param1.setWard((location != null ? location.id : null) == null ? null : location);
            }
            owner.sheet.updateFilterTitles();
        }
        return Unit.INSTANCE;
    }

    public WardSelectionHandler(AgencyFilterSheet.WardAction owner) {
        super(1);
        this.owner = owner;
    }
}
