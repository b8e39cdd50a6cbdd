/*
 * Shows a paged list of point-history entries for the accumulate id passed in the arguments, under
 * a header with a back icon. The list's refresh and load-more callbacks both funnel into
 * requestHistory, which asks the presenter for the page starting at the current item count. The
 * presenter answers through showPointHistory, which hands the page to the list's updateItems.
 */
package app.accumulate

import android.os.Bundle
import android.view.View
import app.base.adapter.BaseViewHolder
import app.base.fragment.MvpFragment
import app.base.Presenter
import app.point.history.adapter.PointHistoryAdapter
import app.recycler.spacing.TopSpaceDecoration
import app.response.AccumulatePointHistoryResponse
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.binhdien.data.params.AccumulatePointParam
import vn.com.cyretro.binhdien.staff.R

class AccumulateHistoryFragment : MvpFragment(), PointHistoryView {

    private lateinit var historyList: ExtRecyclerView<AccumulatePointHistoryResponse, BaseViewHolder>
    private lateinit var adapter: PointHistoryAdapter

    override fun getPosition(): Int {
        return R.layout.fragment_accumulate_history
    }

    override fun createPresenter(): Presenter<*>? {
        return PointHistoryPresenterImpl()
    }

    override fun getTitleRes(): Int {
        return R.string.title_accumulate_history
    }

    override fun getLeftIconRes(): Int {
        return R.drawable.ic_nav_back
    }

    override fun isHeaderVisible(): Boolean {
        return true
    }

    override fun onLeftIconClick() {
        requireBaseActivity().onBackPressed()
    }

    private var accumulateId: Long? = null
    private var isAgent: Boolean? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bundle.getLong yields 0 when the key is missing, so accumulateId is null only when the
        // fragment has no arguments bundle; the same holds for isAgent with false.
        accumulateId = arguments?.getLong("KEY_DATA")
        isAgent = arguments?.getBoolean("KEY_IS_AGENT")

        historyList = view.findViewById(R.id.rvAccumulateHistory)
        adapter = PointHistoryAdapter(requireBaseActivity(), arrayListOf()) {}
        historyList.adapter = adapter
        historyList.addItemDecoration(
            TopSpaceDecoration(
                resources.getDimensionPixelSize(R.dimen.padding_content)
            )
        )
        // Refresh clears the list before loading, while load-more keeps the loaded items so that
        // the next request skips past them.
        historyList.onRefresh = { refresh() }
        historyList.onLoadMore = { requestHistory() }

        historyList.setupRecyclerView()

        refresh()
    }

    /**
     * The second parameter is 1 only when isAgent is true; false or null both send 2. With 20
     * items already shown, skip is 20, so the next page follows them.
     */
    fun requestHistory() {
        val param = AccumulatePointParam(
            accumulateId,
            if (isAgent == true) 1 else 2
        )
        param.skip = historyList.itemCount
        (presenter as PointHistoryPresenter).loadPointHistory(param)
    }

    fun refresh() {
        // reset runs before requestHistory so that the skip it reads comes from the reset list
        // rather than the old one.
        historyList.reset()
        requestHistory()
    }

    override fun showPointHistory(list: ArrayList<AccumulatePointHistoryResponse>) {
        historyList.updateItems(list)
    }
}
