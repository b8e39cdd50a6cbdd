/*
 * Shows the paged gift exchange history of one customer, read from the arguments that newInstance
 * packs. The first load happens in onResume rather than onViewCreated, and the isFirstLoad flag
 * stops later resumes from reloading; onDestroyView sets the flag again so that a recreated view
 * loads once more. Each page request goes to the presenter with the current item count as skip,
 * and showHistory appends the rows it returns.
 */
package app.gift.exchange.history

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.ViewIds
import app.base.Presenter
import app.base.adapter.BaseViewHolder
import app.base.fragment.MvpFragment
import app.luckycode.LuckyCodeDetailFragment
import app.response.ExchangeGiftResponse
import exchange.gift.history.GiftHistoryAdapter
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.binhdien.data.params.ExchangeGiftHistoryParam
import vn.com.cyretro.binhdien.screen.OtherActivity
import vn.com.cyretro.binhdien.staff.R

class ExchangeHistoryFragment : MvpFragment(), GiftExchangeHistoryView {

    private lateinit var exchangeList: ExtRecyclerView<ExchangeGiftResponse, BaseViewHolder>
    private var exchangeAdapter: GiftHistoryAdapter? = null
    private var customId: Long? = null
    private var phoneNumber: String? = null
    private var isFarmer: Boolean = false
    private var category: Int? = null
    private var isFirstLoad: Boolean = true

    override fun onResume() {
        super.onResume()
        if (isFirstLoad)
            refreshHistory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing KEY_DATA reads as 0, and with no arguments bundle at all the value is null.
        customId = arguments?.getLong("KEY_DATA")
        phoneNumber = arguments?.getString("KEY_PHONE_NUMBER")
        isFarmer = arguments?.getBoolean("KEY_FARMER", false) ?: false
        // When arguments exist but lack KEY_CATEGORY, getInt gives 0 rather than null.
        category = arguments?.getInt("KEY_CATEGORY")
        exchangeList = view.findViewById(ViewIds.rvExchange)
        exchangeAdapter = GiftHistoryAdapter(requireBaseActivity(), category, arrayListOf()) {
            // Only category 2 items with a promotion open the detail screen
            if (category == 2 && (it?.promotionID ?: 0L) > 0) {
                OtherActivity.builder(requireBaseActivity()).apply {
                    withArguments(bundleOf("KEY_DATA" to it?.promotionID, "KEY_CUSTOM_ID" to customId, "KEY_FRAMER" to isFarmer))
                    start(LuckyCodeDetailFragment::class.java)
                }
            }
        }
        exchangeList.setAdapter(exchangeAdapter!!)

        exchangeList.onRefresh = {
            refreshHistory()
        }

        exchangeList.onLoadMore = {
            loadPage()
        }

        exchangeList.setupRecyclerView()
    }

    override fun createPresenter(): Presenter<*> {
        return GiftExchangeHistoryPresenter()
    }

    override fun getPosition(): Int = R.layout.fragment_exchange_gift_history


    override fun showHistory(list: ArrayList<ExchangeGiftResponse>) {
        exchangeList.updateItems(list)
    }

    private fun loadPage() {
        val presenter = presenter as GiftExchangeHistoryPresenterContract
        // The last constructor value encodes the customer type: 1 for a farmer, 2 otherwise.
        val params = ExchangeGiftHistoryParam(customId, category, phoneNumber, if (isFarmer) 1 else 2).apply {
            // Skip is the number of rows already listed, so load-more continues after them.
            skip = exchangeList.itemCount
        }
        presenter.loadHistory(params)
    }

    private fun refreshHistory() {
        // Clearing the flag here also covers pull-to-refresh, so a later onResume never triggers a
        // second initial load.
        isFirstLoad = false
        exchangeList.reset()
        loadPage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isFirstLoad = true
    }

    companion object {
        @JvmStatic
        fun newInstance(id: Long?, phoneNumber: String?, isFramer: Boolean, category: Int): ExchangeHistoryFragment {
            return ExchangeHistoryFragment().apply {
                // Values are written under the same keys that onViewCreated reads back.
                arguments = bundleOf("KEY_DATA" to id, "KEY_PHONE_NUMBER" to phoneNumber, "KEY_FARMER" to isFramer, "KEY_CATEGORY" to category)
            }
        }
    }
}
