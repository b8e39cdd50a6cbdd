/*
 * Opens the location picker for choosing a province. The dialog's title is the province field's
 * hint, and the fragment's current selectedProvince is preselected. The choice goes to
 * ProvinceSelectedAction, which stores it and refreshes the address fields.
 */
package app.address.picker;

import androidx.fragment.app.FragmentManager;

import app.ViewIds;
import app.invoice.list.LocationPickerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.customview.texts.TextInputViewV3;

public final class ShowProvincePickerAction extends Lambda implements Function0 {

    public final AddRequestSupportFragment owner;

    @Override
    public Object invoke() {
        LocationPickerFragment locationPickerFragment = new LocationPickerFragment();
        // Reusing the hint gives the dialog the same text as the province field.
        locationPickerFragment.title = ((TextInputViewV3) this.owner.findCachedView(ViewIds.tivProvince)).getHint();
        locationPickerFragment.selectedLocation = this.owner.selectedProvince;
        locationPickerFragment.onLocationSelected = new ProvinceSelectedAction(this);
        FragmentManager manager = this.owner.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
        locationPickerFragment.showDialog(manager);
        return Unit.INSTANCE;
    }

    public ShowProvincePickerAction(AddRequestSupportFragment addRequestSupportFragment) {
        super(0);
        this.owner = addRequestSupportFragment;
    }
}
