/*
 * Opens a location picker for the province, titled with the province string and preselected with
 * the agency's current province. ProvinceSelected handles the choice. Unlike the district and ward
 * pickers, it has no precondition and sets no currentLocation.
 */
package app.agency.form;

import androidx.fragment.app.FragmentManager;

import app.invoice.list.LocationPickerFragment;
import app.response.AgencyResponse;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenProvincePicker extends Lambda<Unit> implements Function0<Unit> {

    public final AgencyEditScreen screen;

    public OpenProvincePicker(AgencyEditScreen agencyEditScreen) {
        super(0);
        this.screen = agencyEditScreen;
    }

    @Override // x1.p.b.a
    public Unit invoke() {
        LocationPickerFragment locationPickerFragment = new LocationPickerFragment();
        locationPickerFragment.title = this.screen.getString(R.string.province);
        AgencyResponse agency = this.screen.agency;
        // Null when the screen has no agency or no province yet.
        locationPickerFragment.selectedLocation = agency != null ? agency.getProvince3() : null;
        locationPickerFragment.onLocationSelected = new ProvinceSelected(this);
        FragmentManager manager = this.screen.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
        locationPickerFragment.showDialog(manager);
        return Unit.INSTANCE;
    }
}
