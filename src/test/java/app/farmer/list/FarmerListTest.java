/*
 * Robolectric tests of the farmer list, run against a StubServer that is started before and
 * stopped after each test. The first test signs in as sale01 and checks that the total comes from
 * the server and not from the loaded rows, that scrolling to the end loads the next page, and that
 * a search replaces the rows and the total. The second test signs in as viewer01 and checks that
 * the add button opens a message and no new screen. The screens are reached through the static
 * helpers of FarmerScreens.
 */
package app.farmer.list;

import static app.farmer.FarmerScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.MessageDialogFragment;

import host.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stub.server.StubServer;
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView;
import vn.com.cyretro.binhdien.staff.R;

/** The farmer list of the More tab: total, paging, search, and the add permission. */
@RunWith(RobolectricTestRunner.class)
public class FarmerListTest {
    /**
     * JUnit 4 builds a new instance for each test method, so each test gets a server of its own.
     */
    private final StubServer server = new StubServer();

    @Before
    public void startServer() {
        // The server runs before the test signs in, so the app's sign-in and list requests have
        // something to answer them.
        server.start();
    }

    @After
    public void stopServer() {
        // @After also runs when a test fails, so the server never outlives its test.
        server.stop();
    }

    @Test
    public void listShowsTheTotalLoadsTheNextPageAndSearches() {
        Activity list = openFarmerList("sale01", "Sale@123");
        ExtRecyclerView<?, ?> rows = farmerRows(list, 20);
        TextView total = list.findViewById(R.id.tvTotal);
        // The total counts all 23 matching farmers on the server, while only the first 20 rows are
        // loaded at this point.
        assertEquals("Total: 23", total.getText().toString());
        assertEquals(20, rows.getItemCount());

        RecyclerView inner = rows.getRecyclerView();
        // Scrolling to position 19, the last loaded row, makes the list ask for the next page; the
        // wait ends when 20 + 3 rows are loaded, or fails after 5 seconds.
        scrollTo(inner, 19);
        AppDriver.waitUntil(() -> rows.getItemCount() == 23, 5000);

        search(list, "thao", 1);
        assertEquals("Total: 1", total.getText().toString());
        // The scroll lays the list out again, so a view holder exists at position 0; without it
        // findViewHolderForAdapterPosition could return null.
        scrollTo(inner, 0);
        assertTrue(shows(inner.findViewHolderForAdapterPosition(0).itemView, "Dương Thị Thảo"));

        search(list, "không có ai", 0);
        // A search with no hits hides the total instead of showing "Total: 0".
        assertEquals(View.GONE, total.getVisibility());
    }

    @Test
    public void userWithoutTheAddPermissionGetsAMessageInsteadOfTheForm() {
        Activity list = openFarmerList("viewer01", "Viewer@123");
        farmerRows(list, 20);
        list.findViewById(R.id.ivAddFarmer).performClick();
        MessageDialogFragment message = shown(list, MessageDialogFragment.class);
        assertEquals(list.getString(R.string.error_user_no_permission), message.message.toString());
        AppDriver.waitUntil(() -> true, 300);
        // No started activity is recorded, so the tap opened no form, only the message.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Scrolls the list so that the row at position is shown, as a user's swipe would. */
    private static void scrollTo(RecyclerView rows, int position) {
        View root = rows.getRootView();
        // The root is measured at a fixed phone size, because under Robolectric the window has no
        // size and the RecyclerView would bind no rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // scrollToPosition only stores the target; the second layout below applies it and binds
        // the rows around it.
        rows.scrollToPosition(position);
        root.layout(0, 0, 1080, 1920);
    }
}
