/*
 * Drives the plan detail screen against a stub server that is started before each test and stopped
 * after it. Each test signs in, opens a plan by its name, and reads the header and the two status
 * tabs. The first test checks the header, the tab counters and the rows, then runs a search. The
 * second opens a plan that shows neither a menu nor an add icon, and whose visit hides the
 * check-in. The third deletes a plan through the menu and a confirm dialog, then checks both the
 * server and the main list.
 */
package app.plan.goonline;

import static app.goonline.GoScreens.click;
import static app.goonline.GoScreens.find;
import static app.goonline.GoScreens.tab;
import static app.goonline.GoScreens.text;
import static app.goonline.GoScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import app.enums.OnlineStatus;
import app.goonline.GoScreens;
import app.plan.update.PlanGoOnlineFragment;
import host.AppDriver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stub.server.StubServer;
import vn.com.cyretro.binhdien.customview.searchview.SearchView;
import vn.com.cyretro.binhdien.staff.R;

/** A plan's screen: name and dates, the "To visit" and "Visited" tabs, search, and the owner's menu. */
@RunWith(RobolectricTestRunner.class)
public class DetailGoOnlineFragmentTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own server and
     * its own data.
     */
    private final StubServer server = new StubServer();

    @Before
    public void startServer() {
        // Started before each test so the screens the test opens have a server to answer them.
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void showsThePlanItsTabsAndFindsAVisitByNameWithoutAccents() {
        Activity main = AppDriver.signIn("sale01", "Sale@123");
        Activity plan = GoScreens.openPlan(main, "Kế hoạch tuần 51 - Ninh Kiều");
        View detail = find(plan, DetailGoOnlineFragment.class).requireView();
        assertEquals("Kế hoạch tuần 51 - Ninh Kiều", text(detail, R.id.tvNamePlan));
        assertEquals("14/12/2026 - 20/12/2026", text(detail, R.id.tvDatePlan));
        View waiting = tab(plan, OnlineStatus.Wait_go_online).requireView();
        View visited = tab(plan, OnlineStatus.Go_online).requireView();
        // Before any search, the waiting tab counts three visits and one other task, and the
        // visited tab counts one visit.
        assertEquals("Visits (3)", text(waiting, R.id.tvGoOnline));
        assertEquals("Other tasks (1)", text(waiting, R.id.tvOtherTask));
        assertNotNull(withText(waiting, "Farmer: Nguyễn Văn Bình"));
        assertNotNull(withText(waiting, "Hợp tác xã Thới Lai"));
        assertEquals("Visits (1)", text(visited, R.id.tvGoOnline));
        assertNotNull(withText(visited, "Agency: Cửa hàng Cô Hoa"));

        ((SearchView) detail.findViewById(R.id.svSearch)).setText("hung thinh");
        // Search results arrive asynchronously, so the test waits for the counter to drop from 3
        // to 1 before it reads any rows.
        AppDriver.waitUntil(() -> "Visits (1)".equals(text(waiting, R.id.tvGoOnline)), 5_000);
        assertNotNull(withText(waiting, "Agency: Đại lý Hưng Thịnh"));
        assertNull(withText(waiting, "Farmer: Nguyễn Văn Bình"));
        // The search also applies to the Visited tab, whose only visit does not match, so its
        // counter shows 0.
        assertEquals("Visits (0)", text(visited, R.id.tvGoOnline));
    }

    @Test
    public void anotherUsersPlanCanOnlyBeViewed() {
        Activity main = AppDriver.signIn("sale01", "Sale@123");
        Activity plan = GoScreens.openPlan(main, "Kế hoạch tháng 12 - An Giang");
        View detail = find(plan, DetailGoOnlineFragment.class).requireView();
        // Both the owner's menu and the add icon are hidden on this plan.
        assertFalse(detail.findViewById(R.id.ivMenu).isShown());
        assertFalse(detail.findViewById(R.id.ivAdd).isShown());
        // Even after the visit screen opens, its check-in block stays hidden.
        PlanGoOnlineFragment visit = GoScreens.openVisit(plan, OnlineStatus.Wait_go_online, "Agency: Đại lý Thành Công");
        assertFalse(visit.requireView().findViewById(R.id.lnCheckIn).isShown());
    }

    @Test
    public void theOwnerDeletesThePlanAndTheListNoLongerShowsIt() {
        Activity main = AppDriver.signIn("sale01", "Sale@123");
        Activity plan = GoScreens.openPlan(main, "Kế hoạch tháng 11 - Cần Thơ");
        // The menu icon opens a popup whose Delete entry leads to a confirm dialog.
        click(find(plan, DetailGoOnlineFragment.class).requireView().findViewById(R.id.ivMenu));
        GoScreens.pickFromPopup("Delete");
        app.dialog.ConfirmDialogFragment confirm = GoScreens.await(plan, app.dialog.ConfirmDialogFragment.class);
        click(confirm.requireView().findViewById(R.id.tvAccept));
        // Deleting closes the plan screen, and the test waits for that before it reads the toast.
        AppDriver.waitUntil(plan::isFinishing, 5_000);
        assertEquals("Plan deleted", AppDriver.lastToast());
        // Reads the server's stored plans rather than the UI, so the deletion must have reached
        // the backend.
        assertFalse(server.data("plan", "plans").contains("Kế hoạch tháng 11 - Cần Thơ"));
        // The main screen's first plan list refreshes on its own, so the test waits for the
        // deleted name to disappear. A plan that is still listed then shows the list was reloaded,
        // not emptied.
        AppDriver.waitUntil(() -> withText(GoScreens.planList(main, 0), "Kế hoạch tháng 11 - Cần Thơ") == null, 5_000);
        assertTrue(withText(GoScreens.planList(main, 0), "Kế hoạch tháng 12 - An Giang") != null);
    }
}
