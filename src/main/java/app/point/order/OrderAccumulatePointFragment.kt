/*
 * Shows a customer's accumulated-point history as a paged list. The customer id comes from the
 * "KEY_DATA" argument, and the work goes through the accumulate-point presenter, view and adapter
 * imported under local aliases. onViewCreated wires the adapter, spacing and callbacks and starts
 * the first load. refreshPoints resets before loadPoints, and pages return through
 * showAccumulatePoints.
 */
package app.point.order

import android.os.Bundle
import android.view.View
import app.ViewIds
import app.base.Presenter
import app.base.adapter.BaseViewHolder
import app.base.fragment.MvpFragment
import app.point.accumulate.AccumulatePointPresenter as OrderAccumulateContract
import app.point.accumulate.AccumulatePointPresenterImpl as OrderAccumulatePresenter
import app.point.accumulate.AccumulatePointView as OrderAccumulateView
import app.point.accumulate.adapter.OrderAccumulatePointAdapter as PointsAdapter
import app.recycler.spacing.TopSpaceDecoration
import app.response.AccumulatePointHistoryResponse
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.binhdien.data.params.GetAccumulatePointParam
import vn.com.cyretro.binhdien.data.params.PagingParam
import vn.com.cyretro.binhdien.staff.R

class OrderAccumulatePointFragment : MvpFragment(), OrderAccumulateView {

    private var customerId: Long? = null

    private var pointsAdapter: PointsAdapter? = null

    private lateinit var recyclerView: ExtRecyclerView<AccumulatePointHistoryResponse, BaseViewHolder>

    override fun getPosition(): Int =
        R.layout.fragment_order_accumulate_point

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById<View>(ViewIds.rvOrderAccumulatePoint) as ExtRecyclerView<AccumulatePointHistoryResponse, BaseViewHolder>

        // Bundle.getLong gives 0 for an absent key, so customerId stays null only when there are
        // no arguments.
        customerId = arguments?.getLong("KEY_DATA")

        pointsAdapter = PointsAdapter(requireBaseActivity(), arrayListOf())
        recyclerView.adapter = pointsAdapter
        recyclerView.addItemDecoration(TopSpaceDecoration(resources.getDimensionPixelSize(R.dimen.padding_content)))
        recyclerView.onRefresh = {
            refreshPoints()
        }
        recyclerView.onLoadMore = {
            reloadPointsCallback(this@OrderAccumulatePointFragment)
        }
        recyclerView.setupRecyclerView()

        // The first load starts as soon as the view is set up, each time the view is created.
        refreshPoints()
    }

    override fun createPresenter(): Presenter<*> {
        return OrderAccumulatePresenter()
    }

    override fun showAccumulatePoints(items: ArrayList<AccumulatePointHistoryResponse>) {
        // Adds each page the presenter returns to the list.
        recyclerView.updateItems(items)
    }

    private fun refreshPoints() {
        // Reset comes before loadPoints so the skip it reads reflects the reset list.
        recyclerView.reset()
        loadPoints()
    }

    /**
     * Of the two PagingParam entries, only the second gets skip set to the current row count. For
     * example, with 10 rows shown it is 10; the first entry keeps its defaults.
     */
    private fun loadPoints() {
        val presenter = presenter as OrderAccumulateContract
        presenter.getAccumulatePoint(
            GetAccumulatePointParam(
                this@OrderAccumulatePointFragment.customerId,
                1, arrayListOf(
                    PagingParam(),
                    PagingParam().apply { skip = recyclerView.itemCount }
                )
            )
        )
    }

    companion object {
        /**
         * Lets the onLoadMore lambda call the private loadPoints. No reset happens here, so the
         * next page is appended after the rows already shown.
         */
        internal fun reloadPointsCallback(fragment: OrderAccumulatePointFragment) {
            fragment.loadPoints()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
