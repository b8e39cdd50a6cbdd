/*
 * Signs in and waits until the device's push token is both registered on the stub server and
 * stored by the app. It then logs out through the More tab's menu and its confirmation dialog. The
 * helpers find() and confirm() look up the More fragment and its dialog in their fragment
 * managers. The test checks the login screen that follows, the cleared access token, and the
 * server's emptied token list.
 */
package app.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.AppPreferences;
import app.dialog.ConfirmDialogFragment;

import host.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;
import vn.com.cyretro.binhdien.MisaApplication;
import vn.com.cyretro.binhdien.customview.texts.TextInputView;
import vn.com.cyretro.binhdien.screen.login.LoginActivity;
import vn.com.cyretro.binhdien.staff.R;

/** Logging out from the More tab, after the confirmation, ends on the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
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
    public void logOutEndsOnTheLoginScreenWithTheDeviceUnregistered() {
        Activity main = AppDriver.signIn("sale01", "Sale@123");
        // Registered on the server, and the token kept by the app, which logout unregisters.
        AppDriver.waitUntil(() -> server.deviceTokens().containsValue(101L)
                && AppPreferences.prefsShared.getString("CACHE_TOKEN_FIREBASE", null) != null, 10_000);
        main.findViewById(R.id.fivMore).performClick();
        AppDriver.waitUntil(() -> AppDriver.shownFragments(main).contains(MoreFragment.class.getName()), 5_000);
        RecyclerView rows = main.findViewById(R.id.rvMore);
        // RecyclerView creates its row views only on layout, so the list is measured and laid out
        // at 1080 × 1920 before getChildAt(4) can return a row.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(4).performClick();
        MoreFragment more = find(main);
        // A one-slot array lets the lambda hand back the dialog it found, since lambdas capture
        // only effectively final locals.
        ConfirmDialogFragment[] dialog = new ConfirmDialogFragment[1];
        AppDriver.waitUntil(() -> (dialog[0] = confirm(more)) != null, 5_000);
        dialog[0].requireView().findViewById(R.id.tvAccept).performClick();
        Activity login = AppDriver.followNextActivity(10_000);
        assertTrue(login instanceof LoginActivity);
        assertEquals("sale01", ((TextInputView) login.findViewById(R.id.tivEmail)).getContent());
        assertNull(MisaApplication.accessToken);
        // The empty token list is waited for rather than asserted at once, so unregistering may
        // finish after the login screen shows.
        AppDriver.waitUntil(() -> server.deviceTokens().isEmpty(), 10_000);
    }

    private static MoreFragment find(Activity main) {
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MoreFragment) {
                return (MoreFragment) f;
            }
        }
        // Returns null when the activity's support fragment manager holds no More fragment.
        return null;
    }

    private static ConfirmDialogFragment confirm(MoreFragment more) {
        for (Fragment f : more.getChildFragmentManager().getFragments()) {
            // The dialog is a child of the More fragment; requiring a view skips a dialog that has
            // been added but not yet created.
            if (f instanceof ConfirmDialogFragment && f.getView() != null) {
                return (ConfirmDialogFragment) f;
            }
        }
        return null;
    }
}
