/*
 * Opens the notification list from the More tab's bell after signing in as sale01 with six seeded
 * notifications, then checks their order, the date grouping, and where each tap leads.
 * openNotifications() returns the main and list activities together so a test can go back to the
 * More tab. tap() clicks a row and pops the next started intent, or returns null when none arrives
 * within a second. Each record screen is reached through an intent whose extras name the fragment
 * class and carry its arguments.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import agency.detail.AgencyDetailFragment;
import app.agent.info.AgentInfoFragment;
import app.debt.detail.DebtDetailFragment;
import app.more.MoreFragment;
import app.order.detail.OrderDetailFragment;
import app.recycler.spacing.StickyHeaderDecoration;
import app.support.detail.SupportDetailFragment;
import host.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;
import vn.com.cyretro.binhdien.customview.texts.TextInputViewV3;
import vn.com.cyretro.binhdien.screen.OtherActivity;
import vn.com.cyretro.binhdien.screen.SupportChatActivity;
import vn.com.cyretro.binhdien.staff.R;

/** Notifications, opened from the More tab's bell: the list, and a tap that reads one and opens its record. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private final StubServer server = new StubServer();

    @Before
    public void startServer() {
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Signs in as sale01, opens the More tab and then the notifications through the bell. */
    private static Activity[] openNotifications() {
        Activity main = AppDriver.signIn("sale01", "Sale@123");
        main.findViewById(R.id.fivMore).performClick();
        AppDriver.waitUntil(() -> AppDriver.shownFragments(main).contains(MoreFragment.class.getName()), 5_000);
        main.findViewById(R.id.ivNotify).performClick();
        Activity list = AppDriver.followNextActivity(5_000);
        assertTrue(AppDriver.shownFragments(list).contains(NotificationFragment.class.getName()));
        RecyclerView rows = AppDriver.recyclerIn(list.findViewById(R.id.rvNotification));
        // The adapter must hold all six before any row is read, because the list fills only after
        // the server answers.
        AppDriver.waitUntil(() -> rows.getAdapter().getItemCount() == 6, 5_000);
        // Index 0 is the main activity, index 1 the list.
        return new Activity[] {main, list};
    }

    private static String content(Activity list, int position) {
        return ((TextView) AppDriver.row(list, R.id.rvNotification, position).findViewById(R.id.tvContent)).getText().toString();
    }

    @Test
    public void aTapReadsTheNotificationOpensItsRecordAndLowersTheCount() {
        Activity[] screens = openNotifications();
        Activity main = screens[0];
        Activity list = screens[1];
        // Newest first, under one date header.
        assertEquals("Đại lý Minh Phát giới thiệu đại lý Hai Thuận", content(list, 0));
        // The first item decoration draws the date headers; its section callback tells which
        // positions start a section.
        StickyHeaderDecoration headers = (StickyHeaderDecoration) AppDriver.recyclerIn(list.findViewById(R.id.rvNotification)).getItemDecorationAt(0);
        assertTrue(headers.sectionCallback.isSectionHeader(0));
        assertEquals(list.getString(R.string.before), headers.sectionCallback.getHeaderTitle(0));
        // Position 0 starts a section and position 1 does not, so the first two rows share one
        // date header.
        assertFalse(headers.sectionCallback.isSectionHeader(1));

        AppDriver.row(list, R.id.rvNotification, 0).performClick();
        Activity target = AppDriver.followNextActivity(5_000);
        // The agent notification opens the agent info screen, whose name field fills once its
        // record loads.
        assertTrue(AppDriver.shownFragments(target).contains(AgentInfoFragment.class.getName()));
        TextInputViewV3 name = target.findViewById(R.id.tivAgentName);
        AppDriver.waitUntil(() -> "Đại lý Hai Thuận".equals(name.getContent()), 5_000);

        // The More tab, shown again, counts one unread notification less.
        main.findViewById(R.id.fivMore).performClick();
        // contentEquals compares the badge's CharSequence without converting it; reading the
        // notification brought the count down to 1.
        AppDriver.waitUntil(() -> "1".contentEquals(((TextView) main.findViewById(R.id.tvNotifyCount)).getText()), 5_000);
    }

    @Test
    public void eachKindOfRecordOpensInItsScreen() {
        Activity list = openNotifications()[1];
        // Rows newest first: 0 agent, 1 support request, 2 agency, 3 debt, 4 plan (no record), 5 order.
        Intent support = tap(list, 1);
        assertEquals(SupportChatActivity.class.getName(), support.getComponent().getClassName());
        // The started screen learns which fragment to show from KEY_FRAGMENT_CLASS and takes the
        // fragment's arguments from the KEY_FRAGMENT_ARGUMENTS bundle.
        assertEquals(SupportDetailFragment.class.getName(), support.getStringExtra(OtherActivity.KEY_FRAGMENT_CLASS));
        Bundle args = support.getBundleExtra(OtherActivity.KEY_FRAGMENT_ARGUMENTS);
        assertTrue(args.getString("DATA").contains("503"));
        assertTrue(args.getBoolean("KEY_CHAT"));

        Intent agency = tap(list, 2);
        assertEquals(AgencyDetailFragment.class.getName(), agency.getStringExtra(OtherActivity.KEY_FRAGMENT_CLASS));
        assertTrue(agency.getBundleExtra(OtherActivity.KEY_FRAGMENT_ARGUMENTS).getString("KEY_AGENCY").contains("1001"));

        Intent debt = tap(list, 3);
        assertEquals(DebtDetailFragment.class.getName(), debt.getStringExtra(OtherActivity.KEY_FRAGMENT_CLASS));
        assertEquals(504L, debt.getBundleExtra(OtherActivity.KEY_FRAGMENT_ARGUMENTS).getLong("KEY_ID"));

        // The plan notification has no record to open, so nothing starts within the second and
        // tap() returns null.
        assertNull(tap(list, 4));

        Intent order = tap(list, 5);
        assertEquals(OrderDetailFragment.class.getName(), order.getStringExtra(OtherActivity.KEY_FRAGMENT_CLASS));
        assertEquals(1001L, order.getBundleExtra(OtherActivity.KEY_FRAGMENT_ARGUMENTS).getLong("KEY_DATA"));
    }

    /** Taps the row and returns the screen it starts (null when none within a second). */
    private static Intent tap(Activity list, int position) {
        AppDriver.row(list, R.id.rvNotification, position).performClick();
        // A one-slot array lets the lambda return the intent it pops.
        Intent[] next = new Intent[1];
        // waitUntil fails with an AssertionError when time runs out; here that failure means no
        // screen was started.
        try {
            // getNextStartedActivity removes what it returns, so each tap sees only the intent it
            // caused as long as taps run one after another.
            AppDriver.waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 1_000);
        } catch (AssertionError none) {
            return null;
        }
        return next[0];
    }
}
