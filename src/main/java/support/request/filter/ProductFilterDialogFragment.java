/*
 * Bottom sheet that lets the user tick request types to filter by. The caller sets requestTypes,
 * selectedTypes and onFilterChanged before showing it. onViewCreated turns each request type into
 * a SelectItem, checked when its id is in selectedTypes, and hands them to a FilterTypeAdapter
 * with an ItemToggleListener. It then binds tvCancel, tvCancelFilter and tvFilter to
 * FilterClickHandler with codes 0, 1 and 2. Views are found through a per-fragment cache that is
 * emptied when the view is destroyed.
 */
package support.request.filter;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.base.fragment.BaseBottomSheetFragment;
import app.base.item.SelectItem;
import app.response.RequestTypeDataResponse;
import app.recycler.spacing.TopSpaceDecoration;

import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.FilterClickHandler;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProductFilterDialogFragment extends BaseBottomSheetFragment {

    /**
     * Set by the caller before the view is created; if it is null, the adapter is given a null
     * list.
     */
    public ArrayList<RequestTypeDataResponse> requestTypes;
    /**
     * Ids of the types to show as checked; onViewCreated replaces null with an empty list.
     */
    public ArrayList<Integer> selectedTypes;
    public Function1<? super ArrayList<Integer>, Unit> onFilterChanged;
    public FilterTypeAdapter filterAdapter;
    /**
     * Maps view ids to views already found under getView(); see findCachedView.
     */
    public HashMap viewCache52;

    @Override
    public int getPosition() {
        return R.layout.product_list_filter_bottom_dialog_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle bdl) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bdl);
        ArrayList<Integer> selected = this.selectedTypes;
        if (selected == null) {
            selected = new ArrayList();
        }

        this.selectedTypes = selected;
        ArrayList<RequestTypeDataResponse> types = this.requestTypes;
        List typeItems;
        if (types != null) {
            // Presized to types.size(); the 10 is only the fallback for iterables that are not
            // Collections.
            ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(types, 10));
            for (RequestTypeDataResponse type : types) {
                SelectItem item = new SelectItem<>(type.id, type.requestType2, false, null, null, null, 60);
                ArrayList<Integer> selectedIds = this.selectedTypes;
                // a type starts checked when its id is among the selected ones
                boolean checked = false;
                if (selectedIds != null && !selectedIds.isEmpty()) {
                    for (Integer id : selectedIds) {
                        // areEqual compares with equals, so boxed ids match by value. For example,
                        // types with ids 1, 2 and 3 and selectedTypes [2] leave only the second
                        // item checked.
                        if (Intrinsics.areEqual(type.id, id)) {
                            checked = true;
                            break;
                        }
                    }
                }
                item.selected = checked;
                items.add(item);
            }
            typeItems = CollectionsKt.toMutableList(items);
        } else {
            typeItems = null;
        }

        // The adapter takes an ArrayList, so any other list type, or a null requestTypes, gives it
        // null.
        ArrayList data = typeItems instanceof ArrayList ? (ArrayList) typeItems : null;

        this.filterAdapter = new FilterTypeAdapter(this.getActivityOrThrow(), data,
                new ItemToggleListener(this));
        RecyclerView rvFilter = (RecyclerView) this.findCachedView(ViewIds.rvFilter);
        Intrinsics.checkNotNullExpressionValue(rvFilter, "rvFilter");
        FilterTypeAdapter adapter = this.filterAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        rvFilter.setAdapter(adapter);
        ((RecyclerView) this.findCachedView(ViewIds.rvFilter)).setHasFixedSize(true);
        ((RecyclerView) this.findCachedView(ViewIds.rvFilter)).addItemDecoration(new TopSpaceDecoration(
                getResources().getDimensionPixelSize(R.dimen.line)));
        AppCompatTextView tvCancel = (AppCompatTextView) this.findCachedView(ViewIds.tvCancel);
        Intrinsics.checkNotNullExpressionValue(tvCancel, "tvCancel");
        AppUtilsKt.setOnClick(tvCancel, new FilterClickHandler(0, this));

        AppCompatTextView tvCancelFitler = (AppCompatTextView) this.findCachedView(ViewIds.tvCancelFilter);
        Intrinsics.checkNotNullExpressionValue(tvCancelFitler, "tvCancelFilter");
        AppUtilsKt.setOnClick(tvCancelFitler, new FilterClickHandler(1, this));

        AppCompatTextView tvFilter = (AppCompatTextView) this.findCachedView(ViewIds.tvFilter);
        Intrinsics.checkNotNullExpressionValue(tvFilter, "tvFilter");
        AppUtilsKt.setOnClick(tvFilter, new FilterClickHandler(2, this));
    }

    /**
     * Returns the view with this id, looking it up under getView() on a miss and caching the
     * result. When the fragment has no view it returns null without caching. An id whose lookup
     * gave null is looked up again on the next call.
     */
    @Override
    public View findCachedView(int id) {
        if (this.viewCache52 == null) {
            this.viewCache52 = new HashMap();
        }

        View v = (View) this.viewCache52.get(id);
        if (v == null) {
            View v2 = this.getView();
            if (v2 == null) {
                return null;
            } else {
                v = v2.findViewById(id);
                this.viewCache52.put(id, v);
                return v;
            }
        } else {
            return v;
        }
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache52 != null) {
            this.viewCache52.clear();
        }
    }

    /**
     * The cache is cleared after the view hierarchy is torn down, so a recreated view never
     * receives views from the old one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }
}
