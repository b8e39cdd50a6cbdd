package app.text.anim;

import android.view.ViewTreeObserver;

import vn.com.cyretro.binhdien.customview.texts.ViewMoreTextView;

/**
 * Waits for layout; once the text spans more lines than the collapsed limit,
 * collapses it and stops listening.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ViewMoreTextView view;

    public LayoutListener(ViewMoreTextView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // Nothing happens while the text fits the collapsed limit, and the listener stays
        // registered for later layouts.
        if (view.collapsedMaxLines >= view.getLineCount()) {
            return;
        } else {
            ViewMoreTextView.collapse(view);
            // Removed only after the first collapse, so later layouts never collapse the text
            // again.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
