/*
 * Tests the agency detail screen, reached by searching the Agency tab; openAgency and field are
 * shared with the other agency tests. The test reads the Detail tab's fields, then moves the pager
 * to the Tools tab. It taps each tool row in turn. For each row it waits for that screen's
 * fragment class name to show, presses back, and waits for the name to go before tapping the next
 * row. A stub server runs for each test.
 */
package app.agency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import host.AppDriver;
import stub.server.StubServer;
import vn.com.cyretro.binhdien.customview.searchview.SearchView;
import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;
import vn.com.cyretro.binhdien.screen.OtherActivity;
import vn.com.cyretro.binhdien.staff.R;

/** An agency's detail, opened from the Agency tab: the Detail and Tools tabs and the sub-agencies. */
@RunWith(RobolectricTestRunner.class)
public class AgencyDetailTest {
    private final StubServer server = new StubServer();

    @Before
    public void startServer() {
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Finds the agency by name on the Agency tab and opens it; returns the detail screen's activity. */
    static Activity openAgency(Activity main, String query, String name) {
        // openAgencyTab returns only once the first page is loaded, so the search starts from a
        // filled list.
        AgencyListFragment tab = AgencyListTest.openAgencyTab(main);
        ((SearchView) tab.requireView().findViewById(R.id.svSearch)).setText(query);
        // The wait stops only when the single match is listed, so the tap cannot land on another
        // agency.
        AppDriver.waitUntil(() -> AgencyListTest.names(tab.agencyRecycler).equals(List.of(name)), 10_000);
        Screens.waitAndTap(tab, name);
        Activity detail = AppDriver.followNextActivity(10_000);
        // The detail must open in OtherActivity.
        assertTrue(detail instanceof OtherActivity);
        return detail;
    }

    static String field(View root, int id) {
        // Reads an EditTextWithTitle's text; the cast fails if the id names another kind of view.
        return ((EditTextWithTitle) root.findViewById(id)).getText().toString();
    }

    @Test
    public void bothTabsShowTheAgencyAndEachToolOpensItsScreen() {
        Activity detail = openAgency(AppDriver.signIn("sale01", "Sale@123"), "minh phat", "Đại lý Minh Phát");
        app.agency.detail.AgencyDetailFragment info = Screens.waitFor(detail, app.agency.detail.AgencyDetailFragment.class);
        // agency is null until the detail has loaded, so the fields are read only after it is set.
        AppDriver.waitUntil(() -> info.agency != null, 10_000);
        assertEquals("Đại lý Minh Phát", field(info.requireView(), R.id.ttEnterpriseName));
        assertEquals("Quận Ninh Kiều", field(info.requireView(), R.id.ttDistrict));
        assertEquals("Nguyễn Văn Phát", field(info.requireView(), R.id.ttRepresentativeName));

        ((ViewPager) detail.findViewById(R.id.vpAgencyDetail)).setCurrentItem(1);
        // Page 1 holds the tools fragment, which has the same simple name as the detail fragment
        // but lives in another package.
        app.agency.detail2.AgencyDetailFragment tools = Screens.waitFor(detail, app.agency.detail2.AgencyDetailFragment.class);
        // The row's visibility depends on the loaded agency, so the wait covers both the load and
        // the layout.
        AppDriver.waitUntil(() -> tools.agency != null && tools.requireView().findViewById(R.id.lnOrder).isShown(), 10_000);
        // A level 1 agency has orders, debt, sub-agencies and promotions, but no point records.
        assertTrue(!tools.requireView().findViewById(R.id.lnPoint).isShown());
        // rows and screens are parallel arrays: rows[i] must open screens[i], so a new tool needs
        // an entry at the same index in each.
        int[] rows = {R.id.lnOrder, R.id.lnDebt, R.id.lnSubSystem, R.id.lnPromotion, R.id.lnGiftExchange, R.id.lnSupport, R.id.lnFarmDiary};
        String[] screens = {"RecordListFragment", "DebtFragment", "AgencyFragment", "PromotionHistoryFragment",
                "GiftExchangeHistoryFragment", "SupportRequestFragment", "FarmDiaryFragment"};
        FragmentManager manager = ((FragmentActivity) detail).getSupportFragmentManager();
        for (int i = 0; i < rows.length; i++) {
            String screen = screens[i];
            tools.requireView().findViewById(rows[i]).performClick();
            // Screens are matched by simple class name among the fragments still present.
            AppDriver.waitUntil(() -> shownNames(manager).contains(screen), 10_000);
            // Only the sub-agency row gets an extra check: its list must show two agencies and
            // must not show a third.
            if (rows[i] == R.id.lnSubSystem) {
                AgencyFragment subAgencies = Screens.waitFor(detail, AgencyFragment.class);
                AppDriver.waitUntil(() -> Screens.shows(subAgencies.requireView(), "Đại lý Ba Lúa")
                        && Screens.shows(subAgencies.requireView(), "Đại lý Năm Sang"), 10_000);
                assertTrue(!Screens.shows(subAgencies.requireView(), "Đại lý Hai Bình"));
            }
            // The wait that follows makes sure the screen is gone before the next row is tapped on
            // the tools view.
            detail.onBackPressed();
            AppDriver.waitUntil(() -> !shownNames(manager).contains(screen), 10_000);
        }
    }

    /**
     * Fragments that are being removed are skipped, so a screen popped by back counts as gone even
     * while the manager still lists it.
     */
    private static List<String> shownNames(FragmentManager manager) {
        List<String> names = new java.util.ArrayList<>();
        for (Fragment f : manager.getFragments()) {
            if (!f.isRemoving()) {
                names.add(f.getClass().getSimpleName());
            }
        }
        return names;
    }
}
