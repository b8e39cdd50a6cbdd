// Stands in for the kotlin-android-extensions plugin: the view accessors it generates for layout view_paging_recyclerview (on a View).
package kotlinx.android.synthetic.main.view_paging_recyclerview.view

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import vn.com.cyretro.binhdien.staff.R

val View.swSwipeRefreshLayout: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.swSwipeRefreshLayout)!!
val View.rvRecyclerView: RecyclerView get() = findViewById<RecyclerView>(R.id.rvRecyclerView)!!
val View.flExtRecyclerViewNoData: FrameLayout get() = findViewById<FrameLayout>(R.id.flExtRecyclerViewNoData)!!
