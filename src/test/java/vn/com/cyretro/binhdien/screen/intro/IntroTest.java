/*
 * Starts the intro activity directly and checks its slide pager: three pages, a three-dot
 * indicator and a Lottie animation on the first slide. It also checks the swap between the dots
 * and the start button on the last slide. The tests click through tap, which advances the main
 * looper 300 ms after each click so every click counts as a separate tap. The final tap must lead
 * to the login activity.
 */
package vn.com.cyretro.binhdien.screen.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.AppDriver;
import stub.server.StubServer;
import vn.com.cyretro.binhdien.screen.login.LoginActivity;
import vn.com.cyretro.binhdien.staff.R;

/** The intro (an activity of the manifest): three slides, next advances them, start logs in (skip: StartPathTest). */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    private final StubServer server = new StubServer();
    /**
     * Both fields are set in open for each test, after the server starts, so every test begins
     * with a freshly started intro.
     */
    private Activity intro;
    private ViewPager pager;

    @Before
    public void open() {
        server.start();
        intro = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), IntroActivity.class));
        pager = intro.findViewById(R.id.viewPager);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Taps a view as a user would, then lets the 300 ms click guard pass. */
    private void tap(int id) {
        intro.findViewById(id).performClick();
        // idleFor moves Robolectric's main-looper clock forward 300 ms and runs whatever falls
        // due, so the next click is not treated as part of this one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void showsThreeSlidesWithAnimationAndDots() {
        assertEquals(3, pager.getAdapter().getCount());
        // Three children means all three slides are attached at once, which the child index used
        // below relies on.
        assertEquals(3, pager.getChildCount());
        // The indicator wraps its dots in a single inner group, so the dots are the children of
        // its first child.
        ViewGroup dots = (ViewGroup) ((ViewGroup) intro.findViewById(R.id.dotsIndicator)).getChildAt(0);
        assertEquals(3, dots.getChildCount());
        // The pager adds each new page at index 0: the first slide is its last child.
        View first = pager.getChildAt(2);
        assertEquals(intro.getString(R.string.save_point), ((TextView) first.findViewById(R.id.tvIntroTitle)).getText().toString());
        LottieAnimationView animation = first.findViewById(R.id.lavLottieAnimationViewOne);
        // The animation loads its composition asynchronously, so the test polls until it is set.
        AppDriver.waitUntil(() -> animation.getComposition() != null, 5_000);
        assertEquals(View.VISIBLE, intro.findViewById(R.id.lnDot).getVisibility());
        // On the first slide the start button is INVISIBLE rather than GONE, so it keeps its space
        // in the layout.
        assertEquals(View.INVISIBLE, intro.findViewById(R.id.tvBtnNext).getVisibility());
    }

    @Test
    public void nextAdvancesToTheLastSlideWhoseStartButtonOpensLogin() {
        tap(R.id.tvNextPage);
        assertEquals(1, pager.getCurrentItem());
        tap(R.id.tvNextPage);
        // A third tap from slide 2 does not advance further: with three pages the current item
        // stays at index 2.
        tap(R.id.tvNextPage);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.VISIBLE, intro.findViewById(R.id.tvBtnNext).getVisibility());
        assertEquals(View.INVISIBLE, intro.findViewById(R.id.lnDot).getVisibility());
        tap(R.id.tvBtnNext);
        // The start button is tapped only after it became visible, and followNextActivity returns
        // the activity it launched.
        assertTrue(AppDriver.followNextActivity(10_000) instanceof LoginActivity);
    }
}
