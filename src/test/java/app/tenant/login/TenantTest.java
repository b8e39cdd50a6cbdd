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

    @Test
    public void withoutTheAppsCompanyTheChosenOneIsRefused() {
        Activity login = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((TextInputView) login.findViewById(R.id.tivEmail)).setContent("other01");
        ((TextInputView) login.findViewById(R.id.tivPassword)).setContent("Other@123");
        login.findViewById(R.id.btnLogin).performClick();
        TenantFragment[] shown = new TenantFragment[1];
        AppDriver.waitUntil(() -> (shown[0] = find((FragmentActivity) login)) != null, 10_000);
        RecyclerView list = shown[0].requireView().findViewById(R.id.rcvData);
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(1).performClick();
        assertEquals("HRM", shown[0].selectedTenant.systemCode);
        shown[0].requireView().findViewById(R.id.btnContinue).performClick();
        String refused = login.getString(R.string.no_permission_ams_application);
        AppDriver.waitUntil(() -> refused.equals(AppDriver.lastToast()), 10_000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static TenantFragment find(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TenantFragment && f.isResumed()) {
                return (TenantFragment) f;
            }
        }
        return null;
    }
}
