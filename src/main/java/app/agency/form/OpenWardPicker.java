/*
 * Opens a location picker for the ward once the agency has a district. It passes the current ward
 * as selectedLocation and the district as currentLocation, and WardSelected stores the result.
 * Without an agency or a district, the tap does nothing.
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

public final class OpenWardPicker extends Lambda<Unit> implements Function0<Unit> {

    public final AgencyEditScreen screen;

    public OpenWardPicker(AgencyEditScreen agencyEditScreen) {
        super(0);
        this.screen = agencyEditScreen;
    }

    @Override // x1.p.b.a
    public Unit invoke() {
        AgencyResponse agency = this.screen.agency;
        LocationResponse none = null;
        if ((agency != null ? agency.getDistrict3() : null) != null) {
            LocationPickerFragment locationPickerFragment = new LocationPickerFragment();
            locationPickerFragment.title = this.screen.getString(R.string.ward);
            AgencyResponse current = this.screen.agency;
            // The current ward is read through wardLazy, the same property that WardSelected
            // writes.
            locationPickerFragment.selectedLocation = current != null ? (LocationResponse) current.wardLazy.getValue(AgencyResponse.delegatedProperties[5]) : null;
            AgencyResponse target = this.screen.agency;
            locationPickerFragment.currentLocation = target != null ? target.getDistrict3() : none;
            locationPickerFragment.onLocationSelected = new WardSelected(this);
            FragmentManager manager = this.screen.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
            locationPickerFragment.showDialog(manager);
        }
        return Unit.INSTANCE;
    }
}
