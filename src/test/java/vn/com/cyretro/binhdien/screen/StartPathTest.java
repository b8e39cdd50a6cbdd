/*
 * Follows the app's start from the package's launcher intent, whose target must be SplashActivity;
 * whichever activity the splash opens next decides the path. Without a saved login the intro comes
 * next, and its skip leads to the login screen with its email and password fields shown. With a
 * user record written to shared preferences and the application's onCreate run again, the launch
 * goes straight to the main screen.
 */
package vn.com.cyretro.binhdien.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.login.LoginFragment;

import host.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;
import vn.com.cyretro.binhdien.MisaApplication;
import vn.com.cyretro.binhdien.customview.texts.TextInputView;
import vn.com.cyretro.binhdien.screen.intro.IntroActivity;
import vn.com.cyretro.binhdien.screen.login.LoginActivity;
import vn.com.cyretro.binhdien.screen.main.MainActivity;
import vn.com.cyretro.binhdien.staff.R;

/** The app's start: the launcher opens the intro, whose skip leads to the login screen, or the main screen for a saved login. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    private final StubServer server = new StubServer();

    @Before
    public void startServer() {
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the manifest's launcher entry, so the test starts
        // from the same activity a home-screen tap would.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        AppDriver.start(launcher);
        // Returns whatever activity the splash opens within 10 seconds, leaving each test to
        // assert which screen that is.
        return AppDriver.followNextActivity(10_000);
    }

    @Test
    public void withoutSavedLoginTheIntroSkipsToTheLoginScreenWithItsFields() {
        Activity intro = launch();
        assertTrue(intro instanceof IntroActivity);
        intro.findViewById(R.id.tvSkip).performClick();
        Activity next = AppDriver.followNextActivity(10_000);
        assertTrue(next instanceof LoginActivity);
        assertTrue(AppDriver.shownFragments(next).contains(LoginFragment.class.getName()));
        View email = next.findViewById(R.id.tivEmail);
        View password = next.findViewById(R.id.tivPassword);
        assertTrue(email instanceof TextInputView && email.isShown());
        assertTrue(password instanceof TextInputView && password.isShown());
    }

    @Test
    public void withSavedLoginTheMainScreenOpens() {
        // What the last app login saved, read again as a new process would.
        MisaApplication app = (MisaApplication) RuntimeEnvironment.getApplication();
        // The cached user JSON goes into the preferences file named after the package. commit
        // writes synchronously, so the value is stored before onCreate runs below.
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("CACHE_APP_USER_INFO", "{\"id\":1,\"full_name\":\"Sale 01\",\"token\":\"saved-token\"}").commit();
        // Running onCreate again makes the application reload the saved user. The next assertion
        // shows the saved token gains the Bearer prefix.
        app.onCreate();
        assertEquals("Bearer saved-token", MisaApplication.accessToken);
        Activity next = launch();
        assertTrue(next instanceof MainActivity);
        // Finding fivGo confirms that the main screen's layout was inflated, not just that the
        // activity class matched.
        assertNotNull(next.findViewById(R.id.fivGo));
    }
}
