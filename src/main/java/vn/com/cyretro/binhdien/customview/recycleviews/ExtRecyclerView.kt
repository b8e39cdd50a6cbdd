/*
 * Wraps a RecyclerView in a custom view group that adds paged loading, optional swipe-to-refresh
 * and a no-data panel. The init block reads styled attributes to choose one of two layouts, set
 * padding, scrolling and overscroll, and fill the no-data panel. Callers set the adapter, layout
 * manager and callbacks, then call setupRecyclerView, which creates endlessScrollListener. reset,
 * showLoading, updateItems, setItems, setLastPage and finishLoading all use that listener, so they
 * must run after setup. Each list update ends in finishLoading, which clears the loading flag and
 * shows or hides the no-data panel based on the count of non-null items.
 */
package vn.com.cyretro.binhdien.customview.recycleviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.layout_ext_recycler_view_no_data.view.*
import kotlinx.android.synthetic.main.view_paging_recyclerview.view.*
import app.base.adapter.BaseViewHolder
import app.base.adapter.BaseRecyclerAdapter as ExtRecyclerViewAdapter
import app.base.item.LoadState
import app.base.item.ViewState
import app.recycler.scroll.EndlessScrollListener
import vn.com.cyretro.binhdien.staff.R

/**
 * Custom ViewGroup dùng cho paging load
 */
class ExtRecyclerView<T : ViewState, VH : BaseViewHolder>(
    context: Context,
    attributeSet: AttributeSet?
) : ExtRecyclerViewBase(context, attributeSet){
    var onLoadMore: (() -> Unit)? = null
    var onRefresh: (() -> Unit)? = null
    /**
     * Called with this view by updateNoDataVisibility each time the count of non-null items is
     * zero.
     */
    var onNoData: ((ExtRecyclerView<T, VH>) -> Unit)? = null

    /**
     * Assigned only in setupRecyclerView, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var endlessScrollListener: EndlessScrollListener

    /**
     * Set through setAdapter or useAdapter; setupRecyclerView hands the value held at that moment
     * to the RecyclerView.
     */
    private var adapter: ExtRecyclerViewAdapter<T, VH>? = null
    /**
     * Copied into the RecyclerView only in setupRecyclerView; it defaults to a vertical,
     * non-reversed linear layout.
     */
    var layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(
        context,
        RecyclerView.VERTICAL, false
    )
    /**
     * <b>Recyclerview có kích thước cố định hay không</b>
     */
    var hasFixedSize = false
    /**
     * <b>Kích thước bộ nhớ đệm recyclerview
     */
    var pageSize = 20
    /**
     * Overwritten in init from attribute index 4; when false, the non-refresh layout is inflated
     * and swSwipeRefreshLayout is never touched.
     */
    var refreshEnabled = true

    /**
     * True when attribute index 2 supplies a no-data layout; getTextViewNoData then returns null.
     */
    var hasCustomNoData = false

    /** Told after every update whether the list holds any item (see setOnNoDataListener). */
    private var noDataListener: ((Boolean) -> Unit)? = null

    init {
        // Attributes are read by index from R.styleable.ExtRecyclerView, and the array is recycled
        // at the end of init.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ExtRecyclerView)

        refreshEnabled = typedArray.getBoolean(4, true)

        if (refreshEnabled) {
            inflate(context, R.layout.view_paging_recyclerview, this)
            // Swipe refresh starts disabled; setupRecyclerView enables it only if onRefresh is set
            // by then.
            swSwipeRefreshLayout.isEnabled = false
        } else {
            inflate(context, R.layout.view_paging_recyclerview_non_refresh, this)
        }
        // Stays hidden until updateNoDataVisibility finds zero items.
        flExtRecyclerViewNoData.setVisibility(View.GONE)

        rvRecyclerView.setVerticalScrollBarEnabled(
            typedArray.getBoolean(
                9,
                false
            )
        )

        rvRecyclerView.setBackgroundColor(typedArray.getColor(3, 0))

        /**
         * modify padding
         */
        val paddingTopSize =  typedArray.getDimensionPixelSize(8,0)
        val paddingBottomSize =  typedArray.getDimensionPixelSize(6,0)
        val paddingLeftRightSize =  typedArray.getDimensionPixelSize(7,0)
        // Any nonzero dimension makes the padding custom; for example, top 0, bottom 16 and sides
        // 0 counts as custom.
        val customPadding = paddingTopSize != 0 || paddingBottomSize != 0 || paddingLeftRightSize != 0

        // With custom padding, clipping is turned off so items scroll through the padded edges;
        // otherwise padding is forced to zero.
        rvRecyclerView.clipToPadding = !customPadding

        if (customPadding) {
            rvRecyclerView.setPadding(
               paddingLeftRightSize,
                paddingTopSize,
               paddingLeftRightSize,
                paddingBottomSize
            )
        } else {
            rvRecyclerView.setPadding(0, 0, 0, 0)
        }

        rvRecyclerView.overScrollMode =
            typedArray.getInt(0, View.OVER_SCROLL_IF_CONTENT_SCROLLS)

        rvRecyclerView.isNestedScrollingEnabled =
            typedArray.getBoolean(1, true)
        /**
         * modify noData layout
         */
        if (typedArray.hasValue(2)) {
            hasCustomNoData = true
            if (typedArray.hasValue(2)) {
                val id =
                    typedArray.getResourceId(2, 0)
                // Inflates the caller's no-data layout into the panel in place of the default one
                // that holds tvERVNoDataMessage.
                inflate(context, id, flExtRecyclerViewNoData)
            } else {
                throw IllegalArgumentException("Attribute not defined in set.")
            }
        } else {
            inflate(context, R.layout.layout_ext_recycler_view_no_data, flExtRecyclerViewNoData)

            // The message from attribute 5 applies only to the default layout; when it is null,
            // the layout's own text stays.
            val errorMsgPlace = typedArray.getString(5)
            if (errorMsgPlace != null) {
                tvERVNoDataMessage.text = errorMsgPlace
            }
        }

        typedArray.recycle()
    }

    /**
     * Passes the page to the adapter's addAll, then runs finishLoading. When isLastPage is true
     * and the page is null, empty or shorter than pageSize, the listener's enabled flag is set.
     * For example, with pageSize 20, a page of 12 items sets the flag and a page of 20 leaves it
     * unchanged.
     */
    fun updateItems(listItems: ArrayList<T>?, isLastPage: Boolean = true) {
        var listItem = listItems
        if (isLastPage) {
            if (listItem == null || listItem.isEmpty() || listItem.size < this.pageSize) {
                endlessScrollListener.enabled = true
            }
        }
        // With no adapter, nothing is added, but finishLoading still runs.
        adapter?.addAll(listItem)
        finishLoading()
    }

    /**
     * [updateItems] for a list typed with nullable items, as the adapter's own list is (a null
     * entry is a loading row); the items are passed on in a new ArrayList.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("updateNullableItems")
    fun updateItems(listItems: List<T?>?, isLastPage: Boolean = true) =
        updateItems(listItems?.let { ArrayList(it) } as ArrayList<T>?, isLastPage)

    /**
     * Prepares for loading from the first page: zeroes the page counters, marks loading, clears
     * the listener's enabled flag, hides the no-data panel and forwards hasLoading to the adapter.
     */
    fun reset(hasLoading: Boolean = true) {
        flExtRecyclerViewNoData.visibility = View.GONE
        endlessScrollListener.currentPage = 0
        endlessScrollListener.previousTotal = 0
        endlessScrollListener.loading = true
        endlessScrollListener.enabled = false
        adapter?.setLoading(hasLoading)
    }

    fun finishLoading() {
        endlessScrollListener.loading = false
        updateNoDataVisibility()
    }

    /**
     * Throws if no adapter has been set.
     */
    fun getItems(): ArrayList<T> {
        return adapter!!.items
    }

    fun setItems(its: ArrayList<T>) {
        adapter!!.replaceAll(its)
        finishLoading()
    }

    /**
     * The check is posted so it runs after the current layout pass. A null row is appended only
     * when no entry is null or in LOADING state, so repeated calls leave a single loading row. For
     * example, an empty list gains one null row.
     */
    fun showLoading() {
        flExtRecyclerViewNoData.visibility = View.GONE
        rvRecyclerView.post(Runnable {
            if (adapter != null) {
                var shouldAdd: Boolean
                shouldAdd = if (adapter!!.items.isNotEmpty()) {
                    val loadingItem = ArrayList<T>()
                    for (i in adapter!!.items) {
                        if (i == null || i.stateCode == LoadState.LOADING.code) {
                            loadingItem.add(i)
                        }
                    }
                    loadingItem.size > 0
                } else {
                    false
                }
                if (!shouldAdd) {
                    (adapter!!.items as ArrayList<T?>).add(null)
                    adapter!!.notifyItemInserted(adapter!!.itemCount - 1)
                }
            }
        })
        // Set at once, before the posted check runs.
        endlessScrollListener.loading = true
    }

    /**
     * <b>set trang cuối</b>
     */
    fun setLastPage(list: Boolean) {
        // Sets the enabled flag, drops the loading footer, then refreshes the no-data panel
        // through finishLoading.
        endlessScrollListener.enabled = true
        adapter?.removeLoadingFooter()
        finishLoading()
    }

    /**
     * <b>Set up view tổng thể</b>
     */
    fun setupRecyclerView() {
        // setup swipe refresh
        if (refreshEnabled) {
            // Reads onRefresh at this moment, so the refresh callback must be set before setup.
            swSwipeRefreshLayout.isEnabled = onRefresh != null
            swSwipeRefreshLayout.setOnRefreshListener {
                // The spinner is cleared before onRefresh runs.
                swSwipeRefreshLayout.isRefreshing = false
                onRefresh?.invoke()
            }
        }

        // set item cache
        if (pageSize != 0) {
            // A pageSize of 0 keeps the RecyclerView's default cache size.
            rvRecyclerView.setItemViewCacheSize(pageSize)
        }

        // setup recyclerview
        rvRecyclerView.layoutManager = layoutManager

        // fix size
        rvRecyclerView.setHasFixedSize(hasFixedSize)

        // set adapter
        rvRecyclerView.adapter = adapter

        // setup scroll load more
        rvRecyclerView.layoutManager!!.let {
            // Anonymous subclass with no overrides, bound to the layout manager in use.
            endlessScrollListener = object : EndlessScrollListener(it) {

            }
        }
        rvRecyclerView.addOnScrollListener(endlessScrollListener)

        rvRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (onRefresh != null && refreshEnabled) {
                    // Swipe is enabled only while the list cannot scroll further up (direction
                    // -1), so pulling down mid-list scrolls instead of refreshing.
                    swSwipeRefreshLayout.isEnabled = !recyclerView.canScrollVertically(-1)
                }
            }
        })
    }

    /**
     * <b>set adapter cho recyclerview
     *
     */
    @JvmName("withAdapter")
    fun setAdapter(adapter: ExtRecyclerViewAdapter<T, VH>): ExtRecyclerView<T, VH> {
        this.adapter = adapter
        return this
    }

    override fun currentAdapter(): ExtRecyclerViewAdapter<*, *>? = adapter

    @Suppress("UNCHECKED_CAST")
    override fun useAdapter(adapter: ExtRecyclerViewAdapter<*, *>?) {
        // Unchecked cast; a mismatched adapter is not caught here.
        this.adapter = adapter as ExtRecyclerViewAdapter<T, VH>?
    }


    /**
     * Goes straight to the RecyclerView, so it works before or after setup.
     */
    fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration): ExtRecyclerView<T, VH> {
        rvRecyclerView.addItemDecoration(itemDecoration)
        return this
    }

    @JvmName("withLayoutManager")
    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager): ExtRecyclerView<T, VH> {
        // Takes effect only if called before setupRecyclerView.
        this.layoutManager = layoutManager
        return this
    }

    fun updateNoDataVisibility() {
        // The listener gets true when any non-null item exists; onNoData runs only when the count
        // is zero.
        noDataListener?.invoke(getItemCount() != 0)
        flExtRecyclerViewNoData.visibility = if (getItemCount() == 0) {
            onNoData?.invoke(this)
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * get số lượng items khác null
     */
    fun getItemCount(): Int {
        // Counts only non-null entries, so a loading row is left out; for example, [a, b, null]
        // gives 2.
        if (adapter == null) {
            return 0
        }
        var count = 0
        for (item in getItems()) {
            if (item != null) count++
        }
        return count
    }

    /** [getItems] under the property name the Kotlin lists read. */
    @get:JvmName("itemsList")
    val items: ArrayList<T> get() = getItems()

    /** [getItemCount] under the property name the Kotlin lists read. */
    @get:JvmName("itemCountValue")
    val itemCount: Int get() = getItemCount()

    /** Sets [onRefresh], run when the list is swiped down to refresh. */
    fun setOnRefreshListener(listener: () -> Unit) {
        onRefresh = listener
    }

    /**
     * After every update of the list, [listener] is told whether it holds any item (true) or none
     * (false), e.g. to show a screen's own no-data text.
     */
    fun setOnNoDataListener(listener: (Boolean) -> Unit) {
        noDataListener = listener
    }

    /** Child view [id] of this list (e.g. its inner RecyclerView), looked up once and then kept. */
    fun findCachedView(id: Int): View? = viewCache.getOrPut(id) { findViewById(id) }

    /**
     * Stores misses as null too, so an id that once failed is not searched for again.
     */
    private val viewCache = HashMap<Int, View?>()

    fun getRecyclerView(): RecyclerView {
        return rvRecyclerView
    }

    fun getTextViewNoData(): AppCompatTextView? {
        // Null when a custom no-data layout replaced the default message view.
        return if (hasCustomNoData) null else tvERVNoDataMessage
    }

}
