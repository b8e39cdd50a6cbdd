/*
 * Click callback for a person row in the people-involved list of SupportInfoFragment. It works
 * directly on that fragment's adapterPeopleInvolved.
 */
package app.request.ui;

import app.base.adapter.BaseRecyclerAdapter;
import app.response.UserInfoResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Removes the chosen person from the people-involved list if present. It throws if the people
 * adapter was never set.
 */
public final class PeopleInvolvedClickListener extends Lambda<Unit> implements Function1<UserInfoResponse, Unit> {
    public final SupportInfoFragment fragment;

    public PeopleInvolvedClickListener(SupportInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(UserInfoResponse userInfoResponse) {
        // A null person fails here with an exception naming "it", before the adapter is touched.
        Intrinsics.checkNotNullParameter(userInfoResponse, "it");
        BaseRecyclerAdapter baseRecyclerAdapter = this.fragment.adapterPeopleInvolved;
        if (baseRecyclerAdapter != null) {
            baseRecyclerAdapter.removeElementIfPresent(userInfoResponse);
            return Unit.INSTANCE;
        }
        // The adapter is read on every click, so the fragment must assign it before the first one.
        // Otherwise this throws UninitializedPropertyAccessException naming adapterPeopleInvolved.
        Intrinsics.throwUninitializedPropertyAccessException("adapterPeopleInvolved");
        throw null;
    }
}
