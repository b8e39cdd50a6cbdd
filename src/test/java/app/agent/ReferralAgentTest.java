/*
 * Drives the referral-agent screens end to end under Robolectric, against a stub server that each
 * test starts and stops. Every test signs in, opens the More tab's referral row, and waits until
 * the first status tab lists three agents. The helpers then find each pager tab by the tag its
 * adapter gives it and count the adapter items that are not null. Through those counts the tests
 * check the tab titles, list order and search, a reject with a reason, and an agree through the
 * agency form that moves agents out of the waiting tab. A last test checks that an account without
 * the right to handle introductions is refused.
 */
package app.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.agency.form.AgencyEditScreen;
import app.base.adapter.BaseRecyclerAdapter;
import app.agent.info.AgentInfoFragment;
import app.agent.introduction.AgentIntroductionFragment;
import app.agent.list.StaffListFragment;
import app.dialog.InputDescriptionDialog;
import app.dialog.MessageDialogFragment;
import app.enums.MoreMenuItem;
import app.more.MoreFragment;
import host.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;
import vn.com.cyretro.binhdien.customview.searchview.SearchView;
import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;
import vn.com.cyretro.binhdien.customview.texts.TextInputViewV3;
import vn.com.cyretro.binhdien.staff.R;

/**
 * Referral agents, from the More menu: the introductions by status with search, and an
 * introduction's review (reject with a reason, or agree through the agency form).
 */
@RunWith(RobolectricTestRunner.class)
public class ReferralAgentTest {
    /**
     * JUnit 4 builds a new test instance for each test method, so each test has a server of its
     * own.
     */
    private final StubServer server = new StubServer();

    /**
     * Started before each test so that the sign-in and the list calls have something to answer
     * them.
     */
    @Before
    public void startServer() {
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Signs in, opens the More tab and its referral agents row; the waiting tab has loaded. */
    private static FragmentActivity openIntroductions(String user, String password) {
        // openIntroductions is static, so it relies on the instance's server having been started
        // by the @Before method.
        Activity main = AppDriver.signIn(user, password);
        main.findViewById(R.id.fivMore).performClick();
        // The More fragment attaches asynchronously, and tapping a menu row before it shows would
        // find no list to tap.
        AppDriver.waitUntil(() -> AppDriver.shownFragments(main).contains(MoreFragment.class.getName()), 5_000);
        // The row is picked by the enum's ordinal, so the order of rvMore's rows must match
        // MoreMenuItem's declaration order.
        AppDriver.row(main, R.id.rvMore, MoreMenuItem.AGENT_INTRODUCTION.ordinal()).performClick();
        FragmentActivity screen = (FragmentActivity) AppDriver.followNextActivity(5_000);
        // Three waiting introductions is the first load for both accounts used here; the second
        // test counts down from it (3, then 2 after the reject, then 1 after the agree).
        AppDriver.waitUntil(() -> count(page(screen, 0)) == 3, 5_000);
        return screen;
    }

    /**
     * Searches only the activity's top-level manager, not nested fragments, and returns the first
     * added match or null.
     */
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The status tab's list at position of the pager. */
    private static StaffListFragment page(FragmentActivity screen, int position) {
        AgentIntroductionFragment tabs = find(screen, AgentIntroductionFragment.class);
        // FragmentPagerAdapter tags each page it creates as "android:switcher:" + pager id + ":" +
        // position, and the pages live in the tab fragment's child manager because the pager is
        // inside that fragment.
        String tag = "android:switcher:" + R.id.vpData + ":" + position;
        // This stays null until the pager has created the page at that position, which count
        // allows for.
        return (StaffListFragment) tabs.getChildFragmentManager().findFragmentByTag(tag);
    }

    /** The agents the tab lists (-1 before it shows): its rows but the loading row. */
    private static int count(StaffListFragment page) {
        // Returning -1 rather than 0 keeps a wait for any count from passing before the page and
        // its view exist.
        if (page == null || page.getView() == null) {
            return -1;
        }
        BaseRecyclerAdapter<?, ?> rows = (BaseRecyclerAdapter<?, ?>) AppDriver.recyclerIn(page.getView().findViewById(R.id.rvDataStaff)).getAdapter();
        int agents = 0;
        // Null items are the loading row and are skipped: items [a, b, c, null] count 3.
        for (Object row : rows.items) {
            agents += row != null ? 1 : 0;
        }
        return agents;
    }

    private static String name(StaffListFragment page, int position) {
        View row = AppDriver.row(page.getView().findViewById(R.id.rvDataStaff), position);
        return ((TextView) row.findViewById(R.id.tvAgentName)).getText().toString();
    }

    /** Opens the introduction at position of the waiting tab and waits for its detail. */
    private static AgentInfoFragment open(FragmentActivity screen, int position) {
        // Always taps in the waiting tab, page 0, whatever tab the pager shows.
        AppDriver.row(page(screen, 0).getView().findViewById(R.id.rvDataStaff), position).performClick();
        // A one-element array lets the polling lambda hand out the fragment it found.
        AgentInfoFragment[] info = new AgentInfoFragment[1];
        // The row's agent shows at once; lnInfo shows once the server's answer is in.
        AppDriver.waitUntil(() -> (info[0] = find(screen, AgentInfoFragment.class)) != null && info[0].agent != null
                && info[0].agent.salesName != null && info[0].requireView().findViewById(R.id.lnInfo).isShown(), 5_000);
        return info[0];
    }

    private static String status(AgentInfoFragment info) {
        // Callers compare this text with string resources rather than literals, so the check
        // follows the app's own wording.
        return ((TextView) info.requireView().findViewById(R.id.tvStatus)).getText().toString();
    }

    @Test
    public void theTabsListTheIntroductionsByStatusAndTheSearchNarrowsThem() {
        FragmentActivity screen = openIntroductions("sale01", "Sale@123");
        TabLayout tabs = screen.findViewById(R.id.tlAgentIntroduction);
        // The first tab is titled with the waiting-for-confirmation string.
        assertEquals(screen.getString(R.string.wait_for_confirmation), tabs.getTabAt(0).getText().toString());
        // Latest introduction first.
        assertEquals("Đại lý Hai Thuận", name(page(screen, 0), 0));
        ((SearchView) screen.findViewById(R.id.svSearchAgent)).setText("phuoc loc");
        // The lowercase query without tone marks must match "Phước Lộc", so the test expects the
        // search to ignore case and accents, narrowing 3 rows to 1.
        AppDriver.waitUntil(() -> count(page(screen, 0)) == 1, 5_000);
        assertEquals("Đại lý Phước Lộc", name(page(screen, 0), 0));

        ((SearchView) screen.findViewById(R.id.svSearchAgent)).setText("");
        // The search is cleared first, so the other tabs are counted without a filter.
        ViewPager pager = screen.findViewById(R.id.vpData);
        pager.setCurrentItem(1);
        AppDriver.waitUntil(() -> count(page(screen, 1)) == 1, 5_000);
        assertEquals("Cửa hàng Cô Năm", name(page(screen, 1), 0));
        pager.setCurrentItem(2);
        AppDriver.waitUntil(() -> count(page(screen, 2)) == 1, 5_000);
        assertEquals("Đại lý Thanh Bình", name(page(screen, 2), 0));
    }

    @Test
    public void oneIsRejectedWithAReasonAndAnotherAgreedToAsANewAgency() {
        FragmentActivity screen = openIntroductions("manager01", "Manager@123");
        AgentInfoFragment info = open(screen, 0);
        // The manager's first waiting row is the same newest introduction that the first test
        // sees.
        assertEquals("Đại lý Hai Thuận", ((TextInputViewV3) info.requireView().findViewById(R.id.tivAgentName)).getContent());
        assertEquals(screen.getString(R.string.wait_for_confirmation), status(info));
        info.requireView().findViewById(R.id.lnReject).performClick();
        InputDescriptionDialog[] dialog = new InputDescriptionDialog[1];
        // The reason dialog is looked up in the detail fragment's child manager, not the
        // activity's.
        AppDriver.waitUntil(() -> (dialog[0] = child(info, InputDescriptionDialog.class)) != null && dialog[0].getView() != null, 5_000);
        ((TextView) dialog[0].requireView().findViewById(R.id.edtReason)).setText("Trùng khu vực");
        dialog[0].requireView().findViewById(R.id.tvUpdate).performClick();
        // The status label changes only after the server has answered the reject, so this waits up
        // to 10 s.
        AppDriver.waitUntil(() -> screen.getString(R.string.order_reject).equals(status(info)), 10_000);
        assertEquals("Trùng khu vực", ((TextInputViewV3) info.requireView().findViewById(R.id.tivReason)).getContent());
        screen.onBackPressed();
        // The lists reload: one waiting less, the rejected tab has it.
        AppDriver.waitUntil(() -> count(page(screen, 0)) == 2, 5_000);

        // After the reject, the next introduction has moved up to row 0 of the waiting tab.
        AgentInfoFragment other = open(screen, 0);
        assertEquals("Cửa hàng Bé Tư", other.agent.salesName);
        other.requireView().findViewById(R.id.lnAgree).performClick();
        AgencyEditScreen[] form = new AgencyEditScreen[1];
        // The agency form is added to the activity's manager, and its view must exist before its
        // fields are filled.
        AppDriver.waitUntil(() -> (form[0] = find(screen, AgencyEditScreen.class)) != null && form[0].getView() != null, 5_000);
        ((EditTextWithTitle) form[0].requireView().findViewById(R.id.ttAgencyCode)).setText("CH3-5002");
        form[0].requireView().findViewById(R.id.tvSave).performClick();
        // The form leaving the manager marks the end of the save; the status is read only after
        // that.
        AppDriver.waitUntil(() -> find(screen, AgencyEditScreen.class) == null, 5_000);
        assertEquals(screen.getString(R.string.agent_created2), status(other));
        screen.onBackPressed();
        // With both introductions handled, the waiting tab drops from 2 to 1.
        AppDriver.waitUntil(() -> count(page(screen, 0)) == 1, 5_000);
        ViewPager pager = screen.findViewById(R.id.vpData);
        pager.setCurrentItem(1);
        // The other two tabs, where the handled introductions go, each list two agents.
        AppDriver.waitUntil(() -> count(page(screen, 1)) == 2, 5_000);
        pager.setCurrentItem(2);
        AppDriver.waitUntil(() -> count(page(screen, 2)) == 2, 5_000);
    }

    @Test
    public void withoutTheRightToHandleIntroductionsARejectIsRefused() {
        // sale01 may see introductions but lacks BornSales on them.
        FragmentActivity screen = openIntroductions("sale01", "Sale@123");
        // sale01 can list and open introductions, as the first test shows, so only the reject
        // itself is refused.
        AgentInfoFragment info = open(screen, 0);
        info.requireView().findViewById(R.id.lnReject).performClick();
        MessageDialogFragment[] refused = new MessageDialogFragment[1];
        // The refusal comes as a message dialog under the detail fragment, in place of the reason
        // dialog.
        AppDriver.waitUntil(() -> (refused[0] = child(info, MessageDialogFragment.class)) != null, 5_000);
        assertEquals(screen.getString(R.string.error_user_no_permission), refused[0].message);
        assertTrue(child(info, InputDescriptionDialog.class) == null);
        // The introduction stays waiting because nothing was sent.
        assertEquals(screen.getString(R.string.wait_for_confirmation), status(info));
    }

    /**
     * Returns the first fragment of the type in the parent's child manager, whether or not it has
     * a view, and null when there is none.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }
}
