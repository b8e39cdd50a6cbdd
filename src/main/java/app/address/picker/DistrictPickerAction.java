/*
 * Opens a location picker for the district field, or explains why it cannot. When a province is
 * selected, the picker is titled with the district input's hint, scoped to the selected province
 * and preselected with the current district. It is shown in the fragment's child fragment manager,
 * and the choice is sent to DistrictResultHandler. Without a province, a message built from the
 * province and district hints is shown instead.
 */
package app.address.picker;

import androidx.fragment.app.FragmentManager;

import app.ViewIds;
import app.invoice.list.LocationPickerFragment;
import app.util.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.customview.texts.TextInputViewV3;
import vn.com.cyretro.binhdien.staff.R;

public final class DistrictPickerAction extends Lambda<Unit> implements Function0<Unit> {
    public final AddRequestSupportFragment owner;

    public DistrictPickerAction(AddRequestSupportFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        AddRequestSupportFragment fragment = this.owner;
        // The selected province is the precondition, because it becomes the picker's
        // currentLocation that scopes the list of districts.
        if (fragment.selectedProvince != null) {
            // A fresh picker is created on each call, so its title, scope and selection are always
            // read from the fragment's current state.
            LocationPickerFragment picker = new LocationPickerFragment();
            ((LocationPickerFragment) picker).title =
                    ((TextInputViewV3) owner._$_findCachedViewById(ViewIds.tivDistrict)).getHint();
            AddRequestSupportFragment current = this.owner;
            ((LocationPickerFragment) picker).currentLocation = current.selectedProvince;
            ((LocationPickerFragment) picker).selectedLocation = current.selectedDistrict;
            ((LocationPickerFragment) picker).onLocationSelected = (Function1) (new DistrictResultHandler(this));
            // The child fragment manager ties the dialog's lifecycle to this fragment instead of
            // its activity.
            FragmentManager manager = owner.getChildFragmentManager();
            ((LocationPickerFragment) picker).showDialog(manager);
        } else {
            // A district can only be chosen after its province
            String message = fragment.getString(R.string.template_choose_parent_first,
                    ((TextInputViewV3) fragment._$_findCachedViewById(ViewIds.tivProvince)).getHint(),
                    ((TextInputViewV3) owner._$_findCachedViewById(ViewIds.tivDistrict)).getHint());
            // In this branch no picker opens; only the message appears.
            AppUtilsKt.showMessage$default(fragment, message, 0, 2, null);
        }

        return Unit.INSTANCE;
    }
}
