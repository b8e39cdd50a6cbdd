/*
 * Robolectric tests of the Go tab's two plan lists, run against a StubServer for each test. The
 * first signs in as sale01 and reads the "All" page through GoScreens.planList. It checks the
 * first row's name, dates and owner, checks that scrolling to the end adds a page, then checks
 * that "Mine" lists fewer plans and hides the owner. The second signs in as viewer01 and checks
 * that the add button is hidden on the "Mine" page.
 */
package app.goonline;

import static app.goonline.GoScreens.planList;
import static app.goonline.GoScreens.row;
import static app.goonline.GoScreens.text;
import static app.goonline.GoScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import host.AppDriver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stub.server.StubServer;
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView;
import vn.com.cyretro.binhdien.staff.R;

/** The Go tab's plan lists: "All" (paged, with the owner of each plan) and "Mine". */
@RunWith(RobolectricTestRunner.class)
public class PlanListTest {
    /**
     * A new server for each test, because JUnit creates a test instance per method.
     */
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
    public void allListsEveryPlanPageByPageAndMineOnlyTheUsers() {
        Activity main = AppDriver.signIn("sale01", "Sale@123");
        ExtRecyclerView<?, ?> all = (ExtRecyclerView<?, ?>) planList(main, 0);
        // The first page of "All" holds 20 plans.
        AppDriver.waitUntil(() -> all.getItemCount() == 20, 5_000);
        View first = row(all, "Kế hoạch tuần 51 - Ninh Kiều");
        // This plan is at adapter position 0, the head of the list.
        assertEquals(0, all.getRecyclerView().getChildAdapterPosition(first));
        assertEquals("Kế hoạch tuần 51 - Ninh Kiều", text(first, R.id.tvName));
        // The plan's start and end dates are shown as day/month/year, joined by " - ".
        assertEquals("14/12/2026 - 20/12/2026", text(first, R.id.tvDate));
        // In "All", each row names the plan's owner, so plans of other users can be told apart.
        assertEquals("Nguyễn Văn An", text(first, R.id.tvOwnerName));
        assertEquals("Trần Thị Bình", text(row(all, "Kế hoạch tháng 12 - An Giang"), R.id.tvOwnerName));

        // Scrolling far beyond the end reaches the last row, which makes the list load the next
        // page: 20 + 5 = 25 plans.
        all.getRecyclerView().scrollBy(0, 100_000);
        AppDriver.waitUntil(() -> all.getItemCount() == 25, 5_000);

        ExtRecyclerView<?, ?> mine = (ExtRecyclerView<?, ?>) planList(main, 1);
        // "Mine" holds only sale01's 13 plans, so another user's plan is not among its rows.
        AppDriver.waitUntil(() -> mine.getItemCount() == 13, 5_000);
        assertNull(withText(mine, "Kế hoạch tháng 12 - An Giang"));
        // In "Mine", every plan belongs to the user, so the owner name is hidden.
        assertFalse(row(mine, "Kế hoạch tuần 51 - Ninh Kiều").findViewById(R.id.tvOwnerName).isShown());
    }

    @Test
    public void onlyAUserWithTheAddRightGetsTheAddButton() {
        Activity main = AppDriver.signIn("viewer01", "Viewer@123");
        // planList waits until the "All" page shows rows, so the Go tab is set up before the pager
        // is switched.
        planList(main, 0);
        GoOnlineFragment go = GoScreens.find(main, GoOnlineFragment.class);
        ((ViewPager) go.requireView().findViewById(R.id.viewPager)).setCurrentItem(1);
        // viewer01 lacks the add right, so the add button stays hidden on the "Mine" page.
        assertFalse(go.requireView().findViewById(R.id.ivAdd).isShown());
    }
}
