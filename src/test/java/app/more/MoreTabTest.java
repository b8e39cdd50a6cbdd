/*
 * Checks the More tab after signing in as sale01: the header's name, role and unread badge, the
 * menu rows against MoreMenuItem, and what the share and rate rows start. openMore() signs in and
 * switches to the tab the way the footer does. The text() helpers read a TextView from a view or
 * from the whole window. Started activities are read from Robolectric's shadow application, which
 * queues them for the test.
 */
package app.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.enums.MoreMenuItem;
import app.more.share.ShareFragment;
import host.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;
import vn.com.cyretro.binhdien.staff.R;

/** The More tab: its header and menu, and the share and rate rows. */
@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {
    private final StubServer server = new StubServer();

    @Before
    public void startServer() {
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Signs in and opens the More tab as the footer does. */
    static Activity openMore(String user, String password) {
        Activity main = AppDriver.signIn(user, password);
        main.findViewById(R.id.fivMore).performClick();
        AppDriver.waitUntil(() -> AppDriver.shownFragments(main).contains(MoreFragment.class.getName()), 5_000);
        return main;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        // Searching from the decor view covers the whole window, not only the content view.
        return text(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void theHeaderShowsTheUserAndTheUnreadCountAndTheMenuItsRows() {
        Activity main = openMore("sale01", "Sale@123");
        assertEquals("Nguyễn Văn An", text(main, R.id.tvName));
        // No level name: the role shows in its place.
        assertEquals("Nhân viên kinh doanh", text(main, R.id.tvLevel));
        View badge = main.findViewById(R.id.tvNotifyCount);
        // The badge turns visible only once the unread count is known, so the test waits for it
        // before reading its number.
        AppDriver.waitUntil(() -> badge.getVisibility() == View.VISIBLE, 5_000);
        assertEquals("2", text(main, R.id.tvNotifyCount));
        MoreMenuItem[] items = MoreMenuItem.values();
        // Every MoreMenuItem but the last maps to the row at its ordinal and shows its title
        // string; the last row shows the version instead.
        for (int i = 0; i < items.length - 1; i++) {
            assertEquals(main.getString(items[i].titleResId), text(AppDriver.row(main, R.id.rvMore, i), R.id.tvMoreItem));
        }
        View version = AppDriver.row(main, R.id.rvMore, items.length - 1);
        assertEquals(View.VISIBLE, version.findViewById(R.id.tvVersion).getVisibility());
        assertTrue(text(version, R.id.tvVersion).contains("1.1.6"));
    }

    @Test
    public void shareOpensTheChooserWithTheAppText() {
        Activity main = openMore("sale01", "Sale@123");
        AppDriver.row(main, R.id.rvMore, MoreMenuItem.SHARE_APP.ordinal()).performClick();
        Activity share = AppDriver.followNextActivity(5_000);
        assertTrue(AppDriver.shownFragments(share).contains(ShareFragment.class.getName()));
        share.findViewById(R.id.tvShare).performClick();
        // The share click starts a chooser, which wraps the ACTION_SEND intent under EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(main.getString(R.string.share_app_detail, main.getString(R.string.app_name)), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheStorePage() {
        Activity main = openMore("sale01", "Sale@123");
        Application app = RuntimeEnvironment.getApplication();
        View rate = AppDriver.row(main, R.id.rvMore, MoreMenuItem.RATE_APP.ordinal());
        rate.performClick();
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), shadowOf(app).getNextStartedActivity().getData());
        // Without a store app only the browser can open the listing.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException; only the web link resolves, so the second click must fall
        // back to the store page in the browser.
        shadowOf(app).checkActivities(true);
        rate.performClick();
        assertEquals(web.getData(), shadowOf(app).getNextStartedActivity().getData());
    }
}
