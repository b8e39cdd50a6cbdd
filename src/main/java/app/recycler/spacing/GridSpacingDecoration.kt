/*
 * Adds gaps between cells of a RecyclerView laid out by a GridLayoutManager. Every row after the
 * first gets a top gap of three times spacing. Neighbouring columns share the horizontal gap
 * between a right offset and a left offset.
 */
package app.recycler.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    val spacing: Int
) : RecyclerView.ItemDecoration() {

    var doubleSpacing = 2 * spacing

    var tripleSpacing = 3 * spacing

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        val position: Int = parent.getChildAdapterPosition(view)
        val spanCount: Int = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 0
        outRect.set(0, 0, 0, 0)
        // Throws ClassCastException unless the parent uses a GridLayoutManager.
        val itemSpan: GridLayoutManager.LayoutParams = view.layoutParams as GridLayoutManager.LayoutParams
        val span: Int = itemSpan.spanSize
        val column: Int = itemSpan.spanIndex
        if (position >= spanCount) { //The item not first row
            outRect.top = tripleSpacing
        }
        // First column gets the larger right spacing, inner columns the normal one
        if (column == 0 && spanCount > 1) {
            outRect.right = doubleSpacing
        } else if (column + span < spanCount) {
            outRect.right = spacing
        }
        // Example with spanCount 3, spacing 4 and single-span items: column 0 gets right 8, column
        // 1 gets left 4 and right 4, and column 2 gets left 8. Each gap between neighbours is then
        // 12, the same as the top gap.
        if (column > 0) { // Larger left spacing for the last item in the row
            outRect.left = if (column + span == spanCount) doubleSpacing else spacing
        }
    }
}
