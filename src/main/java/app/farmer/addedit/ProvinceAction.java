/*
 * Opens the location picker titled for provinces and sends the choice to ProvinceResultCallback.
 * Unlike the district and ward pickers, it passes no parent location or current selection and has
 * no precondition, so it opens on every call.
 */
package app.farmer.addedit;

import androidx.fragment.app.FragmentManager;

import app.invoice.list.LocationPickerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.staff.R;

public final class ProvinceAction
        extends Lambda<Unit>
        implements Function0<Unit> {
    public final AddEditFarmerFragment host;

    @Override
    public Unit invoke() {
        LocationPickerFragment dialog = new LocationPickerFragment();
        dialog.title = this.host.getString(R.string.province);
        dialog.onLocationSelected = new ProvinceResultCallback(this);
        FragmentManager manager = this.host.getChildFragmentManager();
        dialog.showDialog(manager);
        return Unit.INSTANCE;
    }

    public ProvinceAction(AddEditFarmerFragment host) {
        super(0);
        this.host = host;
    }
}
