/*
 * Shows a customer's accumulated-point history as a paged list. The customer id comes from the
 * "KEY_DATA" argument. onViewCreated wires the adapter, top spacing and the refresh and load-more
 * callbacks, then starts the first load. refreshRecords resets the list before loadRecords, and
 * the presenter hands each page back through showAccumulatePoints.
 */
package app.point.accumulate

import android.os.Bundle
import android.view.View
import app.ViewIds
import app.base.Presenter
import app.base.adapter.BaseViewHolder
import app.base.fragment.MvpFragment
import app.point.accumulate.adapter.OrderAccumulatePointAdapter
import app.recycler.spacing.TopSpaceDecoration
import app.response.AccumulatePointHistoryResponse
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.binhdien.data.params.GetAccumulatePointParam
import vn.com.cyretro.binhdien.data.params.PagingParam
import vn.com.cyretro.binhdien.staff.R

class AccumulatePointRecordsFragment : MvpFragment(), AccumulatePointView {

    private var customerId: Long? = null

    private var recordsAdapter: OrderAccumulatePointAdapter? = null

    private lateinit var recyclerView: ExtRecyclerView<AccumulatePointHistoryResponse, BaseViewHolder>

    override fun getPosition(): Int =
        R.layout.fragment_order_accumulate_point

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById<View>(ViewIds.rvOrderAccumulatePoint) as ExtRecyclerView<AccumulatePointHistoryResponse, BaseViewHolder>

        // Bundle.getLong returns 0 for an absent key, so customerId is null only when there are no
        // arguments at all.
        customerId = arguments?.getLong("KEY_DATA")

        recordsAdapter = OrderAccumulatePointAdapter(requireBaseActivity(), arrayListOf())
        recyclerView.adapter = recordsAdapter
        recyclerView.addItemDecoration(TopSpaceDecoration(resources.getDimensionPixelSize(R.dimen.padding_content)))
        recyclerView.onRefresh = {
            refreshRecords()
        }
        recyclerView.onLoadMore = {
            reloadRecordsCallback(this@AccumulatePointRecordsFragment)
        }
        recyclerView.setupRecyclerView()

        // Loading starts here rather than in onResume, so it runs once each time the view is
        // created.
        refreshRecords()
    }

    override fun createPresenter(): Presenter<*> {
        return AccumulatePointPresenterImpl()
    }

    override fun showAccumulatePoints(items: ArrayList<AccumulatePointHistoryResponse>) {
        // Appends the page the presenter returns; pull-to-refresh has already reset the list
        // before the request.
        recyclerView.updateItems(items)
    }

    private fun refreshRecords() {
        // Reset runs first so the item count that loadRecords reads as skip is taken after the
        // reset.
        recyclerView.reset()
        loadRecords()
    }

    /**
     * The request holds two PagingParam entries. Only the first gets skip set to the current row
     * count; the second keeps its defaults.
     */
    private fun loadRecords() {
        val presenter = presenter as AccumulatePointPresenter
        presenter.getAccumulatePoint(
            GetAccumulatePointParam(
                this@AccumulatePointRecordsFragment.customerId,
                1, arrayListOf(
                    PagingParam().apply { skip = recyclerView.itemCount },
                    PagingParam()
                )
            )
        )
    }

    companion object {
        /**
         * Internal, so the onLoadMore lambda reaches the private loadRecords through it. It loads
         * without a reset, so the next page is appended.
         */
        internal fun reloadRecordsCallback(fragment: AccumulatePointRecordsFragment) {
            fragment.loadRecords()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
