/*
 * Robolectric tests of signing in to an account that belongs to several companies, each run
 * against a StubServer that is started before the test and stopped after it. One test goes
 * straight through AppDriver.signIn and expects MainActivity. The other two go through pick, which
 * signs in pick01 on the login screen, waits for the resumed TenantFragment, taps one of its two
 * rows and presses continue. After that, one test expects the main screen and the other expects a
 * refusal toast with no new activity.
 */
package app.tenant.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import host.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;
import vn.com.cyretro.binhdien.customview.texts.TextInputView;
import vn.com.cyretro.binhdien.screen.login.LoginActivity;
import vn.com.cyretro.binhdien.screen.main.MainActivity;
import vn.com.cyretro.binhdien.staff.R;

/** Accounts with several companies: the app's own company is entered by itself, else the user picks one. */
@RunWith(RobolectricTestRunner.class)
public class TenantTest {
    private final StubServer server = new StubServer();

    @Before
    public void startServer() {
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void anAccountWithTheAppsCompanyAmongOthersEntersIt() {
        assertTrue(AppDriver.signIn("manager01", "Manager@123") instanceof MainActivity);
    }

    /**
     * Signs in pick01, whose companies carry other system codes than the app's, and picks the
     * company of the list at index.
     */
    private static Activity pick(int index, String systemCode) {
        Activity login = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((TextInputView) login.findViewById(R.id.tivEmail)).setContent("pick01");
        ((TextInputView) login.findViewById(R.id.tivPassword)).setContent("Pick@123");
        login.findViewById(R.id.btnLogin).performClick();
        // A one-slot array lets the lambda keep the fragment it finds, because a captured local
        // must be effectively final.
        TenantFragment[] shown = new TenantFragment[1];
        AppDriver.waitUntil(() -> (shown[0] = find((FragmentActivity) login)) != null, 10_000);
        RecyclerView list = shown[0].requireView().findViewById(R.id.rcvData);
        assertEquals(2, list.getAdapter().getItemCount());
        // A RecyclerView only creates row views once it is measured and laid out; without this
        // step getChildAt returns null. Here both rows fit in 1080x1920, so child index equals
        // list position.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(index).performClick();
        // Checks that the tap itself set selectedTenant, before continue acts on it.
        assertEquals(systemCode, shown[0].selectedTenant.systemCode);
        shown[0].requireView().findViewById(R.id.btnContinue).performClick();
        return login;
    }

    @Test
    public void theCompanyThatRunsTheAppIsPickedFromTheListAndEntered() {
        pick(1, "CRM");
        assertTrue(AppDriver.followNextActivity(10_000) instanceof MainActivity);
    }

    @Test
    public void aCompanyOfAnotherSystemPickedFromTheListIsRefused() {
        Activity login = pick(0, "HRM");
        String refused = login.getString(R.string.no_permission_ams_application);
        AppDriver.waitUntil(() -> refused.equals(AppDriver.lastToast()), 10_000);
        // A null next intent means the refusal left the app on the login screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Returns null while no TenantFragment is resumed, so waitUntil keeps idling the looper until
     * the picker is up.
     */
    private static TenantFragment find(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TenantFragment && f.isResumed()) {
                return (TenantFragment) f;
            }
        }
        return null;
    }
}
