/*
 * Lists support requests for the phone number passed to newInstance, one page at a time.
 * onViewCreated wires the list's load-more to loadData and its pull-to-refresh to refreshList,
 * then refreshes once. Each load sends the presenter a parameter that holds the current item count
 * as the skip offset, along with the phone number. The presenter answers through showRequests.
 */
package app.request.support

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.ViewIds
import app.base.Presenter
import app.base.adapter.BaseViewHolder
import app.base.fragment.MvpFragment
import app.recycler.spacing.TopSpaceDecoration
import app.request.support.adapter.RequestAdapter
import app.response.RequestSupportResponse
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.binhdien.data.params.RequestSupportParam
import vn.com.cyretro.binhdien.staff.R

class SupportRequestFragment : MvpFragment(), RequestSupportView {
  private var phoneNumber: String? = null

  private lateinit var recyclerView: ExtRecyclerView<RequestSupportResponse, BaseViewHolder>

  private var adapter: RequestAdapter? = null

  companion object {
    @JvmStatic
    fun newInstance(phoneNumber: String?) = SupportRequestFragment().apply {
      // The number may be null; onViewCreated reads it back under the same key.
      arguments = bundleOf("KEY_DATA" to phoneNumber)
    }

    /** Loads [fragment]'s next page ([loadData]), as the Java helpers call it. */
    @JvmStatic
    fun requestLoad(fragment: SupportRequestFragment) = fragment.loadData()

    /** Reloads [fragment]'s list from the top ([refreshList]), as the Java helpers call it. */
    @JvmStatic
    fun requestRefresh(fragment: SupportRequestFragment) = fragment.refreshList()
  }

  override fun getPosition() = R.layout.fragment_support_request_list

  override fun onViewCreated(contentView: View, savedInstanceState: Bundle?) {
    super.onViewCreated(contentView, savedInstanceState)
    phoneNumber = arguments?.getString("KEY_DATA")
    recyclerView = contentView.findViewById(ViewIds.rvRequestSupport)
    adapter = RequestAdapter(
      requireBaseActivity(), null,
      RequestItemClickListener(this)
    )
    recyclerView.setAdapter(adapter)
    recyclerView.hasFixedSize = true
    recyclerView.onLoadMore = { loadData() }
    recyclerView.onRefresh = { refreshList() }
    recyclerView.addItemDecoration(TopSpaceDecoration(resources.getDimensionPixelSize(R.dimen.line)))
    recyclerView.setupRecyclerView()
    // First load happens here, right after the listeners and adapter are in place.
    refreshList()
  }

  override fun showRequests(list: ArrayList<RequestSupportResponse>) {
    // Hands each page fetched by the presenter straight to the list.
    recyclerView.updateItems(list)
  }

  override fun getLeftIconRes() = R.drawable.ic_nav_back

  override fun getTitleRes() = R.string.support_request_history

  override fun isHeaderVisible() = true

  override fun onLeftIconClick() {
    requireBaseActivity().onBackPressed()
  }

  override fun createPresenter(): Presenter<*> = RequestSupportPresenterImpl()

  private fun loadData() {
    val requestSupportParam = RequestSupportParam().apply {
      // The number of rows already in the list becomes the offset of the next page.
      skip = recyclerView.getItemCount()
      this.phoneNumber = this@SupportRequestFragment.phoneNumber
    }
    (presenter as RequestSupportPresenter).let {
      it.submitRequest(requestSupportParam)
    }
  }

  private fun refreshList() {
    // Reset comes first, so loadData reads its skip offset from the list as it is after reset and
    // not from the old rows.
    recyclerView.reset()
    loadData()
  }
}
