/*
 * Shows a paged, searchable list of farmers when the cached user has view permission for the
 * farmer module, and otherwise only a no-permission layout. The list view drives loading through
 * its refresh and load-more callbacks, and the search box through its query listener; all of them
 * reach loadFarmers, which sends the presenter the current item count as the skip offset plus the
 * search text. The presenter answers through showFarmers, which appends the page and shows the
 * total. A fresh query goes through reloadFarmers, so the list is reset and the offset starts at
 * zero.
 */
package app.farmer.list

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ViewIds
import app.base.Presenter
import app.base.adapter.BaseViewHolder
import app.base.fragment.MvpFragment
import app.cache.CacheReader
import app.enums.MenuModule
import app.enums.Permission
import app.farmer.adapter.FarmerAdapter
import app.farmer.list.FarmerListContract as FarmerListPresenterContract
import farmer.detail.FarmerDetailFragment
import app.response.FarmerResponse
import app.ui.helpers.formatCurrency
import app.util.setGone
import app.util.setOnClick
import app.util.setVisible
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.binhdien.customview.searchview.SearchView
import vn.com.cyretro.binhdien.data.params.PagingParam
import vn.com.cyretro.binhdien.screen.OtherActivity
import vn.com.cyretro.binhdien.staff.R

class FarmerFragment : MvpFragment(), FarmerListView {

    private var farmerAdapter: FarmerAdapter? = null
    private lateinit var farmerList: ExtRecyclerView<FarmerResponse, BaseViewHolder>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        farmerList = view.findViewById(ViewIds.rvFarmer)

        val ivBack = requireView().findViewById<AppCompatImageView>(ViewIds.ivBack)
        ivBack.setOnClick(FarmerClickAction(FarmerClickAction.ON_BACK, this))
        val userInfo = CacheReader.loadAppUserInfo()
        // Without view permission only the placeholder layout is shown
        if (userInfo?.hasPermission(MenuModule.Farmer, Permission.View) == false) {
            layoutInflater.inflate(
                R.layout.layout_no_permission,
                requireView().findViewById<RelativeLayout>(ViewIds.vFarmerContainer),
                true
            )
            // Returning here leaves the adapter null and sets no list callbacks, so no farmer
            // request is ever sent.
            return
        }
        farmerAdapter = FarmerAdapter(
            requireBaseActivity(),
            null,
            {
                // Tapping a farmer opens its detail screen in another activity, with arguments
                // built from the tapped item.
                OtherActivity.builder(requireBaseActivity()).withArguments(FarmerDetailFragment.createArguments(it)).start(FarmerDetailFragment::class.java)
            }
        )
        farmerList.setAdapter(farmerAdapter!!)

        farmerList.onRefresh = {
            reloadFarmers()
        }

        farmerList.onLoadMore = {
            loadFarmers()
        }

        // The total is hidden when a load yields no data, because showFarmers only ever makes it
        // visible.
        farmerList.onNoData = {
            requireView().findViewById<AppCompatTextView>(ViewIds.tvTotal).setGone()
        }

        farmerList.setupRecyclerView()
        reloadFarmers()

        val ivAddFarmer = requireView().findViewById<AppCompatImageView>(ViewIds.ivAddFarmer)
        ivAddFarmer.setOnClick(FarmerClickAction(FarmerClickAction.ON_ADD_FARMER, this))
        // Each new query restarts paging from the top and logs an analytics event.
        requireView().findViewById<SearchView>(ViewIds.svSearch).apply {
            queryListener = {
                reloadFarmers()
                logFirebaseEvent("EVENT_ACCOUNT_MANAGER_SEARCH_LIST")
            }
        }
    }


    override fun createPresenter(): Presenter<*> {
        return FarmerListPresenter()
    }

    override fun getPosition(): Int = R.layout.fragment_farmer


    override fun showFarmers(list: ArrayList<FarmerResponse>, total: Int?) {
        // A null or zero total leaves the label as reloadFarmers left it, which is hidden.
        if ((total ?: 0) > 0) {
            requireView().findViewById<AppCompatTextView>(ViewIds.tvTotal).setVisible()
            requireView().findViewById<AppCompatTextView>(ViewIds.tvTotal).apply {
                text = getString(R.string.templalate_total_paging, total.formatCurrency())
            }
        }

        farmerList.updateItems(list)
    }

    fun loadFarmers() {
        val presenter = presenter as FarmerListPresenterContract
        val params = PagingParam().apply {
            // The offset equals the items already shown, so with 40 rows listed the next request
            // skips 40.
            skip = farmerList.itemCount
            searchText = requireView().findViewById<SearchView>(ViewIds.svSearch).query
        }
        presenter.loadFarmers(params)
    }

    fun reloadFarmers() {
        // Clearing the list first makes itemCount zero, so the following load asks for the first
        // page.
        farmerList.reset()
        requireView().findViewById<AppCompatTextView>(ViewIds.tvTotal).setGone()
        loadFarmers()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
