/*
 * Sets the empty-state text of the picker's agency list. It reads AgencyPickerFragment's search
 * box, through the owner's view cache, to decide which of two messages fits.
 */
package app.agency;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ViewIds;
import app.base.adapter.BaseViewHolder;
import app.response.AgencyResponse;

import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView;
import vn.com.cyretro.binhdien.customview.searchview.SearchView;
import vn.com.cyretro.binhdien.staff.R;

public final class NoDataTextUpdater extends Lambda<Unit>
    implements Function1<ExtRecyclerView<AgencyResponse, BaseViewHolder>, Unit>
{
   public final AgencyPickerFragment owner;

   @Override
   public Unit invoke(ExtRecyclerView<AgencyResponse, BaseViewHolder> it)
   {
      TextView textViewNoData = it.getTextViewNoData();
      // A list without a no-data text view is left untouched.
      if (textViewNoData != null) {
         // an empty query means the list itself is empty, otherwise the search found nothing
         boolean queryEmpty = ((SearchView) owner._$_findCachedViewById(ViewIds.svSearch)).getQuery().length() == 0;
         // For example, an empty query shows no_data, while the query "abc" with no hits shows
         // search_no_data.
         textViewNoData.setText(queryEmpty ? R.string.no_data : R.string.search_no_data);
      }
      return Unit.INSTANCE;
   }

   public NoDataTextUpdater(AgencyPickerFragment owner)
   {
      super(1);
      this.owner = owner;
   }
}
