/*
 * Drives the Order tab end to end against a stub server. The first test signs in and opens the
 * tab. It checks the seven status tabs, one tab's list growing by a page as it scrolls, the search
 * narrowing the pending tab, and the no-data message on the cancelled tab. The second test checks
 * that the warehouse account gets no tabs and a no-permission view instead. Loads are
 * asynchronous, so the tests poll with AppDriver.waitUntil instead of asserting at once, and each
 * timeout bounds how long a load may take.
 */
package order.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppDriver;
import stub.server.StubServer;
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView;
import vn.com.cyretro.binhdien.staff.R;

/** The Order tab: seven status tabs, each a paged list of that status with its total, and the search box. */
@RunWith(RobolectricTestRunner.class)
public class OrderTabTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server, started
     * before it and stopped after it.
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
    public void theOrderTabListsOrdersByStatusPageByPageAndFindsThemBySearch() {
        Activity main = AppDriver.signIn("sale01", "Sale@123");
        main.findViewById(R.id.fivOrder).performClick();
        // The tab layout only appears after the click inflates it, so the lookup can return null
        // until then.
        AppDriver.waitUntil(() -> main.findViewById(R.id.tlOrder) != null, 5_000);
        TabLayout tabs = main.findViewById(R.id.tlOrder);
        assertEquals(7, tabs.getTabCount());
        assertEquals(main.getString(R.string.order_status_pending), tabs.getTabAt(0).getText().toString());
        View page = OrderScreens.page(main, 0);
        ExtRecyclerView<?, ?> list = page.findViewById(R.id.rvOrder);
        // Waiting for exactly four rows before reading the total keeps the total check from racing
        // the list's load.
        AppDriver.waitUntil(() -> list.getItemCount() == 4, 10_000);
        // The check uses contains rather than equals, so it holds whatever label surrounds the
        // count.
        assertTrue(((TextView) page.findViewById(R.id.tvTotal)).getText().toString().contains("4"));

        ExtRecyclerView<?, ?> delivered = OrderScreens.showTab(main, 3);
        // The list holds 20 rows while the total shows 21, so this tab starts with one page of a
        // larger result.
        assertEquals(20, delivered.getItemCount());
        assertTrue(((TextView) OrderScreens.page(main, 3).findViewById(R.id.tvTotal)).getText().toString().contains("21"));
        OrderScreens.row(delivered, 0);
        // Scrolling far past the end should load the next page, which brings the list from 20 rows
        // to all 21.
        delivered.getRecyclerView().scrollBy(0, 100_000);
        AppDriver.waitUntil(() -> delivered.getItemCount() == 21, 10_000);

        // The search is typed before the pending tab is selected again, and the pending list
        // reused from above narrows to a single order.
        OrderScreens.search(main, "phuoc thanh");
        tabs.getTabAt(0).select();
        AppDriver.waitUntil(() -> list.getItemCount() == 1, 10_000);
        assertEquals("DH000101", OrderScreens.rowText(list, 0, R.id.tvOrderNo));

        tabs.getTabAt(6).select();
        View cancelled = OrderScreens.page(main, 6);
        ExtRecyclerView<?, ?> cancelledList = cancelled.findViewById(R.id.rvOrder);
        // The null check comes first, so isShown is never called before the no-data view exists.
        AppDriver.waitUntil(() -> cancelledList.getTextViewNoData() != null && cancelledList.getTextViewNoData().isShown(), 10_000);
        assertEquals(main.getString(R.string.search_no_data), cancelledList.getTextViewNoData().getText().toString());
    }

    @Test
    public void withoutTheViewRightOnOrdersTheTabShowsNoPermissionInsteadOfOrders() {
        Activity main = OrderScreens.openOrderTab("warehouse01", "Warehouse@123");
        assertEquals(0, ((TabLayout) main.findViewById(R.id.tlOrder)).getTabCount());
        ViewGroup container = main.findViewById(R.id.flOrderContainer);
        // The no-permission view is taken to be the container's last child, so it must be added
        // after any other children.
        ViewGroup noPermission = (ViewGroup) container.getChildAt(container.getChildCount() - 1);
        assertTrue(noPermission.isShown());
        assertEquals(main.getString(R.string.error_user_no_permission), ((TextView) noPermission.getChildAt(0)).getText().toString());
    }
}
