/*
 * Opens the district location picker, but only when the farmer has a province ID; otherwise the
 * call does nothing. The picker is scoped to the stored province and preselects the current
 * district. DistrictResultCallback handles the choice.
 */
package app.farmer.addedit;

import androidx.fragment.app.FragmentManager;

import app.invoice.list.LocationPickerFragment;
import app.response.FarmerResponse;
import app.response.LocationResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.staff.R;

public final class DistrictAction
        extends Lambda<Unit>
        implements Function0<Unit> {
    public final AddEditFarmerFragment host;

    @Override
    public Unit invoke() {
        // A null farmer and a null province ID both skip the dialog, so a district cannot be
        // picked before a province.
        if ((this.host.farmer != null ? this.host.farmer.provinceID : null) != null) {
            LocationPickerFragment dialog = new LocationPickerFragment();
            dialog.title = this.host.getString(R.string.district);
            // currentLocation is the parent province and selectedLocation is the current district.
            // WardAction uses the same pair one level down.
            dialog.currentLocation = this.host.farmer != null ? (LocationResponse) this.host.farmer.provinceDelegate.getValue(FarmerResponse.properties4[2]) : null;
            dialog.selectedLocation = this.host.farmer != null ? this.host.farmer.getDistrict2() : null;
            dialog.onLocationSelected = new DistrictResultCallback(this);
            FragmentManager manager = this.host.getChildFragmentManager();
            dialog.showDialog(manager);
        }
        return Unit.INSTANCE;
    }

    public DistrictAction(AddEditFarmerFragment host) {
        super(0);
        this.host = host;
    }
}
