/*
 * Shows a bottom sheet listing locations and reports the one the user taps to the caller. Callers
 * should set title, showAllOption, selectedLocation, currentLocation and onLocationSelected before
 * the view is created, because onViewCreated reads them. The presenter fetches data and hands it
 * back through showLocations. That method caches the full list, so typing in the search box
 * re-filters it locally without another request. Matching ignores case and accents on both the
 * query and each location's text.
 */
package app.invoice.list

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.base.Presenter
import app.base.adapter.BaseViewHolder
import app.base.fragment.MvpBottomSheetFragment
import app.location.choose.ChooseLocationAdapter
import app.response.LocationResponse
import java.text.Normalizer
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView
import vn.com.cyretro.binhdien.customview.searchview.SearchView
import vn.com.cyretro.binhdien.staff.R

class LocationPickerFragment :
    MvpBottomSheetFragment<Presenter<InvoiceListView>>(),
    InvoiceListView {

    private lateinit var locationRecyclerView: ExtRecyclerView<LocationResponse, BaseViewHolder>
    private lateinit var adapter: ChooseLocationAdapter
    var showLoading: Boolean = true
    @JvmField
    var selectedLocation: LocationResponse? = null
    @JvmField
    var currentLocation: LocationResponse? = null
    private var allLocations: ArrayList<LocationResponse?>? = null
    @JvmField
    var title: String? = null
    @JvmField
    var showAllOption: Boolean = false

    @JvmField
    var onLocationSelected: ((LocationResponse) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned first, since refreshLocations and filterLocations both use this
        // lateinit field.
        locationRecyclerView = view.findViewById(R.id.rvLocation)
        adapter = ChooseLocationAdapter(
            activityOrThrow,
            arrayListOf(),
            ItemSelectListener {
                onLocationSelected?.invoke(it)
                dismiss()
            }
        )
        locationRecyclerView.setAdapter(adapter)
        locationRecyclerView.setOnRefreshListener {
            refreshLocations()
        }
        locationRecyclerView.setOnNoDataListener { hasData ->
            requireView().findViewById<View>(R.id.tvNoData).visibility = if (hasData) View.GONE else View.VISIBLE
        }
        locationRecyclerView.setupRecyclerView()

        // The title is applied only when the view is created, so setting it afterwards has no
        // effect on the visible sheet.
        title?.let {
            requireView().findViewById<AppCompatTextView>(R.id.tvTitle).text = it
        }

        refreshLocations()
        // Each query change rebuilds the shown list from allLocations, not from a new request.
        requireView().findViewById<SearchView>(R.id.svSearchLocation).setQueryListener {
            filterLocations()
        }
    }

    override fun showLocations(location: ArrayList<LocationResponse?>?) {
        // Sets isNew on the first entry whose id equals selectedLocation's id, before caching the
        // list.
        location?.find { it?.id == selectedLocation?.id }?.isNew = true
        allLocations = location
        filterLocations()
    }

    override fun createPresenter(): Presenter<InvoiceListView> {
        return LocationPickerPresenter()
    }

    /**
     * An empty query shows the optional "All" entry followed by every cached location. Otherwise
     * only locations whose normalized text contains the normalized query are shown, so the "All"
     * entry is left out.
     */
    private fun filterLocations() {
        val query = requireView().findViewById<SearchView>(R.id.svSearchLocation).query.toNormalizedString()
        locationRecyclerView.reset()
        if (query.isEmpty()) {
            if (showAllOption) {
                // The "All" entry has a null id, so it is flagged when no location with an id is
                // selected.
                locationRecyclerView.adapter?.addItem(LocationResponse(null, text = getString(R.string.all)).apply {
                    isNew = selectedLocation?.id == null
                })
            }
            locationRecyclerView.updateItems(allLocations)
        } else {
            locationRecyclerView.updateItems(allLocations?.filter {
                it?.text.toNormalizedString().contains(query, ignoreCase = true)
            }?.toMutableList() as ArrayList<LocationResponse?>?)
        }
    }

    /**
     * Clears the list and asks the presenter to fetch again for currentLocation; the cast relies
     * on createPresenter returning LocationPickerPresenter.
     */
    private fun refreshLocations() {
        locationRecyclerView.reset()
        (presenter as InvoiceListPresenter).onLocationSelected(currentLocation, showLoading)
    }

    // Removes diacritics and maps "\u0111" to "d" so the search ignores accents
    private fun CharSequence?.toNormalizedString(): String =
        if (isNullOrEmpty()) "" else Regex("[\\p{InCombiningDiacriticalMarks}]")
            .replace(Normalizer.normalize(this, Normalizer.Form.NFD), "")
            .replace("\u0111", "d", ignoreCase = true)

    override fun getPosition(): Int = R.layout.fragment_choose_location_bottom_sheet

    override fun isFullScreen(): Boolean = true

    /** The sheet has no title resource (its title is the [title] text): 0, as in BaseFragment. */
    fun getTitleRes(): Int = 0

    companion object {
        /** Reloads the locations of [fragment] ([refreshLocations]), as the Java helpers name it. */
        @JvmStatic
        fun reloadLocationsStatic(fragment: LocationPickerFragment) = fragment.refreshLocations()
    }
}
