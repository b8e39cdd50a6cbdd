/*
 * Adds a horizontal gap between neighbouring RecyclerView items. Each item whose adapter position
 * is not 0 gets a left inset of the configured size, so the first item stays flush with the start
 * of the list.
 */
package app.recycler.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LeftSpaceDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Clearing all four sides first means the left inset below is the only offset this
        // decoration ever adds. A view that has no adapter position (-1) is not 0, so it also gets
        // the gap.
        rect.set(0, 0, 0, 0);
        // every item except the first one gets the spacing on its left side
        if (recyclerView.getChildAdapterPosition(view) != 0) {
            rect.left = this.spacing;
        }
    }

    public LeftSpaceDecoration(int spacing) {
        this.spacing = spacing;
    }
}
