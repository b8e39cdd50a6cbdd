/*
 * Shows a paged list of sale orders, filtered by an optional status from the fragment arguments
 * and by a search text received over EventBus. onViewCreated builds the adapter and wires the
 * recycler's refresh, load-more and empty-list actions. The first onResume after each view
 * creation runs one full refresh. Every load goes through loadOrders, and the presenter returns
 * its results through showOrders. The isLoaded flag is shared by onResume, onEvent and
 * onDestroyView to decide whether a reload is still pending.
 */
package app.order.list

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.ViewIds
import app.base.Presenter
import app.base.adapter.BaseViewHolder
import app.base.fragment.MvpFragment
import app.enums.OrderStatus
import app.order.list.OrderSearchContract as OrderListPresenterContract
import app.order.list.item.OrderListAdapter
import app.recycler.spacing.TopSpaceDecoration
import app.request.model.TextHolder
import app.response.SaleOrderResponse
import app.ui.helpers.formatCurrency
import app.util.setGone
import app.util.setVisible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.EntityRefreshAction
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.binhdien.staff.R

class OrderListFragment : MvpFragment(), OrderListView {

    private lateinit var rvOrder: ExtRecyclerView<SaleOrderResponse, BaseViewHolder>
    @JvmField
    var searchQuery: String = ""
    /**
     * Guards the one-time load in onResume. It is cleared when the view is destroyed, or when a
     * search arrives while the fragment is not resumed, so the next onResume reloads.
     */
    private var isLoaded = false
    private var orderStatus: OrderStatus? = null

    private var adapter: OrderListAdapter? = null
    override fun onResume() {
        super.onResume()
        if (isLoaded) return
        isLoaded = true
        refreshList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvOrder = view.findViewById(ViewIds.rvOrder)
        // The argument must be the exact name of an OrderStatus constant, because valueOf throws
        // on any other string. Without the argument the status stays null.
        arguments
            ?.getString("KEY_STATUS")
            ?.let { orderStatus = OrderStatus.valueOf(it) }

        adapter = OrderListAdapter(
            requireBaseActivity(),
            arrayListOf(),
            orderStatus,
            OrderPickAction(this)
        )
        rvOrder.adapter = adapter
        rvOrder.addItemDecoration(
            TopSpaceDecoration(resources.getDimensionPixelSize(R.dimen.line))
        )
        rvOrder.onRefresh = EntityRefreshAction(1, this)
        rvOrder.onLoadMore = EntityRefreshAction(0, this)
        rvOrder.onNoData = OrderEmptyTextUpdater(this)
        rvOrder.setupRecyclerView()

        val eventBus = EventBus.getDefault()
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    companion object {
        @JvmStatic
        fun loadOrdersCallback(instance: OrderListFragment) = instance.loadOrders()

        @JvmStatic
        fun refreshListCallback(instance: OrderListFragment) = instance.refreshList()
    }

    override fun createPresenter(): Presenter<*> = OrderListPresenter()

    @Subscribe
    fun onEvent(data: TextHolder) {
        searchQuery = data.text

        // While not resumed, nothing is fetched now; clearing the flag makes the next onResume
        // refresh with the new query.
        if (isResumed)
            refreshList()
        else
            isLoaded = false
    }

    override fun getPosition(): Int = R.layout.fragment_order_list


    override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
    }

    /**
     * The number of rows already shown is passed as the offset. After reset this is 0, and on
     * load-more it continues after the last loaded row.
     */
    private fun loadOrders() {
        (presenter as OrderListPresenterContract).searchOrders(
            orderStatus, rvOrder.itemCount, searchQuery
        )
    }

    private fun refreshList() {
        rvOrder.reset()
        requireView().findViewById<AppCompatTextView>(ViewIds.tvTotal).setGone()
        loadOrders()
    }

    override fun showOrders(data: ArrayList<SaleOrderResponse>, total: Int?) {
        // The total label is set only while the list is still empty, for example total 25 with no
        // rows yet, so later pages leave it unchanged. refreshList hides it again before the next
        // first page.
        if (rvOrder.itemCount == 0 && (total ?: 0) > 0) {
            requireView().findViewById<AppCompatTextView>(ViewIds.tvTotal).apply {
                setVisible()
                text = getString(R.string.template_total_item_count, total.formatCurrency())
            }
        }
        rvOrder.updateItems(data)
    }

}
