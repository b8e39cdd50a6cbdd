/*
 * A pager listener whose three callbacks are all empty, so registering it has no effect on paging.
 */
package app.agent.introduction;

import androidx.viewpager.widget.ViewPager;

public final class AgentPageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageSelected(int i) {
    }
}
