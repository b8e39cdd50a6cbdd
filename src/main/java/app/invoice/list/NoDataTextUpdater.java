/*
 * Sets the empty-state text of the location list in LocationPickerFragment. The general no-data
 * string appears when the search box is empty, and the search-specific string appears once a query
 * is typed.
 */
package app.invoice.list;

import android.widget.TextView;

import app.ViewIds;
import app.base.adapter.BaseViewHolder;
import app.response.LocationResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView;
import vn.com.cyretro.binhdien.customview.searchview.SearchView;
import vn.com.cyretro.binhdien.staff.R;

public final class NoDataTextUpdater extends Lambda<Unit> implements Function1<ExtRecyclerView<LocationResponse, BaseViewHolder>, Unit> {

    public final LocationPickerFragment fragment;

    public NoDataTextUpdater(LocationPickerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(ExtRecyclerView<LocationResponse, BaseViewHolder> it) {
        TextView tv = it.getTextViewNoData();
        // A list without an empty-state TextView is left unchanged.
        if (tv != null) {
            // The search view comes from the fragment's view cache. It is dereferenced without a
            // null check, so it must already exist.
            SearchView searchView = (SearchView) fragment.findCachedView(ViewIds.svSearchLocation);
            CharSequence query = searchView.getQuery();
            // For example, query "" gives R.string.no_data, while query "abc" gives
            // R.string.search_no_data.
            tv.setText(query.length() == 0 ? R.string.no_data : R.string.search_no_data);
        }
        return Unit.INSTANCE;
    }
}
