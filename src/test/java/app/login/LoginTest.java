/*
 * Drives the login screen under Robolectric against a local stub server that is started before and
 * stopped after each test. Each test opens LoginActivity through AppDriver, fills the
 * TextInputView fields, clicks the login button, then waits for a toast or follows the next
 * started activity. A refusal is checked two ways: the expected toast text appears, and
 * nextStarted() finds that no activity was started.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.config.AppConfig;
import app.goonline.GoOnlineFragment;

import host.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;
import vn.com.cyretro.binhdien.BuildConfig;
import vn.com.cyretro.binhdien.customview.texts.TextInputView;
import vn.com.cyretro.binhdien.screen.login.LoginActivity;
import vn.com.cyretro.binhdien.screen.main.MainActivity;
import vn.com.cyretro.binhdien.staff.R;

/** The login screen: a seeded user signs in; what the screen refuses before and after asking. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * JUnit makes a new instance for every test method, so each test gets its own server.
     */
    private final StubServer server = new StubServer();

    @Before
    public void startServer() {
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
        // AppConfig.INSTANCE is shared static state, so the base URL goes back to the build's
        // value here; a URL left by one test would otherwise send the next test's requests
        // elsewhere.
        AppConfig.INSTANCE.setBaseUrl(BuildConfig.BASE_URL);
    }

    private static Activity loginScreen() {
        return AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    private static TextInputView field(Activity login, int id) {
        return (TextInputView) login.findViewById(id);
    }

    /** The text of the last toast, which the app draws in its own toast layout. */

    private static Intent nextStarted() {
        // Robolectric removes and returns the next started intent not yet read, or null when there
        // is none; a null here means the screen did not move on.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aSeededUserReachesTheMainScreenAndIsRememberedByName() {
        Activity main = AppDriver.signIn("sale01", "Sale@123");
        assertTrue(main instanceof MainActivity);
        for (int id : new int[] {R.id.fivGo, R.id.fivSupport, R.id.fivAgency, R.id.fivOrder, R.id.fivMore}) {
            assertTrue(main.findViewById(id).isShown());
        }
        assertTrue(AppDriver.shownFragments(main).contains(GoOnlineFragment.class.getName()));
        // A fresh login screen, opened after signing in, already holds the user name.
        assertEquals("sale01", field(loginScreen(), R.id.tivEmail).getContent());
    }

    @Test
    public void anEmptyFieldIsRefusedWithoutAskingTheServer() {
        Activity login = loginScreen();
        login.findViewById(R.id.btnLogin).performClick();
        // Both fields are empty, so the user field is the first check to fail; two seconds are
        // enough because no request goes out.
        AppDriver.waitUntil(() -> login.getString(R.string.validate_misa_id).equals(AppDriver.lastToast()), 2_000);
        field(login, R.id.tivEmail).setContent("sale01");
        login.findViewById(R.id.btnLogin).performClick();
        // With the user filled in, the same click now fails on the password instead.
        AppDriver.waitUntil(() -> login.getString(R.string.validate_password).equals(AppDriver.lastToast()), 2_000);
        assertNull(nextStarted());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() {
        Activity login = loginScreen();
        field(login, R.id.tivEmail).setContent("sale01");
        field(login, R.id.tivPassword).setContent("wrong");
        login.findViewById(R.id.btnLogin).performClick();
        // The toast carries the server's own text; the longer wait covers the round trip to the
        // stub server.
        AppDriver.waitUntil(() -> "Wrong user name or password.".equals(AppDriver.lastToast()), 10_000);
        assertNull(nextStarted());
    }

    @Test
    public void anAccountWithoutTheAppsCompanyIsRefused() {
        Activity login = loginScreen();
        field(login, R.id.tivEmail).setContent("acc01");
        field(login, R.id.tivPassword).setContent("Account@123");
        login.findViewById(R.id.btnLogin).performClick();
        AppDriver.waitUntil(() -> login.getString(R.string.no_permission_ams_application).equals(AppDriver.lastToast()), 10_000);
        assertNull(nextStarted());
    }

    @Test
    public void theCustomDomainIsWhereTheSignInGoes() {
        Activity login = loginScreen();
        login.findViewById(R.id.rlEnvironment).performClick();
        TextInputView domain = field(login, R.id.tivEnvironment);
        assertTrue(domain.isShown());
        domain.setContent("");
        field(login, R.id.tivEmail).setContent("sale01");
        field(login, R.id.tivPassword).setContent("Sale@123");
        login.findViewById(R.id.btnLogin).performClick();
        AppDriver.waitUntil(() -> login.getString(R.string.validate_domain).equals(AppDriver.lastToast()), 2_000);
        // The .invalid top-level domain is reserved and never resolves, so the request fails and
        // the screen shows its domain-or-network error.
        domain.setContent("no-such-host.invalid");
        login.findViewById(R.id.btnLogin).performClick();
        AppDriver.waitUntil(() -> login.getString(R.string.on_error_domain_or_network).equals(AppDriver.lastToast()), 10_000);
        assertNull(nextStarted());
        // Pointed at the stub server on localhost, the same form now signs in, which shows that
        // the request goes to the typed domain.
        domain.setContent("localhost:" + server.httpsPort());
        login.findViewById(R.id.btnLogin).performClick();
        assertTrue(AppDriver.followNextActivity(10_000) instanceof MainActivity);
    }
}
