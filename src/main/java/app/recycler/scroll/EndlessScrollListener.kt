package app.recycler.scroll

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView

/**
 * Calls the ExtRecyclerView's onLoadMore when the last visible item comes within VISIBLE_THRESHOLD
 * of the end. The RecyclerView passed to onScrolled must be an ExtRecyclerView, or the cast
 * throws.
 */
abstract class EndlessScrollListener(
    mLayoutManager: RecyclerView.LayoutManager
) : RecyclerView.OnScrollListener() {

    var previousTotal: Int = 0 // The total number of items in the dataset after the last load

    // True if we are still waiting for the last set of data to load.
    var loading: Boolean = true

    var currentPage: Int = 0 // Number of load-more requests since the last reset

    var layoutManager: RecyclerView.LayoutManager = mLayoutManager

    // While true, no more data is requested.
    var enabled: Boolean = false

    override fun onScrolled(
        view: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        val totalItemCount = layoutManager.itemCount
        var lastVisibleItem = 0
        // GridLayoutManager must be matched before LinearLayoutManager because it is a subclass.
        // Any other layout manager leaves lastVisibleItem at 0.
        when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                val st: StaggeredGridLayoutManager =
                    layoutManager as StaggeredGridLayoutManager
                val lastVisibleItemPositions: IntArray = IntArray(st.spanCount)
                val visibleItemPositions: IntArray = st.findLastVisibleItemPositions(lastVisibleItemPositions)
                lastVisibleItem = getLastVisibleItem(visibleItemPositions)
            }
            is GridLayoutManager -> {
                val st: GridLayoutManager =
                    layoutManager as GridLayoutManager
                lastVisibleItem = st.findLastVisibleItemPosition()
            }
            is LinearLayoutManager -> {
                val st: LinearLayoutManager =
                    layoutManager as LinearLayoutManager
                lastVisibleItem = st.findLastVisibleItemPosition()
            }
        }

        // A smaller count means the list was replaced or cleared, so the page and baseline
        // restart. An empty list turns loading back on, so nothing is requested until items
        // arrive.
        if (totalItemCount < previousTotal) {
            this.currentPage = 0
            this.previousTotal = totalItemCount
            if (totalItemCount == 0) {
                this.loading = true
            }
        }
        // If it's still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && totalItemCount > previousTotal) {
            // Only growth from a nonzero previousTotal ends the loading state here; while
            // previousTotal is 0, both fields stay as they are.
            if (previousTotal != 0) {
                loading = false
                previousTotal = totalItemCount
            }
        }

        // If it isn't currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        if (!loading && !enabled && lastVisibleItem + VISIBLE_THRESHOLD > totalItemCount) {
            currentPage++
            // The scrolled RecyclerView is the one inside the ExtRecyclerView, which holds onLoadMore.
            val recycler = generateSequence(view.parent) { it.parent }.first { it is ExtRecyclerView<*, *> } as ExtRecyclerView<*, *>
            recycler.onLoadMore?.let { it ->
                recycler.showLoading()
                it()
            }
            // This is set even when onLoadMore is null, so nothing triggers again until the item
            // count changes.
            loading = true
        }
    }

    /**
     * Returns the largest entry, or 0 for an empty array.
     */
    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    companion object {
        private const val VISIBLE_THRESHOLD = 5// Number of item to pre-load
    }
}
