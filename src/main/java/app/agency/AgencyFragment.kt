/*
 * Shows a searchable, paged list of the agencies under the agency passed in as JSON under
 * "KEY_DATA", and titles the screen with that agency's sales name. A refresh, a search change or a
 * LongHolder posted on the default EventBus goes through reloadList, which clears the list and
 * hides the total. reloadList then calls loadAgencies, which asks the presenter, as an
 * AgencyListFilterView, for the page that starts at the current item count. The presenter answers
 * through showAgencies, which appends the page. Load-more calls loadAgencies directly, so each
 * page is added after the earlier ones.
 */
package app.agency

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.agency.adapter.AgencyAdapter
import app.agency.form.AgencyEditScreen
import app.base.Presenter
import app.base.adapter.BaseViewHolder
import app.base.fragment.MvpFragment
import app.request.model.LongHolder
import app.response.AgencyResponse
import app.ui.helpers.formatCurrency
import app.util.setGone
import app.util.setOnClick
import app.util.setVisible
import com.google.gson.GsonBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.binhdien.customview.searchview.SearchView
import vn.com.cyretro.binhdien.data.params.ListAgencyParam
import vn.com.cyretro.binhdien.screen.OtherActivity
import vn.com.cyretro.binhdien.staff.R

class AgencyFragment : MvpFragment(), AgencyListView {
    private var selectedAgency: AgencyResponse? = null
    private lateinit var agencyRecycler: ExtRecyclerView<AgencyResponse, BaseViewHolder>
    private lateinit var agencyAdapter: AgencyAdapter

    /**
     * The list filter the ward selector (WardSelectedHandler) writes to. This screen builds fresh
     * parameters on every load ([loadAgencies]) and does not read it; null until set.
     */
    @JvmField
    var listAgencyParam: ListAgencyParam? = null

    override fun getPosition(): Int {
        return R.layout.fragment_agency
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        agencyRecycler = view.findViewById(R.id.rvAgency)
        val ivAddAgency = requireView().findViewById<AppCompatImageView>(R.id.ivAddAgency)
        ivAddAgency.setGone()
        val searchView = requireView().findViewById<SearchView>(R.id.svSearch)
        searchView.setHint(getString(R.string.search_hint))
        val data = arguments?.getString("KEY_DATA")
        // A missing, empty or unparsable argument leaves selectedAgency null, so the title is null
        // and loadAgencies sends no parent ID and a type of 1.
        selectedAgency = if (data.isNullOrEmpty()) {
            null
        } else {
            try {
                GsonBuilder().enableComplexMapKeySerialization().create().fromJson(data, AgencyResponse::class.java)
            } catch (ex: Exception) {
                null
            }
        }
        setTitle(selectedAgency?.salesName)
        agencyAdapter = AgencyAdapter(requireBaseActivity(), null, OpenDetailHandler(this))
        agencyRecycler.setAdapter(agencyAdapter)
        agencyRecycler.onRefresh = { reloadList() }
        agencyRecycler.onLoadMore = { loadAgencies() }
        agencyRecycler.onNoData = SearchNoDataUpdater(this)
        // The adapter and all three callbacks are set before setupRecyclerView, and the first page
        // is requested only after it.
        agencyRecycler.setupRecyclerView()
        reloadList()
        searchView.queryListener = {
            reloadList()
            logFirebaseEvent("EVENT_ACCOUNT_MANAGER_SEARCH_SUB_AGENT")
        }
        ivAddAgency.setOnClick {
            OtherActivity.from(requireBaseActivity()).startFragment(AgencyEditScreen::class.java)
        }
        // The default EventBus throws when a subscriber registers a second time, so this check
        // stops a recreated view from failing here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun createPresenter(): Presenter<*> {
        return AgencyListPresenter()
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

    fun loadAgencies() {
        val presenter = presenter as AgencyListFilterView
        // Requests the type one above the selected agency's: a code of 2 gives 3, and with no
        // selected agency or no type, 0 + 1 gives 1.
        val typeSale = (selectedAgency?.getTypeSaleEnum()?.code ?: 0) + 1
        val params = ListAgencyParam(typeSale)
        params.setParentID(selectedAgency?.agencyId)
        // Skip is the number of items already shown, so each call fetches the next page: 0 right
        // after a reset, and 20 once 20 items are in.
        params.setSkip(agencyRecycler.getItemCount())
        val searchView = requireView().findViewById<SearchView>(R.id.svSearch)
        params.setSearchText(searchView.getQuery())
        presenter.showTypeFilter(params)
    }

    override fun showAgencies(agencies: ArrayList<AgencyResponse>, totalCount: Int?) {
        // A null or zero total leaves the label hidden, as reloadList left it, and the items are
        // still appended.
        if ((totalCount ?: 0) > 0) {
            val tvTotal = requireView().findViewById<AppCompatTextView>(R.id.tvTotal)
            tvTotal.setVisible()
            tvTotal.text = getString(R.string.templalate_total_paging, formatCurrency(totalCount))
        }
        agencyRecycler.updateItems(agencies)
    }

    /** Restarts the list from the top ([reloadList]), as the Java helpers name it. */
    fun refreshAgencies() = reloadList()

    fun reloadList() {
        // Clearing the items first makes the next skip 0, so the load starts again from the first
        // page.
        agencyRecycler.reset()
        val tvTotal = requireView().findViewById<AppCompatTextView>(R.id.tvTotal)
        tvTotal.setGone()
        loadAgencies()
    }

    /**
     * Any LongHolder posted on the default EventBus reloads the list, and the holder's value is
     * not read.
     */
    @Subscribe
    fun onEvent(holder: LongHolder) {
        reloadList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
