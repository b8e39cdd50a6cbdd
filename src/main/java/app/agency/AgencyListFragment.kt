/*
 * Shows a paged, searchable list of agencies and lets the user filter it, open an agency's detail
 * or start creating one. Setup happens in onViewCreated; after that, every refresh, load-more,
 * search, filter change and posted LongHolder event ends in loadAgencies. loadAgencies writes the
 * paging offset and query text into the shared filter and passes it to the presenter. The
 * presenter answers through showAgencies, which adds the page to the recycler and shows the total
 * count. The list is replaced by a no-permission layout when the cached user lacks view rights on
 * the Sales module.
 */
package app.agency

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ViewIds
import app.agency.adapter.AgencyAdapter
import app.agency.form.AgencyEditScreen
import app.base.adapter.BaseViewHolder
import app.base.fragment.MvpFragment
import app.cache.CacheReader
import app.dialog.MessageDialogFragment
import app.enums.MenuModule
import app.enums.Permission
import app.request.model.LongHolder
import app.response.AgencyResponse
import app.ui.helpers.formatCurrency
import app.util.setGone
import app.util.setOnClick
import app.util.setVisible
import org.greenrobot.eventbus.Subscribe
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.binhdien.customview.searchview.SearchView
import vn.com.cyretro.binhdien.data.params.ListAgencyParam
import vn.com.cyretro.binhdien.screen.OtherActivity
import vn.com.cyretro.binhdien.staff.R
import java.util.ArrayList

class AgencyListFragment : MvpFragment(), AgencyListView {

    lateinit var agencyRecycler: ExtRecyclerView<AgencyResponse, BaseViewHolder>
    lateinit var adapter: AgencyAdapter
    /**
     * Query state shared by every page request. The filter sheet replaces it as a whole, but
     * loadAgencies overwrites skip and searchText before each call, so values the sheet puts in
     * those two fields never reach the presenter.
     */
    @JvmField var filter = ListAgencyParam()

    override fun getPosition(): Int {
        return R.layout.fragment_agency
    }

    override fun createPresenter(): AgencyListPresenter {
        return AgencyListPresenter()
    }


    /**
     * A null or zero total leaves tvTotal alone. refreshList has already hidden it, so an empty or
     * uncounted result shows no counter, while a total of 1250 shows the formatted count.
     */
    override fun showAgencies(items: ArrayList<AgencyResponse>, totalCount: Int?) {
        if (totalCount != null && totalCount > 0) {
            val tvTotal = requireView().findMiniView<AppCompatTextView>(ViewIds.tvTotal)
            tvTotal.setVisible()
            tvTotal.text =
                getString(R.string.templalate_total_paging, formatCurrency(totalCount))
        }
        this.agencyRecycler.updateItems(items)
    }

//*******************************************************UI***************************************************************************//

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.agencyRecycler =
            requireView().findMiniView<ExtRecyclerView<AgencyResponse, BaseViewHolder>>(ViewIds.rvAgency)

        // Missing user info passes this check, so only a loaded user without Sales view permission
        // is blocked.
        val userInfo = CacheReader.loadAppUserInfo()

        // Without view permission the list is replaced by the no-permission layout
        if (userInfo != null && !userInfo.hasPermission(
                MenuModule.Sales,
                Permission.View
            )
        ) {
            layoutInflater.inflate(
                R.layout.layout_no_permission,
                requireView().findMiniView<RelativeLayout>(ViewIds.vAgencyContainer),
                true
            )

            // Returning here skips the adapter, the recycler callbacks, the first load and the
            // event registration, so no list request is ever made for this user.
            return
        }

        this.adapter = AgencyAdapter(requireBaseActivity(), null) { agency ->
            OpenAgencyDetailAction(this).invoke(agency)
        }

        this.agencyRecycler.setAdapter(this.adapter)
        this.agencyRecycler.onRefresh = { loadAgencies() }
        this.agencyRecycler.onLoadMore = { loadAgencies() }
        this.agencyRecycler.onNoData =
            { requireView().findMiniView<AppCompatTextView>(ViewIds.tvEmpty).setVisible() }
        this.agencyRecycler.setupRecyclerView()

        val filter = requireView().findMiniView<AppCompatImageView>(ViewIds.ivFilter)
        filter.setVisible()
        filter.setOnClick {
            val dlg = AgencyFilterSheet()
            // The sheet edits a copy, so cancelling it leaves this.filter unchanged. Only
            // onFilterChanged swaps in the new object and reloads from the top.
            dlg.filterParam = this.filter.copy()
            dlg.onFilterChanged = {
                this.filter = it
                refreshList()
            }
            dlg.showDialog(childFragmentManager)
        }

        refreshList()

        val svSearch = requireView().findMiniView<SearchView>(ViewIds.svSearch)
        svSearch.queryListener = {
            refreshList()
            logFirebaseEvent("EVENT_ACCOUNT_MANAGER_SEARCH_LIST")
        }

        requireView().findMiniView<AppCompatImageView>(ViewIds.ivAddAgency)
            .setOnClick {
                // Permission is re-read on each tap. As in the view check, missing user info is
                // treated as allowed.
                val userInfo = CacheReader.loadAppUserInfo()
                if (userInfo == null || userInfo.hasPermission(
                        MenuModule.Sales,
                        Permission.Add
                    )
                ) {
                    OtherActivity.builder(requireBaseActivity())
                        .start(AgencyEditScreen::class.java)
                } else {
                    MessageDialogFragment().apply {
                        this.message = this@AgencyListFragment.getString(R.string.error_user_no_permission)
                        this.okText = this@AgencyListFragment.getString(R.string.close)
                    }.showDialog(childFragmentManager)

                }
            }

        // The guard keeps a recreated view from registering twice, which EventBus rejects with an
        // exception.
        if (!org.greenrobot.eventbus.EventBus.getDefault()
                .isRegistered(this)
        ) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        }
    }

    fun loadAgencies() {
        // The offset is the number of rows already shown. With 20 loaded, load-more asks for items
        // from 20; after reset() it is 0, so a refresh starts at the first page.
        filter.skip = agencyRecycler.itemCount

        val svSearch = requireView().findMiniView<SearchView>(ViewIds.svSearch)
        filter.searchText = svSearch.query

        (presenter as AgencyListPresenter).showSalesLevelFilter(filter)
    }

    fun refreshList() {
        // Clearing the recycler first makes loadAgencies compute skip 0. Hiding tvTotal lets
        // showAgencies show it again only when a positive total arrives.
        this.agencyRecycler.reset()

        requireView().findMiniView<AppCompatTextView>(ViewIds.tvTotal)
            .setGone()

        loadAgencies()
    }

    /** Restarts the list from the top ([refreshList]), as the Java helpers name it. */
    fun refreshAgencies() = refreshList()

    /**
     * Any posted LongHolder reloads the list from the top; its value is not read.
     */
    @Subscribe
    fun onEvent(e: LongHolder) {
        refreshList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
