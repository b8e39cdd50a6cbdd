package app.agency.form;

import androidx.fragment.app.FragmentManager;

import app.prilator.list.LocationPickerFragment;
import app.response.AgencyResponse;

import vn.com.cyretro.binhdien.staff.R;

import x1.k;
import x1.p.b.a;
import x1.p.c.g;
import x1.p.c.h;

/**
 * Opens the location picker for provinces with the agency's current province preselected. Unlike
 * the district and ward pickers, it sets no parent location.
 */
public final class OpenProvincePicker extends h implements a<k> {

    public final AgencyEditScreen screen;

    public OpenProvincePicker(AgencyEditScreen agencyEditScreen) {
        super(0);
        this.screen = agencyEditScreen;
    }

    @Override // x1.p.b.a
    public k a() {
        LocationPickerFragment locationPickerFragment = new LocationPickerFragment();
        locationPickerFragment.title = this.screen.getString(R.string.province);
        AgencyResponse agency = this.screen.agency;
        locationPickerFragment.selectedLocation = agency != null ? agency.getProvince3() : null;
        // ProvinceSelected ignores a pick that equals the current province.
        locationPickerFragment.onLocationSelected = new ProvinceSelected(this);
        FragmentManager manager = this.screen.getChildFragmentManager();
        g.d(manager, "childFragmentManager");
        locationPickerFragment.showDialog(manager);
        return k.a;
    }
}
