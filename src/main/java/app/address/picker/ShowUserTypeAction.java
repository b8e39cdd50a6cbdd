/*
 * Opens a bottom sheet for choosing the request object. Each AgencyRole becomes an item keyed by
 * its integer code and labelled from its string resource, in values() order. The fragment's
 * current requestTypeId is preselected through an item that has only a key. The choice goes to
 * UserTypeSelectedAction, which stores the code and fills the user-type field.
 */
package app.address.picker;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import app.base.item.SelectItem;
import app.enums.AgencyRole;
import app.select.dialog.SingleSelectBottomSheetDialog;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.staff.R;

public final class ShowUserTypeAction extends Lambda implements Function0 {
    public final AddRequestSupportFragment owner;

    @Override
    public Object invoke() {
        SingleSelectBottomSheetDialog singleSelectBottomSheetDialog = new SingleSelectBottomSheetDialog();
        String string = this.owner.getString(R.string.request_object);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.request_object)");
        singleSelectBottomSheetDialog.setTitle(string);
        // The preselected item carries only requestTypeId as its key, with no label, and that id
        // may be null.
        singleSelectBottomSheetDialog.selectedItem = new SelectItem(this.owner.requestTypeId, null, false, null, null, null, 62);
        AgencyRole[] roles = AgencyRole.values();
        // The capacity is the role count, since each role adds exactly one item.
        ArrayList<SelectItem<?, String>> arrayList = new ArrayList<>(roles.length);
        for (AgencyRole agencyRole : roles) {
            arrayList.add(new SelectItem(Integer.valueOf(agencyRole.code), this.owner.getString(agencyRole.textRes), false, null, null, null, 60));
        }
        // toMutableList makes a copy as an ArrayList, and setItems receives that copy.
        singleSelectBottomSheetDialog.setItems((ArrayList) CollectionsKt.toMutableList(arrayList));
        singleSelectBottomSheetDialog.onSelect = new UserTypeSelectedAction(this);
        FragmentManager manager = this.owner.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
        singleSelectBottomSheetDialog.showDialog(manager);
        return Unit.INSTANCE;
    }

    public ShowUserTypeAction(AddRequestSupportFragment addRequestSupportFragment) {
        super(0);
        this.owner = addRequestSupportFragment;
    }
}
