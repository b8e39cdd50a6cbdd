package app.ui.helpers;

import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * A {@link NestedScrollView.OnScrollChangeListener} implementation triggering
 * its {@link #onEnd} callback when the host scroll view is scrolled down to its end.
 */
public final class ScrollEndListener implements NestedScrollView.OnScrollChangeListener {

    public final kotlin.jvm.functions.Function0 onEnd;

    public ScrollEndListener(kotlin.jvm.functions.Function0 onEnd) {
        this.onEnd = onEnd;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // With no children the index is -1 and getChildAt returns null, so nothing fires.
        if (v.getChildAt(v.getChildCount() - 1) != null) {
            View lastChild = v.getChildAt(v.getChildCount() - 1);
            // The end is reached once scrollY is at least the child height minus the viewport
            // height, for example 2000 - 800 = 1200. It fires on every further downward move
            // there, never on upward moves.
            if (scrollY >= lastChild.getMeasuredHeight() - v.getMeasuredHeight() && scrollY > oldScrollY) {
                kotlin.jvm.functions.Function0 onEnd = this.onEnd;
                if (onEnd != null) {
                    onEnd.invoke();
                }
            }
        }
    }
}
