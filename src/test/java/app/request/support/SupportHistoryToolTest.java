/*
 * Opens an agency's Tools tab and its support history, then follows one request into its detail
 * and info screens. A fresh stub server serves each test.
 */
package app.request.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.request.ui.SupportInfoFragment;
import app.support.detail.SupportDetailFragment;
import host.AppDriver;
import host.ToolTabs;
import stub.server.StubServer;
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView;
import vn.com.cyretro.binhdien.staff.R;

/** The support requests of an agency's phone number, from its Tools tab, and a request's detail. */
@RunWith(RobolectricTestRunner.class)
public class SupportHistoryToolTest {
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
    public void anAgencysRequestsAndOneRequestsDetail() {
        Activity detail = ToolTabs.openAgencyTools("Đại lý Minh Phát");
        SupportRequestFragment history = ToolTabs.open(detail, R.id.lnSupport, SupportRequestFragment.class);
        ExtRecyclerView<?, ?> list = history.requireView().findViewById(R.id.rvRequestSupport);
        // The list fills from the server after the screen opens, so the test allows up to 10_000
        // before it reads the count.
        AppDriver.waitUntil(() -> list.getItemCount() > 0, 10_000);
        // Exactly one request is expected for this agency.
        assertEquals(1, list.getItemCount());
        // tapRow returns whether a row showing that code was found and tapped.
        assertTrue(ToolTabs.tapRow(list, "[YC000502]"));
        // The detail screen opens first. The info fragment inside it is then awaited until it
        // shows the agency's phone number.
        ToolTabs.waitFor(detail, SupportDetailFragment.class);
        View info = ToolTabs.waitFor(detail, SupportInfoFragment.class).requireView();
        AppDriver.waitUntil(() -> ToolTabs.shows(info, "0292382001"), 10_000);
    }
}
