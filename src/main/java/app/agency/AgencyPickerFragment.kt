/*
 * Bottom sheet that lets the caller pick one agency from a paged, searchable list. It can
 * optionally be limited to one sales level. The caller sets title, salesLevel and onItemSelected
 * before showing it. onViewCreated wires the recycler so refresh, load-more and search all go
 * through loadAgencies to the presenter, whose results come back through showAgencies. Tapping an
 * agency hands it to the callback and closes the sheet.
 */
package app.agency

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.ViewIds
import app.agency.adapter.AgencyAdapter
import app.base.adapter.BaseViewHolder
import app.base.fragment.MvpBottomSheetFragment
import app.response.AgencyResponse
import app.util.setVisible
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.binhdien.customview.searchview.SearchView
import vn.com.cyretro.binhdien.data.params.ListAgencyParam
import vn.com.cyretro.binhdien.staff.R

class AgencyPickerFragment : MvpBottomSheetFragment<AgencyListPresenter>(), AgencyListView {
    @JvmField
    var title: String? = null
    /**
     * Copied into every request. Null is passed through unchanged.
     */
    @JvmField
    var salesLevel: Int? = null
    /**
     * Gets the tapped agency. When null, a tap only dismisses the sheet.
     */
    @JvmField
    var onItemSelected: ((item: AgencyResponse) -> Unit)? = null


    lateinit var agencyRecycler: ExtRecyclerView<AgencyResponse, BaseViewHolder>
    lateinit var adapter: AgencyAdapter

    /** Child view [id] of this sheet, as the Java helpers look it up ([findCachedView]). */
    fun `_$_findCachedViewById`(id: Int): View? = findCachedView(id)

    /**
     * The list filter the sales-level selector (SalesLevelHandler) writes to. The sheet builds
     * fresh parameters on every load ([loadAgencies]) and does not read it; null until set.
     */
    @JvmField
    var listAgencyParam: ListAgencyParam? = null

    /** Empties the child-view cache, as the Java helpers name [clearViewCache]. */
    fun clearCachedViews() = clearViewCache()

    /** Restarts the list from the top ([refreshList]), as the Java helpers name it. */
    fun refreshAgencies() = refreshList()

    override fun getPosition(): Int {
        return R.layout.fragment_choose_agency_bottom
    }

    override fun createPresenter(): AgencyListPresenter {
        return AgencyListPresenter()
    }


    /**
     * totalCount is ignored; this sheet shows no total.
     */
    override fun showAgencies(items: ArrayList<AgencyResponse>, totalCount: Int?) {
        this.agencyRecycler.updateItems(items)
    }

//*******************************************************UI***************************************************************************//

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.agencyRecycler =
            requireView().findMiniView<ExtRecyclerView<AgencyResponse, BaseViewHolder>>(ViewIds.rvAgency)

        // Without a title, tvTitle keeps whatever the layout gives it.
        title?.let {
            val tvTitle = requireView().findMiniView<AppCompatTextView>(ViewIds.tvTitle)
            tvTitle.setVisible()
            tvTitle.text = it
        }

        // The callback runs before dismiss(), so the caller receives the item while the sheet is
        // still attached.
        this.adapter = AgencyAdapter(activityOrThrow, null) {
            onItemSelected?.invoke(it)
            dismiss()
        }

        this.agencyRecycler.setAdapter(this.adapter)
        this.agencyRecycler.onRefresh = { loadAgencies() }
        this.agencyRecycler.onLoadMore = { loadAgencies() }
        this.agencyRecycler.onNoData =
            { requireView().findMiniView<AppCompatTextView>(ViewIds.tvEmpty).setVisible() }
        this.agencyRecycler.setupRecyclerView()

        refreshList()

        val svSearch = requireView().findMiniView<SearchView>(ViewIds.svSearch)
        svSearch.queryListener = { refreshList() }
    }


    fun loadAgencies() {
        // A new parameter object per load means nothing carries over between requests except what
        // is re-read here: offset from the rows shown, the current query and salesLevel.
        val param = ListAgencyParam()
        // With 15 rows shown, load-more requests from 15. After reset() the offset is 0.
        param.skip = agencyRecycler.itemCount
        param.searchText = requireView().findMiniView<SearchView>(ViewIds.svSearch).query
        param.salesLevel = salesLevel
        getPresenter().showWardFilter(param)
    }

    private fun refreshList() {
        // Emptying the recycler first resets the offset loadAgencies reads to 0, so a new search
        // starts from the first page.
        this.agencyRecycler.reset()

        loadAgencies()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
