/*
 * Shows a paged list of working plans, filtered by the KEY_IS_MINE argument. Pull-to-refresh
 * resets the list and requests plans again, and load-more asks for the next page from the current
 * item count. The presenter returns each page through showPlans, which hands it to the list. A
 * shouldReload flag starts true so that the first onResume loads data, and a PlanListRefreshEvent
 * on the event bus forces a refresh.
 */
package app.goonline

import android.os.Bundle
import app.ViewIds
import app.base.Presenter
import app.base.adapter.BaseViewHolder
import app.base.fragment.MvpFragment
import app.recycler.spacing.TopSpaceDecoration
import app.request.model.PlanListRefreshEvent
import app.response.GoOnlineResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.binhdien.data.params.ListPlanRouteParam
import vn.com.cyretro.binhdien.staff.R

class PlanListFragment : MvpFragment(), PlanListView {

    private lateinit var rvData: ExtRecyclerView<GoOnlineResponse, BaseViewHolder>

    private var isMine: Boolean = false
    private var shouldReload: Boolean = true

    private var adapter: PlanRouteAdapter? = null

    override fun getPosition() = R.layout.fragment_go_online
    override fun getTitleRes() = R.string.working_plan
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        rvData = view.findViewById(ViewIds.rvData)
        // A missing argument bundle or a missing key both count as false.
        isMine = arguments?.getBoolean("KEY_IS_MINE") == true
        adapter = PlanRouteAdapter(
            requireBaseActivity(), null, !isMine, OpenDetailAction(this)
        )
        rvData.adapter = adapter
        rvData.addItemDecoration(TopSpaceDecoration(resources.getDimensionPixelSize(R.dimen.line)))
        rvData.onRefresh = { refreshPlans() }
        rvData.onLoadMore = { requestPlans() }
        rvData.setupRecyclerView()

        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    override fun createPresenter(): Presenter<*> = PlanListPresenter()

    fun requestPlans() {
        (presenter as PlanListPresenter).let {
            it.withView(LoadPlanListAction(it, ListPlanRouteParam().apply {
                // skip equals the number of items the list already holds, so each page continues
                // where the shown items end.
                skip = rvData.itemCount
                isMine = this@PlanListFragment.isMine
            }))
        }
    }

    private fun refreshPlans() {
        if (isAdded) {
            // Clearing the flag here stops the next onResume from repeating a refresh that has
            // already run.
            shouldReload = false
            rvData.reset()
            requestPlans()
        }
    }

    override fun onResume() {
        super.onResume()
        // If a refresh event arrives while the fragment is not added, refreshPlans does nothing
        // and the flag stays true, so the reload happens here on the next resume.
        if (shouldReload) refreshPlans()
    }

    override fun showPlans(response: ArrayList<GoOnlineResponse>) {
        rvData.updateItems(response)
    }

    @Subscribe
    fun onEvent(e: PlanListRefreshEvent) {
        shouldReload = true
        refreshPlans()
    }
}
