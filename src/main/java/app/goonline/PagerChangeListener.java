/*
 * Keeps the add button's visibility in step with the selected tab of GoOnlineFragment's pager.
 */
package app.goonline;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import app.ViewIds;

import app.util.AppUtilsKt;

public final class PagerChangeListener implements ViewPager.OnPageChangeListener {
    public final GoOnlineFragment fragment;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // When canAdd is false the button is left as it is; otherwise selecting position 1, the
        // mine tab, makes it visible, and returning to 0, the all tab, makes it invisible.
        if (this.fragment.canAdd) {
            // The add button is hidden on the first tab
            if (position == 0) {
                AppCompatImageView addButton = (AppCompatImageView) this.fragment.findCachedView(ViewIds.ivAdd);
                AppUtilsKt.setInvisible(addButton);
            } else {
                AppCompatImageView addButton = (AppCompatImageView) this.fragment.findCachedView(ViewIds.ivAdd);
                AppUtilsKt.setVisible(addButton);
            }

        }
    }

    public PagerChangeListener(GoOnlineFragment fragment) {
        this.fragment = fragment;
    }
}
