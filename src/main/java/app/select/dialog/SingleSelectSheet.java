/*
 * Bottom sheet listing items for a single choice, with no search and no pre-selection.
 * onViewCreated wires a SingleSelectOptionV2Adapter over items into a vertical RecyclerView with a
 * line-coloured background and SpacingItemDecoration. The adapter's SingleSelectSheetCallback
 * passes the chosen item to onSelect and dismisses the sheet. Views come from findCachedView,
 * whose cache is emptied in onDestroyView.
 */
package app.select.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import app.ViewIds;
import app.ui.base.BaseActivity;
import app.base.fragment.BaseBottomSheetDialogFragment;
import app.base.item.SelectItem;
import app.ui.select.SingleSelectOptionV2Adapter;
import app.ui.select.SpacingItemDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.binhdien.staff.R;

public final class SingleSelectSheet extends BaseBottomSheetDialogFragment {
    /**
     * Passed as is to the adapter; it has to be set before the view is created.
     */
    public ArrayList<SelectItem<?, String>> items;
    public Function1<? super SelectItem<?, String>, Unit> onSelect;
    public SingleSelectOptionV2Adapter adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseActivity activityOrThrow = getActivityOrThrow();
        ArrayList<SelectItem<?, String>> itemList = items;
        // The adapter is rebuilt on each view creation, and selected flags are whatever the items
        // already carry.
        adapter = new SingleSelectOptionV2Adapter(activityOrThrow, itemList, new SingleSelectSheetCallback(this));
        ((RecyclerView) findCachedView(ViewIds.rvSingleSelect))
                .setBackgroundColor(ContextCompat.getColor(getActivityOrThrow(), R.color.colorLine));
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.rvSingleSelect);
        getActivityOrThrow();
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityOrThrow(), 1, false));
        ((RecyclerView) findCachedView(ViewIds.rvSingleSelect)).setHasFixedSize(true);
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(ViewIds.rvSingleSelect);
        BaseActivity activityOrThrow2 = getActivityOrThrow();
        // Spacing comes from SpacingItemDecoration rather than the TopSpaceDecoration used by the
        // other sheet on this layout.
        recyclerView2.addItemDecoration(new SpacingItemDecoration(activityOrThrow2));
        RecyclerView recyclerView3 = (RecyclerView) findCachedView(ViewIds.rvSingleSelect);
        recyclerView3.setAdapter(adapter);
    }

    @Override
    public int getLayoutRes() {
        // Same layout as SingleSelectBottomSheetDialog, so rvSingleSelect exists here too; its
        // title and search views are not touched by this class.
        return R.layout.layout_single_bottom_sheet_dialog;
    }

    public HashMap viewCache;

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null)
            hashMap.clear();
    }

    /**
     * Returns null while there is no view; otherwise it resolves each id once and reuses it,
     * retrying only ids whose lookup gave null.
     */
    @Override
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    /**
     * Empties the cache inline, the same work clearViewCache does, after the super teardown.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null)
            hashMap.clear();
    }
}
