/*
 * Flips a tapped filter item's selected flag and redraws the whole filter list. The redraw is
 * needed because the row background only changes when a row is bound.
 */
package support.request.filter;

import androidx.recyclerview.widget.RecyclerView;

import app.base.item.SelectItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemToggleListener extends Lambda<Unit> implements
        Function1<SelectItem<Integer, String>, Unit> {

    public final ProductFilterDialogFragment fragment;

    @Override
    public Unit invoke(SelectItem<Integer, String> p1) {
        SelectItem<Integer, String> item = (SelectItem) p1;
        if (item != null) {
            item.selected = item.selected ^ true;
        }

        RecyclerView.Adapter adapter = this.fragment.filterAdapter;
        // filterAdapter is assigned in ProductFilterDialogFragment.onViewCreated; a tap before
        // that throws the uninitialized-property exception.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    public ItemToggleListener(ProductFilterDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
