/*
 * Tests open an agency's promotion history from its Tools tab while a stub server runs for each
 * test, wait for the list to load, then find rows by the promotion name they show. A promotion
 * with gifts shows its gift list and hides the discount. One without gifts shows the discount and
 * hides the gift list. An agency whose orders got no promotion gets the list's empty state.
 */
package app.discount.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppDriver;
import host.ToolTabs;
import stub.server.StubServer;
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView;
import vn.com.cyretro.binhdien.staff.R;

/** An agency's promotion history from its Tools tab: each promotion its orders got, added up; none. */
@RunWith(RobolectricTestRunner.class)
public class PromotionHistoryToolTest {
    /**
     * JUnit creates a new instance per test, so each test starts with a new server.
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

    private static PromotionHistoryFragment openPromotions(String agency) {
        Activity detail = ToolTabs.openAgencyTools(agency);
        return ToolTabs.open(detail, R.id.lnPromotion, PromotionHistoryFragment.class);
    }

    /** The row (a child of the list) that shows the promotion's name. */
    private static View row(View list, String name) {
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.rvRecyclerView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (ToolTabs.shows(rows.getChildAt(i), name)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + name);
    }

    @Test
    public void thePromotionsOfTheAgencysOrdersShowAddedUp() {
        PromotionHistoryFragment history = openPromotions("Đại lý Minh Phát");
        ExtRecyclerView<?, ?> list = history.requireView().findViewById(R.id.rvHistory);
        // One row per promotion, not per order: the two orders below share one row.
        AppDriver.waitUntil(() -> list.getItemCount() == 2, 10_000);
        // Two orders got 1 t of NPK each.
        View gifts = row(list, "Mua 10 tấn NPK tặng 1 tấn");
        // The number of orders that got this promotion.
        assertEquals("2", ToolTabs.text(gifts, R.id.tvSaleOrder));
        assertEquals("22 tấn", ToolTabs.text(gifts, R.id.tvQuantity));
        assertEquals("176.000.000 VND", ToolTabs.text(gifts, R.id.tvAmount));
        assertTrue(ToolTabs.shows(gifts, "Phân NPK 20-20-15 (2)"));
        assertTrue(!gifts.findViewById(R.id.tvDiscount).isShown());
        // A promotion without gifts shows its discount.
        View discount = row(list, "Chiết khấu 3% phân Urê");
        assertEquals("300 bao", ToolTabs.text(discount, R.id.tvQuantity));
        assertEquals("2.250.000 VND", ToolTabs.text(discount, R.id.tvDiscount));
        assertTrue(!discount.findViewById(R.id.rvGift).isShown());
    }

    @Test
    public void anAgencyWhoseOrdersGotNoPromotionHasAnEmptyHistory() {
        PromotionHistoryFragment history = openPromotions("Đại lý Phú Nông");
        ExtRecyclerView<?, ?> list = history.requireView().findViewById(R.id.rvHistory);
        // The list's own no-data frame is what shows the empty load has finished; only after that
        // is a zero count meaningful.
        AppDriver.waitUntil(() -> list.findViewById(R.id.flExtRecyclerViewNoData).isShown(), 10_000);
        assertEquals(0, list.getItemCount());
    }
}
