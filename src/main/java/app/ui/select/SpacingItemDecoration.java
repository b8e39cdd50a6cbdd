/*
 * Adds a vertical gap above each RecyclerView item except the one at adapter position 0. The gap
 * is the R.dimen.line dimension, converted to pixels once when the decoration is created.
 */
package app.ui.select;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.binhdien.staff.R;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration
{
    public final Context context;

    public SpacingItemDecoration(final Context context)
    {
        this.context = context;

        // Resolved once here, and getItemOffsets reuses this pixel value for every item.
        this.topSpacing = context.getResources().getDimensionPixelSize(R.dimen.line);
    }

    public final int topSpacing;

    @Override
    public void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
        ((RecyclerView.LayoutParams)view.getLayoutParams()).getViewLayoutPosition();
        // The other sides are zeroed so only the top offset applies. A view with no adapter
        // position gets NO_POSITION, not 0, so it also receives the gap.
        rect.set(0, 0, 0, 0);
        // Every item except the first one gets a gap above it
        if (recyclerView.getChildAdapterPosition(view) != 0) {
            rect.top = this.topSpacing;
        }
    }
}
