/*
 * Handles a row choice in the target list. It marks the chosen RoutingTask as selected through
 * isNew and records it as the fragment's selectedRoute. It then clears isNew on the other rows and
 * refreshes the list and the save button. Choosing a row that is already selected does nothing, so
 * a selection cannot be toggled off this way.
 */
package app.routing.target;

import androidx.recyclerview.widget.RecyclerView;

import app.base.adapter.BaseRecyclerAdapter;
import app.response.RoutingTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

public final class TargetSelectAction extends Lambda<Unit> implements Function1<RoutingTask, Unit> {

    public final GoOnlinePlanFragment fragment;

    public Unit invoke(RoutingTask item) {
        // A null item also passes this check and sets selectedRoute to null.
        if (item == null || !item.isNew) {
            if (item != null) {
                item.isNew = true;
            }
            this.fragment.selectedRoute = item;
            BaseRecyclerAdapter baseRecyclerAdapter = this.fragment.planAdapter;
            if (baseRecyclerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Uncheck every item except the selected target (same id and same type)
            Iterator it = baseRecyclerAdapter.items.iterator();
            while (it.hasNext()) {
                RoutingTask other = (RoutingTask) it.next();
                // For a chosen item with id 5 and type 2, a row with id 5 and type 3 fails the
                // second test and is cleared, as is any row with a different id.
                if (Intrinsics.areEqual(other != null ? other.targetObjectId : null,
                        item != null ? item.targetObjectId : null)) {
                    RoutingTask selected = this.fragment.selectedRoute;
                    if (Intrinsics.areEqual(selected != null ? selected.targetObjectTypeId : null,
                            other != null ? other.targetObjectTypeId : null)) {
                        continue;
                    }
                }
                if (other != null) {
                    other.isNew = false;
                }
            }
            RecyclerView.Adapter adapter = this.fragment.planAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // The whole list is redrawn because any number of rows may have changed their mark.
            adapter.notifyDataSetChanged();
            this.fragment.updateSaveButton();
        }
        return Unit.INSTANCE;
    }

    public TargetSelectAction(GoOnlinePlanFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
