/*
 * Opens the point tools of a seeded agency and a seeded farmer through ToolTabs and reads what the
 * screens show once the stub server has answered. summary() waits for the summary fragment and
 * then for its loaded figures. rows() waits for a list to reach an expected size before handing
 * back its inner RecyclerView. Expected dates are worked out from the current day with
 * daysFromToday.
 */
package app.mobile.sales.core.ui.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.accumulate.AccumulateHistoryFragment;
import app.point.accumulate.AccumulatePointRecordsFragment;
import host.AppDriver;
import host.ToolTabs;
import pointsummary.accumulate.AccumulatePointSummaryFragment;
import stub.server.StubServer;
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView;
import vn.com.cyretro.binhdien.staff.R;

/**
 * Points from an agency's or a farmer's Tools tab: the summary with its chart and legend, the
 * orders that earned points (agencies only), and the point history from the header.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsToolTest {
    private final StubServer server = new StubServer();

    @Before
    public void startServer() {
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static View summary(Activity detail) {
        View s = ToolTabs.waitFor(detail, AccumulatePointSummaryFragment.class).requireView();
        // requireView() can succeed before the figures arrive, so this waits up to ten seconds for
        // the available points text to be filled in.
        AppDriver.waitUntil(() -> !ToolTabs.text(s, R.id.tvPointAvailable).isEmpty(), 10_000);
        return s;
    }

    private static String daysFromToday(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        // Calendar.getInstance and SimpleDateFormat both use the default time zone and locale; for
        // example, days = 65 gives the date 65 days after today as dd/MM/yyyy.
        return new SimpleDateFormat("dd/MM/yyyy").format(day.getTime());
    }

    /** The list's rows as they show, top first. */
    private static RecyclerView rows(ExtRecyclerView<?, ?> list, int count) {
        // Waiting on the item count rather than on laid-out children makes sure the whole expected
        // set has arrived before any position is read.
        AppDriver.waitUntil(() -> list.getItemCount() == count, 10_000);
        return list.findViewById(R.id.rvRecyclerView);
    }

    @Test
    public void anAgencysPointSummaryAndTheOrdersThatEarnedPoints() {
        Activity detail = ToolTabs.openAgencyTools("Đại lý Ba Lúa");
        RecordListFragment points = ToolTabs.open(detail, R.id.lnPoint, RecordListFragment.class);
        View s = summary(detail);
        // Earned 500 + 300 + 250, removed 200, used 150 for a gift.
        assertEquals("700", ToolTabs.text(s, R.id.tvPointAvailable));
        // What is left of the oldest points (500 earned 300 days ago, 350 spent) expires a year after.
        assertEquals("150", ToolTabs.text(s, R.id.tvPreviousPoint));
        // The oldest points were earned 300 days ago and last a year, so 365 − 300 = 65 days
        // remain; 150 is 500 less the 200 removed and the 150 used.
        assertEquals("Expires on " + daysFromToday(65), ToolTabs.text(s, R.id.tvExpireDate));
        assertTrue(s.findViewById(R.id.rvChartLegend).isShown());
        assertEquals(3, ((RecyclerView) s.findViewById(R.id.rvChartLegend)).getAdapter().getItemCount());

        TabLayout tabs = points.requireView().findViewById(R.id.tlRecordList);
        // An agency's point tool has two tabs; the second, at index 1, lists the orders that
        // earned points.
        assertEquals(2, tabs.getTabCount());
        tabs.getTabAt(1).select();
        AccumulatePointRecordsFragment orders = ToolTabs.waitFor(detail, AccumulatePointRecordsFragment.class);
        RecyclerView rows = rows(orders.requireView().findViewById(R.id.rvOrderAccumulatePoint), 3);
        // The list is newest first, so the top row is the latest earning, the 250 points.
        View newest = rows.getChildAt(0);
        assertEquals("DH0703", ToolTabs.text(newest, R.id.tvOrderNo));
        assertEquals("+ 250", ToolTabs.text(newest, R.id.tvPoint));
        // Amounts use dots between thousands and end in VND.
        assertEquals("25.000.000 VND", ToolTabs.text(newest, R.id.tvOrderAmount));
        assertEquals("Quantity: 5", ToolTabs.text(newest, R.id.tvQuantity));
    }

    @Test
    public void thePointHistoryListsEveryChangeNewestFirst() {
        Activity detail = ToolTabs.openAgencyTools("Đại lý Ba Lúa");
        RecordListFragment points = ToolTabs.open(detail, R.id.lnPoint, RecordListFragment.class);
        // The right icon in the points header opens the full history.
        points.requireView().findViewById(R.id.ivIconRight).performClick();
        AccumulateHistoryFragment history = ToolTabs.waitFor(detail, AccumulateHistoryFragment.class);
        // Five rows: the three earnings, the removal and the gift.
        RecyclerView rows = rows(history.requireView().findViewById(R.id.rvAccumulateHistory), 5);
        // The newest change is the gift bought 15 days ago.
        assertEquals("- 150", ToolTabs.text(rows.getChildAt(0), R.id.tvPoint));
        // A deduction shows its reason, and no code.
        assertTrue(rows.getChildAt(0).findViewById(R.id.tvReason).isShown());
        assertEquals("Bình phun 16 lít", ToolTabs.text(rows.getChildAt(0), R.id.tvReason));
        assertEquals("+ 250", ToolTabs.text(rows.getChildAt(1), R.id.tvPoint));
        // Below the gift come the 250 earned and then the 200 removed; rows 3 and 4 are not
        // checked.
        assertEquals("- 200", ToolTabs.text(rows.getChildAt(2), R.id.tvPoint));
    }

    @Test
    public void aFarmerHasTheSummaryOnly() {
        Activity detail = ToolTabs.openFarmerTools("Nguyễn Văn Bình");
        RecordListFragment points = ToolTabs.open(detail, R.id.lnPointHistory, RecordListFragment.class);
        View s = summary(detail);
        // Scanned 120 + 80, given 50, used 100 for a gift: 20 of the oldest 120 are left.
        assertEquals("150", ToolTabs.text(s, R.id.tvPointAvailable));
        // 150 is 120 + 80 + 50 − 100, so the 50 given counts as added; the 100 used comes off the
        // oldest 120, which leaves 20.
        assertEquals("20", ToolTabs.text(s, R.id.tvPreviousPoint));
        assertFalse(points.requireView().findViewById(R.id.tlRecordList).isShown());
        // A farmer's pager holds only the summary page, and its tab strip stays hidden.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) points.requireView().findViewById(R.id.vpRecordList)).getAdapter().getCount());
    }
}
