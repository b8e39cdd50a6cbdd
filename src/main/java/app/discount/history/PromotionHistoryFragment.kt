/*
 * Shows the paged history of one promotion, whose ID arrives as a Long under "KEY_DATA".
 * reloadHistory clears the list and requests the first page, and pull-to-refresh calls it too.
 * Load-more calls loadNextPage, which skips the items already shown. The presenter returns each
 * page through showHistory, which appends it to the list.
 */
package app.discount.history

import android.os.Bundle
import android.view.View
import app.base.Presenter
import app.base.adapter.BaseViewHolder
import app.base.fragment.MvpFragment
import app.discount.history.adapter.PromotionHistoryAdapter
import app.recycler.spacing.TopSpaceDecoration
import app.response.AgentPromotionHistoryResponse
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.binhdien.data.params.PagingParam
import vn.com.cyretro.binhdien.staff.R

class PromotionHistoryFragment : MvpFragment(), HistoryView {
    private lateinit var historyRecycler: ExtRecyclerView<AgentPromotionHistoryResponse, BaseViewHolder>
    private lateinit var adapter: PromotionHistoryAdapter
    private var promotionId: Long? = null

    override fun createPresenter(): Presenter<*> {
        return DiscountHistoryPresenter()
    }

    override fun getPosition(): Int {
        return R.layout.fragment_discount_history
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        historyRecycler = view.findViewById(R.id.rvHistory)
        // Bundle.getLong gives 0 when the key is absent, so promotionId is null only when the
        // fragment has no arguments at all.
        promotionId = arguments?.getLong("KEY_DATA")
        adapter = PromotionHistoryAdapter(requireBaseActivity(), ArrayList())
        historyRecycler.setAdapter(adapter)
        historyRecycler.onRefresh = ::reloadHistory
        historyRecycler.onLoadMore = ::loadNextPage
        historyRecycler.addItemDecoration(TopSpaceDecoration(resources.getDimensionPixelSize(R.dimen.padding_content)))
        // The adapter, both callbacks and the spacing are in place before setup, and the first
        // load follows it.
        historyRecycler.setupRecyclerView()
        reloadHistory()
    }

    private fun loadNextPage() {
        // The presenter from createPresenter is cast here, so it must implement HistoryPresenter
        // or this line throws.
        val presenter = presenter as HistoryPresenter
        presenter.loadHistory(PagingParam(null, promotionId, null, null, 20).apply {
            // Skip equals the number of items shown: 0 after a reset, and 15 once 15 items are in.
            setSkip(historyRecycler.getItemCount())
        })
    }

    private fun reloadHistory() {
        // The reset must come first so that loadNextPage computes a skip of 0 and starts from the
        // first page.
        historyRecycler.reset()
        loadNextPage()
    }

    override fun getLeftIconRes(): Int {
        return R.drawable.ic_nav_back
    }

    override fun getTitleRes(): Int {
        return R.string.promotion_history
    }

    override fun isHeaderVisible(): Boolean {
        return true
    }

    override fun showHistory(historyList: ArrayList<AgentPromotionHistoryResponse>) {
        historyRecycler.updateItems(historyList)
    }

    override fun onLeftIconClick() {
        requireBaseActivity().onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /** Reloads [fragment]'s history from the top ([reloadHistory]), as the Java helpers call it. */
        @JvmStatic
        fun callReloadHistory(fragment: PromotionHistoryFragment) = fragment.reloadHistory()

        /** Loads [fragment]'s next history page ([loadNextPage]), as the Java helpers call it. */
        @JvmStatic
        fun callLoadNextPage(fragment: PromotionHistoryFragment) = fragment.loadNextPage()
    }
}
