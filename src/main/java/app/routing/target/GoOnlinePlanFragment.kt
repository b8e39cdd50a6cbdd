/*
 * Shows a paged, searchable list of routing tasks and saves the chosen one as a plan.
 * onViewCreated reads the status and id arguments, wires the adapter, the refresh and load-more
 * callbacks and the search, filter and save actions, then loads the first page. Each load builds a
 * request from the list's current item count, the search text and the optional filter, and runs it
 * through the presenter. Results return through showCustomers, which flags the route matching
 * selectedRoute. The save control stays dimmed and disabled while selectedRoute is null.
 */
package app.routing.target

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.base.Presenter
import app.base.fragment.MvpFragment
import app.enums.AgencyLevelFilter
import app.enums.TaskCategory
import app.recycler.spacing.TopSpaceDecoration
import app.request.model.OptionalIdHolder
import app.util.setGone
import app.util.setOnClick
import app.util.setVisible
import app.util.showMessage
import org.greenrobot.eventbus.EventBus
import app.base.adapter.BaseViewHolder as ExtRecyclerViewHolder
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.binhdien.customview.searchview.SearchView
import vn.com.cyretro.binhdien.data.params.ListPlanRouteCustomerParam
import app.response.FilterGoOnline
import app.response.RoutingTask
import vn.com.cyretro.binhdien.staff.R

class GoOnlinePlanFragment : MvpFragment(), TargetView {
    override fun getPosition(): Int =
        R.layout.fragment_type_go_online

    @JvmField
    var filterParam: FilterGoOnline? = null

    private lateinit var recyclerView: ExtRecyclerView<RoutingTask, ExtRecyclerViewHolder>
    /**
     * Stays Go_online when no KEY_STATUS argument is given, which also keeps the filter icon
     * visible.
     */
    private var statusType: TaskCategory = TaskCategory.Go_online
    @JvmField
    var customerId: Long? = null
    @JvmField
    var selectedRoute: RoutingTask? = null
    @JvmField
    var planAdapter: TargetListAdapter? = null

    override fun createPresenter(): Presenter<*> = TargetPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.rvData)

        // valueOf throws IllegalArgumentException if the stored string is not exactly an enum
        // constant name.
        arguments?.getString("KEY_STATUS")
            ?.let { statusType = TaskCategory.valueOf(it) }
        // Bundle.getLong returns 0 for a missing key, so customerId becomes 0 rather than null
        // whenever arguments exist without KEY_ID.
        customerId = arguments?.getLong("KEY_ID")
        if (statusType == TaskCategory.Go_online) {
            requireView().findViewById<AppCompatImageView>(R.id.ivFilter).setVisible()
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.ivFilter).setGone()
        }
        // Runs before any selection exists, so the save control starts at half opacity and
        // disabled.
        updateSaveButton()
        // Khởi tạo adapter lần đầu
        planAdapter = TargetListAdapter(requireBaseActivity(), null, TargetSelectAction(this))
        recyclerView.adapter = planAdapter!!

        // A pull-to-refresh resets the list first, so the next request is built with skip 0.
        recyclerView.onRefresh = { reloadData() }
        recyclerView.onLoadMore = {
            loadRoutes()
        }
        recyclerView.addItemDecoration(TopSpaceDecoration(resources.getDimensionPixelSize(R.dimen.line)))
        recyclerView.setupRecyclerView()

        requireView().findViewById<SearchView>(R.id.svSearch).queryListener =
            SearchTargetAction(this)
        requireView().findViewById<AppCompatImageView>(R.id.ivFilter).setOnClick(
            OpenFilterAction(this)
        )

        requireView().findViewById<AppCompatTextView>(R.id.tvSave).setOnClick(
            SaveCustomerAction(this)
        )
        reloadData()

    }

    override fun showCustomers(response: ArrayList<RoutingTask>) {
        // Flags are only rewritten when a selection exists. A route matches only if both its
        // object id and its object type id equal the selection's, so two targets sharing an id but
        // differing in type stay unflagged.
        selectedRoute?.let { selected ->
            response.forEach { route ->
                if (selected.targetObjectId == route.targetObjectId && selected.targetObjectTypeId == route.targetObjectTypeId) {
                    route.isNew = true
                } else {
                    route.isNew = false
                }
            }
        }
        recyclerView.updateItems(response)
    }

    override fun showSaveSuccess() {
        showMessage(getString(R.string.add_plan_go_online_success))
        // Posts an empty OptionalIdHolder to EventBus subscribers before this screen closes.
        EventBus.getDefault().post(OptionalIdHolder())
        requireBaseActivity().onBackPressed()
    }

    fun reloadData() {
        // Resetting must come before loadRoutes, because the request's skip is read from itemCount
        // when it is built.
        recyclerView.reset()
        loadRoutes()
    }

    fun loadRoutes() {
        (presenter as TargetPresenter).let { presenter ->
            presenter.withView(
                LoadPlanAction(
                    presenter,
                    ListPlanRouteCustomerParam().apply {
                        // Offset paging: with 20 items already shown, the next request skips 20.
                        skip = recyclerView.itemCount
                        searchText = requireView().findViewById<SearchView>(R.id.svSearch).query
                        // Without a filter, the request asks for every agency level.
                        TargetObjectType = filterParam?.userTypeRequest ?: AgencyLevelFilter.ALL.code
                        Province = filterParam?.provinceID
                        District = filterParam?.districtID
                        CustomID = customerId
                    }
                )
            )
        }
    }

    fun updateSaveButton() {
        requireView().findViewById<AppCompatTextView>(R.id.tvSave).apply {
            // Opacity and enabled state both follow selectedRoute, so this must be called again
            // whenever the selection changes.
            alpha = if (selectedRoute == null) 0.5f else 1f
            isEnabled = selectedRoute != null
        }
    }

    /**
     * Static entry points that let actions and Java callers trigger a full reload or the next page
     * on a given fragment.
     */
    companion object {
        /** Reloads the list of [fragment] from the start, as its search field does on input. */
        @JvmStatic
        fun reloadRoutesFrom(fragment: GoOnlinePlanFragment) {
            fragment.reloadData()
        }

        /** Loads the next page of [fragment]'s list. */
        @JvmStatic
        fun loadRoutesFrom(fragment: GoOnlinePlanFragment) {
            fragment.loadRoutes()
        }
    }
}
