/*
 * Adds vertical space between neighbouring RecyclerView items. Each item whose adapter position is
 * not 0 gets a top inset of the configured size, so the first item sits directly at the top of the
 * list.
 */
package app.recycler.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TopSpaceDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Clearing first leaves the top inset as the only offset. A view with no adapter position
        // (-1) also receives the spacing.
        outRect.set(0, 0, 0, 0);
        // every item except the first one gets the spacing above it
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = this.spacing;
        }
    }

    public TopSpaceDecoration(int spacing) {
        this.spacing = spacing;
    }
}
