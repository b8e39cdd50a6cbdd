package app.intro;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import app.ViewIds;
import app.util.AppUtilsKt;

import vn.com.cyretro.binhdien.screen.intro.IntroActivity;

public final class IntroPageListener implements ViewPager.OnPageChangeListener {
    /**
     * Kept so page events can reach the activity's views, page list and auto scroll task.
     */
    public final IntroActivity activity;

    /**
     * Invoked while the current page is scrolled. Nothing is done here.
     *
     * Params:
     * position – Position index of the first page currently being displayed.
     * positionOffset – Value from [0, 1) indicating the offset from the page at position.
     * positionOffsetPixels – Value in pixels indicating the offset from position.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Invoked when a new page becomes selected.
     *
     * Params:
     * position – Position index of the new selected page.
     */
    @Override
    public void onPageSelected(int position) {
        /// On the last page
        /// show the next button
        /// and hide the dots,
        /// on every other page do the opposite
        if (position == activity.introPages.size() - 1) {
            // The last index is size() - 1; with four pages, position 3 shows the next button.
            AppUtilsKt.setVisible((AppCompatTextView) activity.findCachedView(ViewIds.tvBtnNext));
            AppUtilsKt.setInvisible((LinearLayout) activity.findCachedView(ViewIds.lnDot));
        } else {
            AppUtilsKt.setVisible((LinearLayout) activity.findCachedView(ViewIds.lnDot));
            AppUtilsKt.setInvisible((AppCompatTextView) activity.findCachedView(ViewIds.tvBtnNext));
        }
    }

    /**
     * Invoked when the scroll state changes.
     *
     * Params:
     * state – The new scroll state.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        /// Once the pager is idle again
        /// restart the auto scroll,
        /// otherwise stop the task
        if (state == 0) {
            // State 0 is the pager's idle state; dragging and settling both fall to the else
            // branch.
            IntroActivity.access$startAutoScroll(activity);
        } else {
            // The task may not exist yet, so it is only touched when non-null.
            if (activity.autoScrollTask != null)
                activity.autoScrollTask.dispose();
        }
    }

    public IntroPageListener(IntroActivity activity) {
        this.activity = activity;
    }
}
