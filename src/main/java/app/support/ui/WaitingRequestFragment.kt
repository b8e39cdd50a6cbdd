/*
 * Lists support requests of one status and filters them by search text and request types that
 * arrive as EventBus events. The status is stored in the arguments as the enum's name and parsed
 * back in onViewCreated. The shouldReload flag starts true and events set it again. refreshList
 * runs and clears the flag only while the fragment is resumed, so an event that arrives in the
 * background is applied on the next onResume.
 */
package app.support.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.ViewIds
import app.base.Presenter
import app.base.adapter.BaseViewHolder
import app.base.fragment.MvpFragment
import app.enums.SupportRequestStatus
import app.request.model.RefreshRequestEvent
import app.request.model.SupportRequest
import app.response.RequestSupportResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.binhdien.data.params.RequestSupportParam
import vn.com.cyretro.binhdien.staff.R

class WaitingRequestFragment : MvpFragment(), RequestListView {
  private lateinit var recyclerView: ExtRecyclerView<RequestSupportResponse, BaseViewHolder>

  private var adapter: RequestAdapter? = null
  var status = SupportRequestStatus.PENDING

  private var shouldReload = true
  /**
   * Latest filter from a SupportRequest event; while null, loads send no search text and an empty
   * type list.
   */
  private var requestParam: RequestSupportParam? = null


  companion object {
    @JvmStatic
    fun newInstance(requestSupportStatusEnum: SupportRequestStatus) = WaitingRequestFragment().apply {
      arguments = bundleOf("KEY_ENUM" to requestSupportStatusEnum.name)
    }

    /** Loads [fragment]'s next page ([loadData]), as the Java helpers call it. */
    @JvmStatic
    fun requestLoad(fragment: WaitingRequestFragment) = fragment.loadData()

    /** Reloads [fragment]'s list from the top ([refreshList]), as the Java helpers call it. */
    @JvmStatic
    fun requestRefresh(fragment: WaitingRequestFragment) = fragment.refreshList()
  }

  override fun getPosition(): Int = R.layout.fragment_waiting_processing_request

  override fun onViewCreated(contentView: View, savedInstanceState: Bundle?) {
    super.onViewCreated(contentView, savedInstanceState)
    // A view can be created more than once for the same fragment, and EventBus throws on a second
    // register of the same subscriber.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }
    arguments?.getString("KEY_ENUM")?.let {
      // valueOf throws IllegalArgumentException if the stored name matches no constant.
      status = SupportRequestStatus.valueOf(it)
    }
    recyclerView = contentView.findViewById(ViewIds.rvData)
    adapter =
        RequestAdapter(requireBaseActivity(), ArrayList(), OpenRequestDetailAction(this))
    recyclerView.setAdapter(adapter)
    recyclerView.onRefresh = { refreshList() }
    recyclerView.onLoadMore = { loadData() }
    recyclerView.setupRecyclerView()
  }

  override fun showRequests(list: ArrayList<RequestSupportResponse>) {
    recyclerView.updateItems(list)
  }

  override fun createPresenter(): Presenter<*> = RequestSupportPresenter()

  override fun onResume() {
    super.onResume()
    if (shouldReload) {
      refreshList()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private fun refreshList() {
    // When not resumed, nothing happens and shouldReload keeps its value, so the reload waits for
    // onResume.
    if (isResumed) {
      shouldReload = false
      recyclerView.reset()
      loadData()
    }
  }


  private fun loadData() {
    val requestSupportParam = RequestSupportParam().apply {
      skip = recyclerView.getItemCount()
      // The status is sent as its numeric code in string form.
      this.status = this@WaitingRequestFragment.status.code.toString()
      searchText = requestParam?.searchText
      listRequestType = requestParam?.listRequestType ?: ""

    }
    val presenter = presenter as RequestSupportPresenter
    // The load goes through withView with an action that holds the presenter and the parameter,
    // not through a direct call.
    presenter.withView(
      LoadRequestsAction(
        presenter,
        requestSupportParam
      )
    )
  }

  @Subscribe
  fun onEvent(event: RefreshRequestEvent) {
    shouldReload = true
    refreshList()
  }
  @Subscribe
  fun onEvent(event: SupportRequest) {
    requestParam = event.supportParam
    shouldReload = true
    refreshList()
  }

}
