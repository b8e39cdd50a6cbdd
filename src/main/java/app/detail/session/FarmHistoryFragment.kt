/*
 * Shows a farm session's history: a cost, revenue and profit summary and a paged list of past
 * tasks, both filled by a DetailPresenter. The session arrives as JSON in the fragment arguments
 * and is parsed in onViewCreated, before onResume calls refreshHistory, which clears the paging
 * state and asks the presenter for loadHistory. showHistoryItem fills the summary and, when told
 * to reload, calls requestDetail. Each later page comes from requestDetail, which is started by
 * the scroll-end listener when isLoading and hasReachedEnd are both false, and is delivered to
 * showItems. Views are looked up through a per-view cache that onDestroyView empties.
 */
package app.detail.session

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.ViewIds
import app.base.Presenter
import app.base.adapter.BaseViewHolder
import app.base.fragment.MvpFragment
import app.base.item.SelectItem
import app.detail.history.HistoryAdapter
import app.enums.CropType
import app.recycler.spacing.TopSpaceDecoration
import app.response.DataSessionResponse
import app.response.HistorySessionTaskResponse
import app.select.dialog.SingleSelectBottomSheetDialog
import app.ui.helpers.ScrollEndListener
import app.ui.helpers.formatCurrency
import app.util.getColorAt
import app.util.getDrawableAt
import app.util.setGone
import app.util.setVisible
import com.google.gson.Gson
import java.util.ArrayList
import java.util.Calendar
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.binhdien.customview.texts.TextInputView
import vn.com.cyretro.binhdien.data.params.DetailSessionParam
import vn.com.cyretro.binhdien.staff.R

class FarmHistoryFragment : MvpFragment(), DetailView {
	lateinit var recyclerView: ExtRecyclerView<HistorySessionTaskResponse, BaseViewHolder>
	private lateinit var adapter: HistoryAdapter
	/**
	 * Set while a page request is in flight, so the scroll-end listener does not send a second
	 * request for the same offset.
	 */
	@JvmField var isLoading = false
	/**
	 * Set once a page shorter than a full page arrives, which stops further scroll-end requests
	 * until refreshHistory clears it.
	 */
	@JvmField var hasReachedEnd = false

	private var session: DataSessionResponse? = null
	private var filterOptions = arrayListOf<SelectItem<Int, String>>()
	/**
	 * The key -1 stands for all seasons and is sent to the presenter as a null filterTime; any
	 * other key is a year.
	 */
	@JvmField var seasonFilter: SelectItem<Int, String>? = null
	/**
	 * Set again in every onViewCreated and cleared by refreshHistory, so a new view reloads the
	 * history on its first resume only.
	 */
	private var refreshOnResume = true

	override fun onResume() {
		super.onResume()
		if(refreshOnResume) refreshHistory()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		refreshOnResume = true
		val sessionResponse: String? = arguments?.getString("DATA_SESSION_RESPONSE")
		// A missing, empty or unparsable argument leaves session null, and the requests then carry
		// a null sessionId.
		session = try {
			if(!sessionResponse.isNullOrEmpty())
			Gson().fromJson(sessionResponse, DataSessionResponse::class.java) else null
		} catch (e: Exception) {
			null
		}

		val crop = session?.treeId.let { if(it == null) null else CropType.from(it) }

		recyclerView = view.findViewById(ViewIds.rvHistory)
		adapter = HistoryAdapter(requireBaseActivity(), arrayListOf(), TaskResultHandler(this))

		recyclerView.setAdapter(adapter)
		recyclerView.addItemDecoration(TopSpaceDecoration(resources.getDimensionPixelSize(R.dimen.line)))
		(recyclerView.findCachedView(ViewIds.rvRecyclerView) as RecyclerView).isNestedScrollingEnabled = false
		recyclerView.setupRecyclerView()

		(findCachedView(ViewIds.nsFarmHistory) as NestedScrollView).setOnScrollChangeListener(
			ScrollEndListener {
				// Fires only when no request is running and the last page was full.
				if (!isLoading && !hasReachedEnd) requestDetail()
			}
		)

		// Only typeWorkId 2 gets the season filter; for any other value the filter field is
		// hidden.
		when (session?.typeWorkId) {
			2 -> { //vụ mùa
				filterOptions.clear()
				filterOptions.add(SelectItem(-1, getString(R.string.filter_all_season)))
				seasonFilter = filterOptions.first()

				val current = Calendar.getInstance().get(Calendar.YEAR)
				val year = session?.dateStartCalendar?.get(Calendar.YEAR) ?: 0
				// With a start year Y and a current year of Y+2, the options become All, Y, Y+1
				// and Y+2. A start year that equals the current year, or a missing one (read as
				// 0), leaves only All.
				if (year >= 1 && current > year) {
					for (y in year..current) filterOptions.add(SelectItem(y, y.toString()))
				}

				setVisible(findCachedView(ViewIds.tivTimeFilter) as TextInputView)
				(findCachedView(ViewIds.tivTimeFilter) as TextInputView).content =
					getString(R.string.filter_all_season)

				// The dropdown arrow appears only when there is a real choice, which matches the
				// click guard below.
				val icon = if(filterOptions.size <= 1) null else getDrawableAt(requireBaseActivity(), R.drawable.ic_nav_down_gray)
				(findCachedView(ViewIds.tivTimeFilter) as TextInputView).iconRight = icon
			}
			else -> setGone(findCachedView(ViewIds.tivTimeFilter) as TextInputView)
		}

		(findCachedView(ViewIds.tivTimeFilter) as TextInputView).setClickAction {
			// With only the All option there is nothing to choose, so the click does nothing.
			if (filterOptions.size > 1) {
				val dialog = SingleSelectBottomSheetDialog()
				dialog.setItems(filterOptions)
				dialog.selectedItem = seasonFilter
				dialog.onSelect = TimeFilterSelectedAction(TimeFilterClickAction(this))

				dialog.showDialog(childFragmentManager)
			}
		}
	}

	override fun showHistoryItem(item: DataSessionResponse?, reloadHistory: Boolean) {
		// Starts the first page load after the summary request when the caller asks for a reload.
		if(reloadHistory) requestDetail()

		(findCachedView(ViewIds.tvCost) as AppCompatTextView).text = getString(R.string.template_format_short_vnd,
			formatCurrency(item?.totalProductionCost))

		(findCachedView(ViewIds.tvRevenue) as AppCompatTextView).text = getString(R.string.template_format_short_vnd,
			formatCurrency(item?.salesRevenue))

		(findCachedView(ViewIds.tvProfit) as AppCompatTextView).text = getString(R.string.template_format_short_vnd,
			formatCurrency(item?.profit))

		//màu chỉ số theo lợi nhuận
		(findCachedView(ViewIds.tvProfit) as AppCompatTextView).setTextColor(
			getColorAt(requireBaseActivity(), if((item?.profit ?: 0.0) < 0.0) R.color.textRed else R.color.textBlack)
		)

		(findCachedView(ViewIds.tvTypeOfTree) as AppCompatTextView).text = item?.treeText
	}

	fun refreshHistory() {
		if(isReady) {
			// Does nothing until onViewCreated has set up the list. Clearing both flags lets
			// paging start again from an empty list.
			refreshOnResume = false
			hasReachedEnd = false
			isLoading = false
			recyclerView.reset()
			get<DetailContract>()!!.loadHistory(DetailSessionParam(session?.sessionId, filterTime = if(seasonFilter?.key == -1) null else seasonFilter?.key), true)
		}
	}

	fun requestDetail() {
		isLoading = true
		val param = DetailSessionParam().apply {
			sessionId = session?.sessionId
			// The offset equals the number of rows already shown, so after one full page of 20 the
			// next request skips 20.
			skip = recyclerView.itemCount
			filterTime = if(seasonFilter?.key == -1) null else seasonFilter?.key
		}
		get<DetailContract>()!!.loadDetail(param)
	}

	override fun showItems(items: ArrayList<HistorySessionTaskResponse>?) {
		recyclerView.updateItems(items)
		
		// a full page (20 items) means more may follow
		if((items?.size ?: 0) < 20) hasReachedEnd = true
		else recyclerView.post { recyclerView.showLoading() }
		// Cleared after the items are added, so the next scroll end can compute skip from the
		// updated item count.
		isLoading = false
	}

	override fun getPosition(): Int =
		R.layout.fragment_farm_history

	override fun createPresenter(): Presenter<DetailView>? {
		return DetailPresenter()
	}

	private var viewsCache: HashMap<Int, View>? = null

	/**
	 * True once the view exists and the list is set up (both in onViewCreated), so a refresh can
	 * reset the list and reach the presenter.
	 */
	private val isReady: Boolean
		get() = view != null && ::recyclerView.isInitialized

	/** The presenter, as the contract type P the caller names. */
	@Suppress("UNCHECKED_CAST")
	private fun <P> get(): P? = presenter as P?

	override fun onDestroyView() {
		super.onDestroyView()
		// Cached views belong to the destroyed hierarchy and must not be returned for the next
		// view.
		clearCachedViews()
	}

	override fun findCachedView(id: Int): View? {
		if (viewsCache == null) {
			viewsCache = HashMap()
		}

		val view = viewsCache!![id]
		if (view == null) {
			// Returns null before the view exists or after it is destroyed, and caches nothing in
			// that case.
			val rootView = this.view ?: return null

			return rootView.findViewById<View>(id).also { viewsCache!![id] = it }
		}

		return view
	}

	override fun clearCachedViews() {
		viewsCache?.clear()
	}
}
