/*
 * Robolectric tests of the gift-exchange history, opened from an agency's or a farmer's Tools
 * screen through the ToolTabs helpers. Each test goes through the same steps: tabs waits for the
 * TabLayout and joins the tab titles with ", "; page selects a tab by its title and waits until
 * that tab's ExchangeHistoryFragment lists rows; openProgramme taps a lucky-dial row and follows
 * the new activity to its LuckyCodeDetailFragment. One test turns off the network before the
 * history opens and checks the warning toast and the empty Gifts list. A StubServer is started
 * before each test and stopped after it.
 */
package app.gift.exchange.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.luckycode.LuckyCodeDetailFragment;
import host.AppDriver;
import host.ToolTabs;
import stub.server.StubServer;
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView;
import vn.com.cyretro.binhdien.staff.R;

/**
 * Gift-exchange history from an agency's or a farmer's Tools tab: the gifts, tickets and lucky-dial
 * tabs (tickets not for a level-1 agency), and a lucky-dial programme's detail, drawn or not yet.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftExchangeToolTest {
    /**
     * A new server for each test, since JUnit makes one test-class instance per test method.
     */
    private final StubServer server = new StubServer();

    @Before
    public void startServer() {
        // Started before the agency or farmer screens are opened, because they load from it at
        // once.
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The titles of the history's tabs, once they are set up. */
    private static String tabs(GiftExchangeHistoryFragment history) {
        // Tabs are added only after the history has loaded, so the method waits up to 10 seconds
        // for at least one tab; with three tabs it returns, for example, "Gifts, Tickets, Lucky
        // draw".
        TabLayout tabs = history.requireView().findViewById(R.id.tlContainer);
        AppDriver.waitUntil(() -> tabs.getTabCount() > 0, 10_000);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.append(i > 0 ? ", " : "").append(tabs.getTabAt(i).getText());
        }
        return titles.toString();
    }

    /** Selects the tab with the title and waits until its page has rows; returns the page's view. */
    private static View page(GiftExchangeHistoryFragment history, String title) {
        TabLayout tabs = history.requireView().findViewById(R.id.tlContainer);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // getText returns a CharSequence, so contentEquals compares the tab title by its
            // characters.
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
                // The page is taken at the tab's index among the child fragments, which assumes
                // these fragments are held in tab order.
                ExchangeHistoryFragment page = (ExchangeHistoryFragment) history.getChildFragmentManager().getFragments().get(i);
                ExtRecyclerView<?, ?> list = page.requireView().findViewById(R.id.rvExchange);
                // A page loads its rows only after its tab is selected, so the method waits for
                // them before returning the page.
                AppDriver.waitUntil(() -> list.getItemCount() > 0, 10_000);
                return page.requireView();
            }
        }
        // No tab has this title, so the test fails and names the title it looked for.
        throw new AssertionError("no tab " + title);
    }

    /** Taps the lucky-dial part of the row that shows the programme, and waits for its detail. */
    private static LuckyCodeDetailFragment openProgramme(View page, String programme) {
        androidx.recyclerview.widget.RecyclerView rows = page.findViewById(R.id.rvRecyclerView);
        // Only the rows the RecyclerView has laid out as children are searched; a row further down
        // the list is not found.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (ToolTabs.shows(rows.getChildAt(i), programme)) {
                // The tap goes to the lucky-dial area of the row, not to the row itself; it opens
                // the detail in a new activity.
                rows.getChildAt(i).findViewById(R.id.lnExchangeDial).performClick();
                Activity other = AppDriver.followNextActivity(10_000);
                LuckyCodeDetailFragment detail = ToolTabs.waitFor(other, LuckyCodeDetailFragment.class);
                // The code count is empty until the detail has loaded, so a non-empty count means
                // the detail fields can be read.
                AppDriver.waitUntil(() -> !ToolTabs.text(detail.requireView(), R.id.tvLuckyCodeCount).isEmpty(), 10_000);
                return detail;
            }
        }
        throw new AssertionError("no row shows " + programme);
    }

    @Test
    public void anAgencysGiftsAndADrawnLuckyDialWithItsWinningCodes() {
        Activity detail = ToolTabs.openAgencyTools("Đại lý Minh Phát");
        GiftExchangeHistoryFragment history = ToolTabs.open(detail, R.id.lnGiftExchange, GiftExchangeHistoryFragment.class);
        // A level-1 agency has no tickets.
        assertEquals("Gifts, Lucky draw", tabs(history));
        View gifts = page(history, "Gifts");
        assertTrue(ToolTabs.shows(gifts, "Nón bảo hiểm"));
        assertTrue(ToolTabs.shows(gifts, "Áo mưa Bình Điền"));
        View dial = page(history, "Lucky draw");
        // The row shows how many lucky codes the agency holds, before the detail is opened.
        assertTrue(ToolTabs.shows(dial, "2 lucky codes"));
        LuckyCodeDetailFragment programme = openProgramme(dial, "Vòng quay mùa khô 2024");
        View d = programme.requireView();
        // The 5 codes split into 2 winning codes and 3 codes without a prize, as the counts below
        // show.
        assertEquals("5", ToolTabs.text(d, R.id.tvLuckyCodeCount));
        assertEquals("2.500", ToolTabs.text(d, R.id.tvExchangedQuantity));
        assertEquals("2 winning codes", ToolTabs.text(d, R.id.tvWinCount));
        assertEquals("3 codes without a prize", ToolTabs.text(d, R.id.tvNoPrizeCount));
        assertTrue(ToolTabs.shows(d.findViewById(R.id.rvWinPrize), "QM-10001"));
        assertTrue(ToolTabs.shows(d.findViewById(R.id.rvWinPrize), "Xe máy: 30.000.000 VND"));
        assertTrue(ToolTabs.shows(d.findViewById(R.id.rvNoPrize), "QM-10002"));
        // A winning code is listed only among the winners and never in the no-prize list.
        assertFalse(ToolTabs.shows(d.findViewById(R.id.rvNoPrize), "QM-10001"));
    }

    @Test
    public void withoutANetworkTheHistoryWarnsAndListsNothing() {
        Activity detail = ToolTabs.openAgencyTools("Đại lý Minh Phát");
        // With no active network, the history sees no connection when it opens, so it warns
        // instead of asking the server.
        shadowOf((ConnectivityManager) detail.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        GiftExchangeHistoryFragment history = ToolTabs.open(detail, R.id.lnGiftExchange, GiftExchangeHistoryFragment.class);
        AppDriver.waitUntil(() -> detail.getString(R.string.need_network).equals(AppDriver.lastToast()), 10_000);
        // Index 0 is the Gifts page, the first tab, which stays empty after the warning.
        ExtRecyclerView<?, ?> gifts = history.getChildFragmentManager().getFragments().get(0).requireView().findViewById(R.id.rvExchange);
        assertEquals(0, gifts.getItemCount());
    }

    @Test
    public void aLevelTwoAgencyHasTicketsToo() {
        Activity detail = ToolTabs.openAgencyTools("Đại lý Ba Lúa");
        GiftExchangeHistoryFragment history = ToolTabs.open(detail, R.id.lnGiftExchange, GiftExchangeHistoryFragment.class);
        // Unlike the level-1 agency, this one also has a Tickets tab, between Gifts and Lucky
        // draw.
        assertEquals("Gifts, Tickets, Lucky draw", tabs(history));
        View tickets = page(history, "Tickets");
        assertTrue(ToolTabs.shows(tickets, "Cào trúng thưởng 2024"));
        assertTrue(ToolTabs.shows(tickets, "Phiếu cào"));
    }

    @Test
    public void aFarmersLuckyDialNotDrawnYetShowsItsCodesOnly() {
        Activity detail = ToolTabs.openFarmerTools("Nguyễn Văn Bình");
        GiftExchangeHistoryFragment history = ToolTabs.open(detail, R.id.lnGiftExchangeHistory, GiftExchangeHistoryFragment.class);
        assertEquals("Gifts, Tickets, Lucky draw", tabs(history));
        View dial = page(history, "Lucky draw");
        // A farmer's row shows the count as "Lucky code: 2", and the detail shows the same 2.
        assertTrue(ToolTabs.shows(dial, "Lucky code: 2"));
        View d = openProgramme(dial, "Vòng quay mùa mưa 2024").requireView();
        assertEquals("2", ToolTabs.text(d, R.id.tvLuckyCodeCount));
        // The programme is not drawn yet, so the winners' list and the winning count are hidden,
        // and every code is listed as without a prize.
        assertFalse(d.findViewById(R.id.rvWinPrize).isShown());
        assertFalse(d.findViewById(R.id.tvWinCount).isShown());
        assertTrue(ToolTabs.shows(d.findViewById(R.id.rvNoPrize), "QM-20001"));
        assertTrue(ToolTabs.shows(d.findViewById(R.id.rvNoPrize), "Exchanged 100 kg for 2 lucky codes"));
    }
}
