/*
 * Checks the Support tab against a stub server through SupportSteps. The first test checks that
 * each of the four status tabs lists its single request and that the search box narrows the tabs
 * by the text typed. The second test checks that the request-type filter sheet changes which
 * requests a tab lists. A tab loads only when shown, so every selectTab is followed by
 * waitForCodes. That helper polls the tab's request codes until they equal the expected list, and
 * on failure reports what it last saw.
 */
package support.request.filter;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

import host.AppDriver;
import stub.server.StubServer;
import vn.com.cyretro.binhdien.customview.searchview.SearchView;
import vn.com.cyretro.binhdien.staff.R;

/** The Support tab: the requests of each status, the search box and the request-type filter. */
@RunWith(RobolectricTestRunner.class)
public class SupportTabTest {
    private final StubServer server = new StubServer();

    @Before
    public void startServer() {
        // Sends Robolectric's log output to standard output, so app logs print beside test
        // results.
        ShadowLog.stream = System.out;
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void eachStatusTabListsItsRequestsAndTheSearchNarrowsThem() {
        Activity main = SupportSteps.openSupportTab("sale01", "Sale@123");
        SupportSteps.waitForCodes(main, 0, Collections.singletonList("YC000501"));
        SupportSteps.selectTab(main, 1);
        SupportSteps.waitForCodes(main, 1, Collections.singletonList("YC000502"));
        SupportSteps.selectTab(main, 2);
        SupportSteps.waitForCodes(main, 2, Collections.singletonList("YC000503"));
        SupportSteps.selectTab(main, 3);
        SupportSteps.waitForCodes(main, 3, Collections.singletonList("YC000504"));

        // The text is typed while the pending tab is selected. The pending request still matches,
        // and the in-review tab then lists nothing.
        SupportSteps.selectTab(main, 0);
        ((SearchView) main.findViewById(R.id.svSearchAgent)).setText("lua 45");
        SupportSteps.waitForCodes(main, 0, Collections.singletonList("YC000501"));
        SupportSteps.selectTab(main, 2);
        SupportSteps.waitForCodes(main, 2, Collections.emptyList());
    }

    @Test
    public void theTypeFilterKeepsTheTypesTicked() {
        Activity main = SupportSteps.openSupportTab("sale01", "Sale@123");
        SupportSteps.selectTab(main, 1);
        SupportSteps.waitForCodes(main, 1, Collections.singletonList("YC000502"));

        main.findViewById(R.id.ivFilter).performClick();
        // The filter sheet opens asynchronously, so the wait looks for it with SupportSteps.first,
        // which also searches child fragment managers.
        AppDriver.waitUntil(() -> SupportSteps.first((FragmentActivity) main, ProductFilterDialogFragment.class) != null, 10_000);
        ProductFilterDialogFragment sheet = SupportSteps.first((FragmentActivity) main, ProductFilterDialogFragment.class);
        View rows = sheet.requireDialog().getWindow().getDecorView();
        // The dialog's window is laid out at phone size so its rows are bound before their text is
        // read or tapped.
        SupportSteps.layOut(rows);
        assertTrue(SupportSteps.texts(rows).contains("Hỗ trợ đơn hàng"));
        // tapText clicks the nearest clickable parent of the view showing this text. After this
        // tap and the filter button, the processing tab empties while the in-review tab keeps its
        // request.
        SupportSteps.tapText(rows, "Phản ánh chất lượng sản phẩm");
        sheet.getView().findViewById(R.id.tvFilter).performClick();

        SupportSteps.waitForCodes(main, 1, Collections.emptyList());
        SupportSteps.selectTab(main, 2);
        SupportSteps.waitForCodes(main, 2, Collections.singletonList("YC000503"));
    }
}
