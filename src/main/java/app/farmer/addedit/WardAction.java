/*
 * Opens the ward picker only when the farmer has a district ID. The picker is scoped to the stored
 * district and preselects the stored ward, and WardResultCallback applies the choice.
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

public final class WardAction
        extends Lambda<Unit>
        implements Function0<Unit> {
    public final AddEditFarmerFragment host;

    @Override
    public Unit invoke() {
        // A null farmer or null district ID skips the dialog, so a ward can be picked only after a
        // district.
        if ((this.host.farmer != null ? this.host.farmer.districtID : null) != null) {
            LocationPickerFragment dialog = new LocationPickerFragment();
            dialog.title = this.host.getString(R.string.ward);
            dialog.currentLocation = this.host.farmer != null ? this.host.farmer.getDistrict2() : null;
            // The current ward is read from slot 4, the slot WardResultCallback writes. Passes
            // null when no farmer is loaded.
            dialog.selectedLocation = this.host.farmer != null ? (LocationResponse) this.host.farmer.wardDelegate.getValue(FarmerResponse.properties4[4]) : null;
            dialog.onLocationSelected = new WardResultCallback(this);
            FragmentManager manager = this.host.getChildFragmentManager();
            dialog.showDialog(manager);
        }
        return Unit.INSTANCE;
    }

    public WardAction(AddEditFarmerFragment host) {
        super(0);
        this.host = host;
    }
}
