/*
 * Applies the users chosen in the people-involved dialog to the fragment: it sets the list view's
 * visibility, then replaces the people adapter's items with the choice.
 */
package app.address.picker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.base.adapter.BaseRecyclerAdapter;
import app.response.UserInfoResponse;
import app.util.AppUtilsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PeopleListAction extends Lambda implements Function1 {

    public final PeopleInvolvedClickAction owner;

    @Override
    public Object invoke(Object value) {
        ArrayList<UserInfoResponse> it = (ArrayList) value;
        Intrinsics.checkNotNullParameter(it, "it");
        // An empty selection hides the list; a non-empty selection shows it again.
        RecyclerView recyclerView = (RecyclerView) this.owner.fragment.findCachedView(ViewIds.rvPeopleInvolved);
        if (it.size() == 0) {
            // The empty branch asserts the view is non-null, while the other branch simply skips a
            // missing view.
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvPeopleInvolved");
            AppUtilsKt.setGone(recyclerView);
        } else if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        // Items are replaced even for an empty choice, which clears the adapter.
        BaseRecyclerAdapter peopleAdapter = this.owner.fragment.peopleAdapter;
        if (peopleAdapter != null) {
            peopleAdapter.replaceAll(it);
            return Unit.INSTANCE;
        }
        // A null adapter means the fragment's late-initialised adapter was never set. Kotlin then
        // throws UninitializedPropertyAccessException naming adapterPeopleInvolved, so throw null
        // is not reached.
        Intrinsics.throwUninitializedPropertyAccessException("adapterPeopleInvolved");
        throw null;
    }

    public PeopleListAction(PeopleInvolvedClickAction peopleInvolvedClickAction) {
        super(1);
        this.owner = peopleInvolvedClickAction;
    }
}
