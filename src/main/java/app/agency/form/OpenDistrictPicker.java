/*
 * Opens a location picker for the district, but only once the agency has a province. It passes the
 * current district as selectedLocation and the province as currentLocation, and reports back
 * through DistrictSelected.
 */
package app.agency.form;

import androidx.fragment.app.FragmentManager;

import app.invoice.list.LocationPickerFragment;
import app.response.AgencyResponse;
import app.response.LocationResponse;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenDistrictPicker extends Lambda<Unit> implements Function0<Unit> {

    public final AgencyEditScreen screen;

    public OpenDistrictPicker(AgencyEditScreen agencyEditScreen) {
        super(0);
        this.screen = agencyEditScreen;
    }

    @Override // x1.p.b.a
    public Unit invoke() {
        AgencyResponse agency = this.screen.agency;
        LocationResponse none = null;
        // With no agency or no province, no dialog is shown and nothing changes.
        if ((agency != null ? agency.getProvince3() : null) != null) {
            LocationPickerFragment locationPickerFragment = new LocationPickerFragment();
            locationPickerFragment.title = this.screen.getString(R.string.district);
            AgencyResponse current = this.screen.agency;
            locationPickerFragment.selectedLocation = current != null ? current.getDistrict3() : null;
            AgencyResponse target = this.screen.agency;
            // The province goes in as currentLocation, which OpenProvincePicker never sets for its
            // own picker.
            locationPickerFragment.currentLocation = target != null ? target.getProvince3() : none;
            locationPickerFragment.onLocationSelected = new DistrictSelected(this);
            FragmentManager manager = this.screen.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
            locationPickerFragment.showDialog(manager);
        }
        return Unit.INSTANCE;
    }
}
