package app.agent.introduction;

import androidx.viewpager.widget.ViewPager;

/**
 * All three callbacks are empty, so registering this listener does not change paging behaviour.
 */
public final class AgentPageChangeListener implements ViewPager.i {
    @Override
    public void a(int i, float f, int i2) {
    }

    @Override
    public void b(int i) {
    }

    @Override
    public void c(int i) {
    }
}
