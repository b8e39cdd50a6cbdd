/*
 * Tests the Agency tab: the first page and total, loading the next page on scroll, accent-free
 * search, and the province and level filter. openAgencyTab, names and tapField are shared with the
 * other agency tests. Each test starts its own stub server.
 */
package app.agency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import app.invoice.list.LocationPickerFragment;
import app.response.AgencyResponse;
import app.select.dialog.SingleSelectBottomSheetDialog;
import vn.com.cyretro.binhdien.customview.searchview.SearchView;
import host.AppDriver;
import stub.server.StubServer;
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView;
import vn.com.cyretro.binhdien.staff.R;

/** The Agency tab: the list with its total, search, filter and paging. */
@RunWith(RobolectricTestRunner.class)
public class AgencyListTest {
    private final StubServer server = new StubServer();

    @Before
    public void startServer() {
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Taps the tab icon and rescans the fragments on every poll for an AgencyListFragment that has
     * a view. It returns only once that list has items, so callers start from a loaded first page.
     * The one-slot array lets the lambda store the fragment it found.
     */
    static AgencyListFragment openAgencyTab(Activity main) {
        main.findViewById(R.id.fivAgency).performClick();
        AgencyListFragment[] tab = new AgencyListFragment[1];
        AppDriver.waitUntil(() -> {
            for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
                if (f instanceof AgencyListFragment && f.getView() != null) {
                    tab[0] = (AgencyListFragment) f;
                }
            }
            return tab[0] != null && tab[0].agencyRecycler.getItemCount() > 0;
        }, 10_000);
        return tab[0];
    }

    /**
     * Collects salesName in list order. Null entries are skipped, so only real agencies are
     * counted.
     */
    static List<String> names(ExtRecyclerView<AgencyResponse, ?> list) {
        List<String> names = new ArrayList<>();
        for (AgencyResponse a : list.getItems()) {
            if (a != null) {
                names.add(a.salesName);
            }
        }
        return names;
    }

    /** Taps the picker part of a form field, as a user opens its choices. */
    static void tapField(View root, int fieldId) {
        // Clicks the selector view inside the field, not the field itself.
        root.findViewById(fieldId).findViewById(R.id.vETWTCSelector).performClick();
    }

    @Test
    public void theTabListsAPageWithTheTotalAndScrollingLoadsTheNext() {
        Activity main = AppDriver.signIn("sale01", "Sale@123");
        AgencyListFragment tab = openAgencyTab(main);
        // The first page holds 20 agencies.
        assertEquals(20, tab.agencyRecycler.getItemCount());
        TextView total = tab.requireView().findViewById(R.id.tvTotal);
        assertTrue(total.isShown());
        // The total shows all 28, not just the loaded page.
        assertEquals(main.getString(R.string.templalate_total_paging, "28"), total.getText().toString());

        RecyclerView rows = tab.agencyRecycler.findViewById(R.id.rvRecyclerView);
        // Scrolling to row 19, the last one loaded, makes the list fetch the next page, which
        // brings the count to 28.
        rows.scrollToPosition(19);
        AppDriver.waitUntil(() -> tab.agencyRecycler.getItemCount() == 28, 10_000);
        // 28 distinct names means the second page repeated nothing from the first.
        assertEquals(28, new java.util.HashSet<>(names(tab.agencyRecycler)).size());
    }

    @Test
    public void searchFindsAnAgencyByNameWithoutAccents() {
        AgencyListFragment tab = openAgencyTab(AppDriver.signIn("sale01", "Sale@123"));
        SearchView search = tab.requireView().findViewById(R.id.svSearch);
        // The unaccented query must still find "Đại lý Minh Phát".
        search.setText("minh phat");
        AppDriver.waitUntil(() -> names(tab.agencyRecycler).equals(List.of("Đại lý Minh Phát")), 10_000);
    }

    @Test
    public void filterByProvinceAndLevel() {
        Activity main = AppDriver.signIn("sale01", "Sale@123");
        AgencyListFragment tab = openAgencyTab(main);
        tab.requireView().findViewById(R.id.ivFilter).performClick();
        AgencyFilterSheet sheet = Screens.waitFor(main, AgencyFilterSheet.class);
        tapField(sheet.requireView(), R.id.ttProvince);
        Screens.waitAndTap(Screens.waitFor(main, LocationPickerFragment.class), "Tỉnh An Giang");
        tapField(sheet.requireView(), R.id.ttAgencyType);
        Screens.waitAndTap(Screens.waitFor(main, SingleSelectBottomSheetDialog.class), main.getString(R.string.agent_level2, "1"));
        sheet.requireView().findViewById(R.id.tvFilter).performClick();
        // Both conditions apply together: only two agencies match, in this order.
        AppDriver.waitUntil(() -> names(tab.agencyRecycler).equals(List.of("Đại lý Kim Long", "Đại lý Thành Công")), 10_000);
    }
}
