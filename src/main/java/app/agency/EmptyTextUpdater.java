/*
 * Sets the list's empty-state text to match the search state. It shows no_data when the search
 * query is empty and search_no_data when a query is typed, and does nothing when the list has no
 * empty-state TextView.
 */
package app.agency;

import android.widget.TextView;

import app.ViewIds;
import app.base.adapter.BaseViewHolder;
import app.response.AgencyResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView;
import vn.com.cyretro.binhdien.customview.searchview.SearchView;
import vn.com.cyretro.binhdien.staff.R;

public final class EmptyTextUpdater extends Lambda<Unit> implements Function1<ExtRecyclerView<AgencyResponse, BaseViewHolder>, Unit> {
    public final AgencyListFragment fragment;

    @Override
    public Unit invoke(ExtRecyclerView<AgencyResponse, BaseViewHolder> recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        TextView textViewNoData = recyclerView.getTextViewNoData();
        if (textViewNoData != null) {
            // An empty query means the list is empty with no search, so the plain no-data text
            // fits. Any query text means the search found nothing.
            textViewNoData.setText(((SearchView) fragment.findCachedView(ViewIds.svSearch)).getQuery().length() == 0
                    ? R.string.no_data : R.string.search_no_data);
        }
        return Unit.INSTANCE;
    }

    public EmptyTextUpdater(AgencyListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
