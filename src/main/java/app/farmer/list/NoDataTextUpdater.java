/*
 * Sets the list's empty-state text from the search box: an empty query shows the no-data text, and
 * any query shows the search-no-data text.
 */
package app.farmer.list;

import android.widget.TextView;

import app.ViewIds;
import app.base.adapter.BaseViewHolder;
import app.response.FarmerResponse;

import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView;
import vn.com.cyretro.binhdien.customview.searchview.SearchView;
import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoDataTextUpdater extends Lambda<Unit> implements Function1<ExtRecyclerView<FarmerResponse, BaseViewHolder>, Unit> {
    public final FarmerFragment fragment;

    public NoDataTextUpdater(FarmerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(ExtRecyclerView<FarmerResponse, BaseViewHolder> o) {
        ExtRecyclerView view = (ExtRecyclerView) o;
        // The list may have no empty-state text view, and in that case nothing is changed.
        TextView textViewNoData = view.getTextViewNoData();
        if (textViewNoData != null) {
            // Without a search query there is simply no data; otherwise the search found nothing
            textViewNoData.setText(((SearchView) fragment._$_findCachedViewById(ViewIds.svSearch)).getQuery().length() == 0
                    ? R.string.no_data : R.string.search_no_data);
        }
        return Unit.INSTANCE;
    }
}
