/*
 * Sets the empty-list message of an order list view. With an empty owner.searchQuery it shows
 * no_data, otherwise search_no_data, so an empty search result reads differently from a list with
 * no orders at all. Nothing changes when the list has no no-data text view.
 */
package app.order.list;

import android.widget.TextView;

import app.base.adapter.BaseViewHolder;
import app.response.SaleOrderResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView;
import vn.com.cyretro.binhdien.staff.R;

public final class OrderEmptyTextUpdater extends Lambda<Unit> implements Function1<ExtRecyclerView<SaleOrderResponse, BaseViewHolder>, Unit> {
    public final OrderListFragment owner;

    public OrderEmptyTextUpdater(OrderListFragment orderListFragment) {
        super(1);
        owner = orderListFragment;
    }

    public Unit invoke(ExtRecyclerView<SaleOrderResponse, BaseViewHolder> extRecyclerView) {
        TextView textViewNoData = extRecyclerView.getTextViewNoData();
        if (textViewNoData != null) {
            textViewNoData.setText(owner.searchQuery.length() == 0 ? R.string.no_data : R.string.search_no_data);
        }

        return Unit.INSTANCE;
    }
}
