/*
 * Spaces RecyclerView items and paints section headers over them. getItemOffsets gives
 * sectionSpacing above items that the SectionCallback marks as headers, no gap to position 0, and
 * itemSpacing to every other item. onDrawOver creates one header view on first use and sizes it
 * once. For each visible child it then sets that shared view's text to the child's title and draws
 * it just above the child wherever a new title begins or the child is a header. With sticky set, a
 * header is clamped so it never moves above the top edge.
 */
package app.recycler.spacing;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.binhdien.staff.R;

public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    public final int itemSpacing;
    public final boolean sticky;
    public final int sectionSpacing;
    public final SectionCallback sectionCallback;

    /**
     * Both are created together on the first onDrawOver and reused for every later frame.
     * headerText is the tvHeader label inside headerView, so setting its text changes what the
     * next headerView.draw shows.
     */
    public TextView headerText;
    public View headerView;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        outRect.set(0, 0, 0, 0);
        int itemPosition = parent.getChildAdapterPosition(view);
        // -1 is RecyclerView.NO_POSITION, returned for views with no adapter position, such as
        // ones being removed; these keep a zero offset.
        if (itemPosition != -1) {
            // The header test runs before the position-0 test, so a header at position 0 still
            // gets sectionSpacing.
            if (sectionCallback.isSectionHeader(itemPosition)) {
                outRect.top = sectionSpacing;
                return;
            }
            if (itemPosition == 0) {
                return;
            }
            outRect.top = itemSpacing;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Holds the last title drawn during this pass, so that consecutive children with the same
        // title draw it only once. It restarts empty on every frame.
        CharSequence previousHeaderTitle = "";
        if (this.headerView == null) {
            // the header view is inflated and laid out once, then drawn for every section
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_section_header, parent, false);
            this.headerView = inflate;
            View findViewById = inflate.findViewById(R.id.tvHeader);
            this.headerText = (TextView) findViewById;
            View header = this.headerView;
            // 0x40000000 is MeasureSpec.EXACTLY, which forces the header to the list's full width.
            // The height spec is UNSPECIFIED, so the header takes its natural height.
            // getChildMeasureSpec then subtracts the list's padding from both.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), 0x40000000);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), 0);
            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);
            header.measure(childWidth, childHeight);
            // The view is laid out at the origin; its place on screen is set for each draw by
            // translating the canvas.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != -1) {
                CharSequence headerTitle = this.sectionCallback.getHeaderTitle(position);
                TextView textView = this.headerText;
                textView.setText(headerTitle);
                // A header is drawn when the title is non-empty and differs from the last drawn
                // title, or whenever the child is a section header. Example: children titled A, A,
                // B draw headers above the first and third only.
                if (!Intrinsics.areEqual(headerTitle, "") && !Intrinsics.areEqual(previousHeaderTitle, headerTitle) || this.sectionCallback.isSectionHeader(position)) {
                    View header2 = this.headerView;
                    // save and restore undo the translate, so each header starts from the
                    // untranslated canvas.
                    c.save();
                    boolean sticky = this.sticky;
                    // The bottom of the header meets the top of the child. Example: child top 30
                    // and header height 50 give -20. Sticky clamps this to 0, so the header stays
                    // fully visible at the top; without sticky it is drawn partly off screen.
                    c.translate(0.0f, (float) (sticky ? Math.max(0, child.getTop() - header2.getHeight()) : child.getTop() - header2.getHeight()));
                    header2.draw(c);
                    c.restore();
                    previousHeaderTitle = headerTitle;
                }
            }
        }
    }

    /**
     * Supplies per-position data. getHeaderTitle returns the title for an adapter position; an
     * empty title never triggers a draw on its own. isSectionHeader says whether the position
     * starts a section.
     */
    public interface SectionCallback {
        CharSequence getHeaderTitle(int i);

        boolean isSectionHeader(int i);
    }

    public StickyHeaderDecoration(int sectionSpacing, int itemSpacing, boolean sticky, SectionCallback sectionCallback) {
        this.sectionSpacing = sectionSpacing;
        this.itemSpacing = itemSpacing;
        this.sticky = sticky;
        this.sectionCallback = sectionCallback;
    }
}
