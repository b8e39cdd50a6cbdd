/*
 * When invoked, removes the given user from the fragment's people-involved adapter.
 */
package app.address.picker;

import app.base.adapter.BaseRecyclerAdapter;
import app.response.UserInfoResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PeopleRemovedAction extends Lambda implements Function1 {
    public final AddRequestSupportFragment owner;

    @Override
    public Object invoke(Object value) {
        UserInfoResponse userInfoResponse = (UserInfoResponse) value;
        Intrinsics.checkNotNullParameter(userInfoResponse, "it");
        BaseRecyclerAdapter peopleAdapter = this.owner.peopleAdapter;
        if (peopleAdapter != null) {
            // Removal goes through removeElementIfPresent, so a user not in the adapter leaves the
            // list as it is.
            peopleAdapter.removeElementIfPresent(userInfoResponse);
            return Unit.INSTANCE;
        }
        // When the adapter was never assigned, this fails the same way as in PeopleListAction.
        Intrinsics.throwUninitializedPropertyAccessException("adapterPeopleInvolved");
        throw null;
    }

    public PeopleRemovedAction(AddRequestSupportFragment addRequestSupportFragment) {
        super(1);
        this.owner = addRequestSupportFragment;
    }
}
