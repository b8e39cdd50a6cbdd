/*
 * Tests open the farm diary from a farmer's or an agency's Tools tab, with a stub server running
 * for each test. openSeason waits for the season list, taps the row for a crop and returns the
 * season detail. The tests then read the farm history totals and task list or the report tab. Each
 * step waits up to ten seconds for a value the new load sets. Narrowing the history to one year
 * reloads both totals and tasks, and tapping a task opens its action log in the same activity.
 */
package app.farm.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.detail.session.FarmHistoryFragment;
import app.farm.actionlog.FarmActionLogFragment;
import app.farm.report.FarmReportFragment;
import app.season.detail.SeasonDetailFragment;
import app.select.dialog.SingleSelectBottomSheetDialog;
import host.AppDriver;
import host.ToolTabs;
import stub.server.StubServer;
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView;
import vn.com.cyretro.binhdien.staff.R;

/**
 * The farm diary from a farmer's or an agency's Tools tab: the seasons, a season's farm history
 * (totals over the season or one year of it, its tasks), a task's action log, the season report.
 */
@RunWith(RobolectricTestRunner.class)
public class FarmDiaryToolTest {
    /**
     * A new server for each test instance, so no test sees another's data.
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

    /** Opens the diary from the tool row, then the season whose row shows the crop. */
    private static SeasonDetailFragment openSeason(Activity detail, int row, int seasons, String crop) {
        FarmDiaryFragment diary = ToolTabs.open(detail, row, FarmDiaryFragment.class);
        ExtRecyclerView<?, ?> list = diary.requireView().findViewById(R.id.rvFarmDiary);
        AppDriver.waitUntil(() -> list.getItemCount() == seasons, 10_000);
        assertTrue(ToolTabs.tapRow(list, crop));
        return ToolTabs.waitFor(detail, SeasonDetailFragment.class);
    }

    /**
     * Only the cost is waited on; revenue and profit are read at once, which relies on all three
     * being set by the same load. For example, 540 M revenue less 33 M cost gives the 507 M
     * profit.
     */
    private static void waitForTotals(View history, String cost, String revenue, String profit) {
        AppDriver.waitUntil(() -> ToolTabs.text(history, R.id.tvCost).equals(cost), 10_000);
        assertEquals(revenue, ToolTabs.text(history, R.id.tvRevenue));
        assertEquals(profit, ToolTabs.text(history, R.id.tvProfit));
    }

    @Test
    public void aFarmersSeasonHistoryOverAllYearsOrOneYearAndATasksActionLog() {
        Activity detail = ToolTabs.openFarmerTools("Nguyễn Văn Bình");
        openSeason(detail, R.id.lnFarmDiary, 2, "Sầu riêng");
        FarmHistoryFragment history = ToolTabs.waitFor(detail, FarmHistoryFragment.class);
        View h = history.requireView();
        waitForTotals(h, "33.000.000 VND", "540.000.000 VND", "507.000.000 VND");
        ExtRecyclerView<?, ?> tasks = h.findViewById(R.id.rvHistory);
        // Four tasks over all years; the one-year filter leaves two of them at 290.
        AppDriver.waitUntil(() -> tasks.getItemCount() == 4, 10_000);

        // A perennial crop's history can be narrowed to one year since it started.
        h.findViewById(R.id.tivTimeFilter).findViewById(R.id.vVTIView).performClick();
        // The year filter opens a single-select bottom sheet.
        SingleSelectBottomSheetDialog years = ToolTabs.waitFor(detail, SingleSelectBottomSheetDialog.class);
        // tapRow sits inside the wait so it is retried until the year row has loaded and the tap
        // succeeds.
        AppDriver.waitUntil(() -> ToolTabs.tapRow(years.requireView(), "2023"), 10_000);
        // One year gives 240 M − 11 M = 229 M, part of the whole season's totals.
        waitForTotals(h, "11.000.000 VND", "240.000.000 VND", "229.000.000 VND");
        AppDriver.waitUntil(() -> tasks.getItemCount() == 2, 10_000);

        assertTrue(ToolTabs.tapRow(tasks, "Tưới nước mùa khô"));
        // A task row opens its action log in the same activity.
        View log = ToolTabs.waitFor(detail, FarmActionLogFragment.class).requireView();
        assertEquals("Tưới nước mùa khô", ToolTabs.text(log, R.id.tvActionName));
        assertEquals("5.000.000 VND", ToolTabs.text(log, R.id.tvTotalAmount));
        // The log lists each cost item by name.
        assertTrue(ToolTabs.shows(log, "Điện bơm"));
    }

    @Test
    public void anAgencysSeasonReport() {
        Activity detail = ToolTabs.openAgencyTools("Đại lý Minh Phát");
        SeasonDetailFragment season = openSeason(detail, R.id.lnFarmDiary, 1, "Lúa");
        ((TabLayout) season.requireView().findViewById(R.id.tlSeasonDetailContainer)).getTabAt(1).select();
        // The tab at index 1 is the season report.
        View report = ToolTabs.waitFor(detail, FarmReportFragment.class).requireView();
        AppDriver.waitUntil(() -> ToolTabs.text(report, R.id.tvCost).equals("1.500.000 VND"), 10_000);
        assertEquals("5.000", ToolTabs.text(report, R.id.tvArea));
        assertEquals("3 tấn", ToolTabs.text(report, R.id.tvQuantity));
        assertEquals("0 VND", ToolTabs.text(report, R.id.tvRevenue));
        // With no revenue yet, the profit is 0 − 1.5 M, shown with a leading minus.
        assertEquals("-1.500.000 VND", ToolTabs.text(report, R.id.tvProfit));
        // The download link stays hidden on this report.
        assertFalse(report.findViewById(R.id.tvDownloadReport).isShown());
    }
}
