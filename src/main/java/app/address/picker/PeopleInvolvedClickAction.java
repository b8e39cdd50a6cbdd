/*
 * Handles a tap on the people-involved field. A receiver must be chosen first; without one the
 * fragment shows the required-receiver message and no dialog opens. Otherwise a multi-select user
 * dialog opens on the child fragment manager, preloaded with the current people-involved list. Its
 * choice goes to PeopleListAction, which rewrites the list shown in the fragment.
 */
package app.address.picker;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.response.UserInfoResponse;
import app.ui.userselect.UserSelectFragment;
import app.util.AppUtilsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.staff.R;

public final class PeopleInvolvedClickAction extends Lambda implements Function1 {
    public final AddRequestSupportFragment fragment;

    @Override
    public Object invoke(Object value) {
        View owner = (View) value;
        Intrinsics.checkNotNullParameter(owner, "it");
        AddRequestSupportFragment requestSupportFragment = this.fragment;
        // receiver is only checked against null here; its value is not used.
        if (requestSupportFragment.receiver != null) {
            UserSelectFragment userSelectFragment = new UserSelectFragment();
            userSelectFragment.multiSelect = true;
            userSelectFragment.title = this.fragment.getString(R.string.people_involved);
            ArrayList<UserInfoResponse> arrayList = this.fragment.peopleInvolved;
            // A null list adds nothing. Otherwise the current people are appended to the dialog's
            // allItems.
            if (arrayList != null) {
                ArrayList<UserInfoResponse> arrayList2 = userSelectFragment.allItems;
                arrayList2.addAll(arrayList);
            }
            // PeopleListAction keeps this action as its owner so it can reach the fragment.
            userSelectFragment.onSelected = new PeopleListAction(this);
            FragmentManager manager = this.fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
            userSelectFragment.showDialog(manager);
        } else {
            String string = requestSupportFragment.getString(R.string.requied_receiver);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.requied_receiver)");
            AppUtilsKt.showMessage$default(requestSupportFragment, string, 0, 2, null);
        }
        return Unit.INSTANCE;
    }

    public PeopleInvolvedClickAction(AddRequestSupportFragment addRequestSupportFragment) {
        super(1);
        this.fragment = addRequestSupportFragment;
    }
}
