/*
 * Handles clicks in the intro activity in receiver. Ids 0 and 1 both open the login screen in a
 * fresh task through the activity's navigator. Id 2 moves the intro pager to the next page unless
 * it is already on the last one. Any other id throws NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import vn.com.cyretro.binhdien.staff.R;
import app.ui.base.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import vn.com.cyretro.binhdien.screen.intro.IntroActivity;
import vn.com.cyretro.binhdien.screen.login.LoginActivity;

public final class IntroNavigationClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    // Selects which click action this instance performs
    public final int id;
    /**
     * Must be an IntroActivity; every branch casts it.
     */
    public final Object receiver;

    public IntroNavigationClickListener(int id, Object receiver) {
        super(1);
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final Unit invoke(View it) {
        Unit result;
        int i = this.id;
        Intent intent;
        if (i == 0) {
            BaseActivity baseActivity = (IntroActivity) this.receiver;
            intent = new Intent(baseActivity, LoginActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.setFlags(268468224);
            baseActivity.getNavigator().navigate(intent);
            result = Unit.INSTANCE;
        } else if (i != 1) {
            if (i == 2) {
                ViewPager viewPager = (ViewPager) ((IntroActivity) this.receiver).findViewCached(R.id.viewPager);
                // The bound is the size of the intro page list. Example: with 3 pages, on page 2
                // the test 2 + 1 < 3 fails and the pager stays put; on page 1 it moves to page 2.
                if (viewPager.getCurrentItem() + 1 < ((IntroActivity) this.receiver).introPages.size()) {
                    ViewPager targetPager = (ViewPager) ((IntroActivity) this.receiver).findViewCached(R.id.viewPager);
                    ViewPager currentPager = (ViewPager) ((IntroActivity) this.receiver).findViewCached(R.id.viewPager);
                    targetPager.setCurrentItem(currentPager.getCurrentItem() + 1);
                }
                result = Unit.INSTANCE;
            } else {
                throw null;
            }
        } else {
            // Same navigation as id 0, with identical flags, so both ids lead to the login screen.
            BaseActivity baseActivity2 = (IntroActivity) this.receiver;
            intent = new Intent(baseActivity2, LoginActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.setFlags(268468224);
            baseActivity2.getNavigator().navigate(intent);
            result = Unit.INSTANCE;
        }
        return result;
    }
}
