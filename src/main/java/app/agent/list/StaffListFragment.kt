/*
 * Shows a paged, searchable list of agents filtered by a confirmation state, loaded through an
 * AgentListPresenter into an ExtRecyclerView. onViewCreated reads the state from the "KEY_ENUM"
 * argument and wires the adapter and the refresh and load-more callbacks. refreshStaff clears the
 * list and calls loadStaff, which asks the presenter for a page; the presenter answers through
 * showAgents. EventBus events carrying a new search text or a staff update set needsReload and ask
 * for a refresh. That refresh runs only while the fragment is resumed, so otherwise onResume picks
 * it up.
 */
package app.agent.list

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.ViewIds
import app.base.Presenter
import app.base.adapter.BaseViewHolder
import app.base.fragment.MvpFragment
import app.enums.AgentConfirmState
import app.request.model.LongHolder
import app.request.model.OptionalTextHolder
import app.response.AgencyResponse
import app.response.BaseListResponse
import app.util.setGone
import app.util.setVisible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.binhdien.data.params.AgentPagingParam
import vn.com.cyretro.binhdien.staff.R

class StaffListFragment : MvpFragment(), AgentListView {

    private lateinit var staffRecyclerView: ExtRecyclerView<AgencyResponse, BaseViewHolder>

    private lateinit var adapter: AgentListAdapter

    private var searchText: String? = null

    /**
     * Starts true so the first onResume loads the list. Only a refresh that actually runs clears
     * it, so a refresh skipped while paused happens on the next onResume.
     */
    private var needsReload = true

    /**
     * Sent with every page request as the string of its code; replaced in onViewCreated when the
     * arguments carry a state name.
     */
    var agentIntroStatus: AgentConfirmState =
        AgentConfirmState.Wait_for_confirmation


    override fun getPosition(): Int =
        R.layout.fragment_staff

    override fun onResume() {
        super.onResume()
        if (needsReload) {
            refreshStaff()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard keeps a recreated view from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        arguments?.getString("KEY_ENUM")?.let {
            // valueOf throws IllegalArgumentException if the string names no constant.
            agentIntroStatus = AgentConfirmState.valueOf(it)
        }
        staffRecyclerView = view.findViewById<View>(ViewIds.rvDataStaff) as ExtRecyclerView<AgencyResponse, BaseViewHolder>

        adapter = AgentListAdapter(
            requireBaseActivity(),
            ArrayList(),
            OpenAgentDetailLambda(this)
        )
        staffRecyclerView.adapter = adapter
        staffRecyclerView.onRefresh = { refreshStaffCallback(this) }
        staffRecyclerView.onLoadMore = { reloadStaffCallback(this) }

        staffRecyclerView.setupRecyclerView()
    }

    override fun createPresenter(): Presenter<*> {
        return AgentListPresenter()
    }

    companion object {
        /**
         * These helpers forward to the private loaders. reloadStaffCallback appends the next page
         * without a reset, while the refresh helpers go through refreshStaff's resumed check.
         */
        @JvmStatic
        fun reloadStaffCallback(
            fragment: StaffListFragment
        ) {
            fragment.loadStaff()
        }

        fun refreshStaffCallback(
            fragment: StaffListFragment
        ) {
            fragment.refreshStaff()
        }

        /** The same as [refreshStaffCallback], under the name the Java helpers call. */
        @JvmStatic
        fun refreshStaff(fragment: StaffListFragment) = fragment.refreshStaff()
    }

    private fun refreshStaff() {
        // When not resumed nothing happens and needsReload keeps its value, so a pending reload is
        // not lost.
        if (isResumed) {
            needsReload = false
            view!!.findViewById<AppCompatTextView>(ViewIds.tvTotal).setGone()
            staffRecyclerView.reset()
            loadStaff()
        }
    }

    private fun loadStaff() {
        val presenter = presenter as AgentListPresenter
        val param = AgentPagingParam().apply {
            // skip is the number of rows the list already holds, so with 20 rows shown a load-more
            // asks for rows after the first 20.
            skip = staffRecyclerView.itemCount
            agentIntroStatus = this@StaffListFragment.agentIntroStatus.code.toString()
            searchText = this@StaffListFragment.searchText
        }

        presenter.get(param)
    }

    override fun showAgents(response: BaseListResponse<AgencyResponse>?) {
        staffRecyclerView.updateItems(response?.items)
        // A null response or a null total counts as 0 and hides the total label.
        if ((response?.totalCount ?: 0) > 0) {
            view!!.findViewById<AppCompatTextView>(ViewIds.tvTotal).setVisible()
            view!!.findViewById<AppCompatTextView>(ViewIds.tvTotal).text =
                getString(R.string.templalate_total_paging).format(response?.totalCount)
        } else {
            view!!.findViewById<AppCompatTextView>(ViewIds.tvTotal).setGone()
        }
    }

    @Subscribe
    fun onEvent(event: OptionalTextHolder) {
        needsReload = true
        // A null text keeps the previous search, so such an event only reloads with the old
        // filter.
        event.text?.let {
            this@StaffListFragment.searchText = it
        }
        refreshStaff()
    }

    @Subscribe
    fun onEvent(staffUpdated: LongHolder) {
        // The held value is not read; any such event reloads the whole list.
        needsReload = true
        refreshStaff()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
