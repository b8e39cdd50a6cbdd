/*
 * Opens a single-choice user picker titled with the receiver string. Its item list is seeded with
 * the fragment's current receiver. The selection goes to ReceiverResultHandler, and the dialog is
 * shown in the fragment's child fragment manager.
 */
package app.address.picker;

import androidx.fragment.app.FragmentManager;

import app.response.UserInfoResponse;
import app.ui.userselect.UserSelectFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.staff.R;

public final class ReceiverPickerAction extends Lambda<Unit> implements Function0<Unit> {
    public final AddRequestSupportFragment owner;

    public ReceiverPickerAction(AddRequestSupportFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        UserSelectFragment picker = new UserSelectFragment();
        picker.multiSelect = false;
        picker.title = owner.getString(R.string.receiver);
        // With no receiver set yet, this list holds one null element, and that element is added to
        // allItems as is.
        ArrayList list = CollectionsKt.arrayListOf(new UserInfoResponse[]{owner.receiver});
        picker.allItems.addAll(list);
        // The handler keeps a reference to this action so it can reach the fragment when the
        // selection arrives.
        picker.onSelected = (Function1) (new ReceiverResultHandler(this));
        FragmentManager manager = owner.getChildFragmentManager();
        picker.showDialog(manager);
        return Unit.INSTANCE;
    }
}
