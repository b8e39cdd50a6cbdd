/*
 * Each test drives an agency's debt screen, opened from its Tools tab, against a stub server that
 * runs only for that test. openDebt reaches the screen, and each step taps a view and then waits
 * up to ten seconds for a visible change before it reads text, enabled and shown flags. Term
 * titles are computed by month() from the device clock, so the stub's terms are matched to months
 * counted back from now. The previous and next buttons move one month at a time. The detail test
 * goes one month back and pages through that term's invoices.
 */
package app.debt.term;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.debt.detail.DebtDetailFragment;
import host.AppDriver;
import host.ToolTabs;
import stub.server.StubServer;
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView;
import vn.com.cyretro.binhdien.staff.R;

/**
 * An agency's debt from its Tools tab: the totals and the current month's term, the months before
 * it, a term's detail with its paged invoices; the ends of the month range, a month without a
 * term, and an agency without debt follow-up.
 */
@RunWith(RobolectricTestRunner.class)
public class DebtToolTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server and no
     * state carries over between tests.
     */
    private final StubServer server = new StubServer();

    @Before
    public void startServer() {
        // The server is started before the screen opens, so the screen's first requests get
        // answers.
        server.start();
    }

    @After
    public void stopServer() {
        // @After also runs when a test fails, so the server never outlives its test.
        server.stop();
    }

    /**
     * Opens the agency's Tools screen, taps the debt row and returns the DebtFragment that the tap
     * shows.
     */
    private static DebtFragment openDebt(String agency) {
        Activity detail = ToolTabs.openAgencyTools(agency);
        return ToolTabs.open(detail, R.id.lnDebt, DebtFragment.class);
    }

    /**
     * Formats the month that lies monthsBack months before now. Calendar.add rolls the year, so
     * from a January, month(1) gives "12/" and the year before.
     */
    private static String month(int monthsBack) {
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, -monthsBack);
        // Uppercase MM is the month; lowercase mm would be minutes.
        return new SimpleDateFormat("MM/yyyy").format(month.getTime());
    }

    @Test
    public void theDebtShowsTheTotalsAndOneTermAMonthBetweenTheEndsOfTheRange() {
        DebtFragment debt = openDebt("Đại lý Minh Phát");
        View v = debt.requireView();
        // The status block shows only once the current term has loaded; before that, the asserts
        // below would read empty views.
        AppDriver.waitUntil(() -> v.findViewById(R.id.lnTermDebtStatus).isShown(), 10_000);
        // Opening 50 M, then four terms add 144.3 M in all and leave 82.3 M after the payments.
        assertEquals("144.300.000", ToolTabs.text(v, R.id.tvDebt));
        assertEquals("82.300.000", ToolTabs.text(v, R.id.tvRemainDebt));
        assertEquals("Debt statement " + month(0), ToolTabs.text(v, R.id.tvTerm));
        assertEquals("Chờ xác nhận", ToolTabs.text(v, R.id.tvStatus));
        assertEquals("71.300.000", ToolTabs.text(v, R.id.tvOpeningDebt));
        assertEquals("20.000.000", ToolTabs.text(v, R.id.tvTotalAmount));
        assertEquals("82.300.000", ToolTabs.text(v, R.id.tvClosingAmount));
        // A term still waiting for confirmation shows "-" as its confirm period. The confirmed
        // term at 81 shows a day instead.
        assertEquals("-", ToolTabs.text(v, R.id.tvConfirmPeriod));
        // The current month is the last one.
        assertFalse(v.findViewById(R.id.tvNextTerm).isEnabled());

        // Each tap loads another term. Waiting for the status text to change is how the test knows
        // the new term has arrived.
        v.findViewById(R.id.tvPreTerm).performClick();
        AppDriver.waitUntil(() -> ToolTabs.text(v, R.id.tvStatus).equals("Đã xác nhận"), 10_000);
        assertEquals("Debt statement " + month(1), ToolTabs.text(v, R.id.tvTerm));
        // The month before closes at 71.3 M, which is the current term's opening at 70, so a
        // closing carries forward as the next opening.
        assertEquals("71.300.000", ToolTabs.text(v, R.id.tvClosingAmount));
        // "05/" plus MM/yyyy reads as a day/month/year: the 5th of the current month.
        assertEquals("05/" + month(0), ToolTabs.text(v, R.id.tvConfirmPeriod));
        assertTrue(v.findViewById(R.id.tvNextTerm).isEnabled());
        v.findViewById(R.id.tvPreTerm).performClick();
        AppDriver.waitUntil(() -> ToolTabs.text(v, R.id.tvStatus).equals("Từ chối"), 10_000);
        assertEquals("Sai số lượng hàng trả lại", ToolTabs.text(v, R.id.tvRejectReason));
        // Three months back the agency has no term.
        v.findViewById(R.id.tvPreTerm).performClick();
        // For a month without a term, the no-data layout replaces the term and the detail link is
        // hidden.
        AppDriver.waitUntil(() -> v.findViewById(R.id.lnERVLayoutNoData).isShown(), 10_000);
        assertEquals("No data", ToolTabs.text(v, R.id.tvERVNoDataMessage));
        assertFalse(v.findViewById(R.id.tvDetail).isShown());

        // The first month is December 1970.
        debt.currentTerm.set(1971, Calendar.JANUARY, 1);
        // currentTerm was just set to the month after the range's first month, so this one tap
        // reaches the first month. There the previous button is disabled and next stays enabled.
        v.findViewById(R.id.tvPreTerm).performClick();
        // The title is read right after the tap with no wait, so it changes on the tap itself and
        // not after a load.
        assertEquals("Debt statement 12/1970", ToolTabs.text(v, R.id.tvTerm));
        assertFalse(v.findViewById(R.id.tvPreTerm).isEnabled());
        assertTrue(v.findViewById(R.id.tvNextTerm).isEnabled());
    }

    @Test
    public void aTermsDetailPagesItsInvoicesAndOpensAnInvoiceLink() {
        DebtFragment debt = openDebt("Đại lý Minh Phát");
        View v = debt.requireView();
        AppDriver.waitUntil(() -> v.findViewById(R.id.lnTermDebtStatus).isShown(), 10_000);
        v.findViewById(R.id.tvPreTerm).performClick();
        AppDriver.waitUntil(() -> ToolTabs.text(v, R.id.tvStatus).equals("Đã xác nhận"), 10_000);
        v.findViewById(R.id.tvDetail).performClick();
        DebtDetailFragment detail = ToolTabs.waitFor(debt.requireActivity(), DebtDetailFragment.class);
        View d = detail.requireView();
        ExtRecyclerView<?, ?> invoices = d.findViewById(R.id.rvInvoice);
        // Waiting for exactly 20 rows proves the first page arrived alone, before the scroll asks
        // for more.
        AppDriver.waitUntil(() -> invoices.getItemCount() == 20, 10_000);
        assertEquals("Debt statement " + month(1), ToolTabs.text(d, R.id.tvBaseFragmentTitle));
        assertEquals("46.000.000", ToolTabs.text(d, R.id.tvTotalAmount));
        // The detail's closing matches the closing the debt screen showed for the same term at 80.
        assertEquals("71.300.000", ToolTabs.text(d, R.id.tvClosingAmount));
        // The term has 23 invoices: the end of the page loads the last 3.
        ToolTabs.scrollToEnd(d.findViewById(R.id.nsDebtDetail));
        AppDriver.waitUntil(() -> invoices.getItemCount() == 23, 10_000);
        assertTrue(ToolTabs.tapText(d, "HD00026"));
        // Under Robolectric, started activities are recorded rather than launched, so this returns
        // the intent that the invoice tap fired.
        Intent browse = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        // The invoice number is passed as the value of the link's query parameter.
        assertEquals("https://hoadon.example.vn/tra-cuu?so=HD00026", browse.getDataString());
    }

    @Test
    public void anAgencyWithoutDebtFollowUpGetsNoTerm() {
        DebtFragment debt = openDebt("Đại lý Hưng Thịnh");
        View v = debt.requireView();
        // This agency gets the in-development message in place of the no-data text, and neither
        // totals nor term status are shown.
        AppDriver.waitUntil(() -> v.findViewById(R.id.lnERVLayoutNoData).isShown(), 10_000);
        assertEquals("This feature is in development.", ToolTabs.text(v, R.id.tvERVNoDataMessage));
        assertFalse(v.findViewById(R.id.vTotal).isShown());
        assertFalse(v.findViewById(R.id.lnTermDebtStatus).isShown());
    }
}
