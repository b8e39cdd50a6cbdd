/*
 * Drives order detail screens opened from the Order tab's status lists through OrderScreens,
 * against a stub server seeded with orders in several states. open() waits until the detail shows
 * the order number, and dialog() polls the detail fragment's child fragments for a shown dialog of
 * a given type. refresh() reloads a status tab so that a status change can be seen in the lists.
 * Each test presses actions on the detail, waits for the new status label, then goes back and
 * checks which tab now lists the order. The last two tests check that actions are hidden or
 * refused when the rules do not allow them.
 */
package app.order.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dialog.ConfirmDialogFragment;
import app.dialog.InputDescriptionDialog;
import app.dialog.MessageDialogFragment;
import host.AppDriver;
import order.list.OrderScreens;
import stub.server.StubServer;
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView;
import vn.com.cyretro.binhdien.staff.R;

/**
 * Order detail from the Order tab: what it shows, and the status changes it offers (approve or
 * reject a pending order, accept or refuse a cancel request) under the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    /**
     * Status codes, passed to OrderScreens as the tab argument to pick a status list.
     */
    private static final int PENDING = 0;
    private static final int PENDING_CONFIRM = 1;
    private static final int PENDING_DELIVERY = 2;
    private static final int REJECTED = 4;
    private static final int CANCEL_REQUESTED = 5;
    private static final int CANCELLED = 6;

    private final StubServer server = new StubServer();

    @Before
    public void startServer() {
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens the order from the tab and waits until its detail has loaded. */
    private static Activity open(Activity main, int tab, String orderNo) {
        Activity detail = OrderScreens.openOrder(main, tab, orderNo);
        // The order number appears once the detail has loaded from the server, so later reads see
        // real data.
        AppDriver.waitUntil(() -> orderNo.equals(text(detail, R.id.tvOrderNo)), 10_000);
        return detail;
    }

    private static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Returns null for a view the layout lacks, so comparisons inside wait conditions do not
        // throw.
        return view == null ? null : ((TextView) view).getText().toString();
    }

    private static OrderDetailFragment fragment(Activity detail) {
        for (Fragment f : ((FragmentActivity) detail).getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderDetailFragment) {
                return (OrderDetailFragment) f;
            }
        }
        // Failing with the names of the shown fragments makes a wrong screen easy to spot.
        throw new AssertionError("no order detail in " + AppDriver.shownFragments(detail));
    }

    @SuppressWarnings("unchecked")
    private static <T extends DialogFragment> T dialog(Activity detail, Class<T> type) {
        Fragment[] found = new Fragment[1];
        // Polls until a dialog of the given type has a view; when several match, the last one
        // listed is kept.
        AppDriver.waitUntil(() -> {
            for (Fragment f : fragment(detail).getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        }, 5_000);
        // The unchecked cast holds because only instances of type are stored.
        return (T) found[0];
    }

    private static void waitForStatus(Activity detail, int labelRes) {
        AppDriver.waitUntil(() -> detail.getString(labelRes).equals(text(detail, R.id.tvOrderStatus)), 10_000);
    }

    /** Pull-to-refresh on the list of a status tab; waits for the answer. */
    private static ExtRecyclerView<?, ?> refresh(Activity main, int tab) {
        ExtRecyclerView<?, ?> list = OrderScreens.showTab(main, tab);
        // Calls the list's refresh callback directly, as a pull gesture would, instead of
        // simulating the swipe.
        list.getOnRefresh().invoke();
        // Either rows or the no-data text ends the wait, so an emptied tab gives 0 rather than a
        // timeout.
        AppDriver.waitUntil(() -> list.getItemCount() > 0 || list.getTextViewNoData().isShown(), 10_000);
        return list;
    }

    @Test
    public void aFoundOrderShowsItsDetailAndOnceApprovedListsUnderPendingConfirm() {
        Activity main = OrderScreens.openOrderTab("sale01", "Sale@123");
        Activity detail = open(main, PENDING, "DH000101");
        assertEquals("Đại lý Phước Thành", text(detail, R.id.tvCustomer));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rvGoods)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rvGifts)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rvDriver)).getAdapter().getItemCount());
        assertEquals("Nguyễn Văn An", text(detail, R.id.tvStaffName));
        assertTrue(text(detail, R.id.tvDiscount).startsWith("-"));
        assertTrue(detail.findViewById(R.id.rlPromotion).isShown());
        // A pending order owned by the user offers approval on the submit button.
        assertEquals(detail.getString(R.string.approve_order), text(detail, R.id.tvSubmit));

        detail.findViewById(R.id.tvSubmit).performClick();
        waitForStatus(detail, R.string.order_status_pending_confirm);
        // After approval the lnConfirm action bar is hidden, because the order is no longer
        // pending.
        assertFalse(detail.findViewById(R.id.lnConfirm).isShown());
        detail.onBackPressed();

        // After a refresh the pending tab is empty and the pending-confirm tab holds only this
        // order.
        assertEquals(0, refresh(main, PENDING).getItemCount());
        ExtRecyclerView<?, ?> confirmed = refresh(main, PENDING_CONFIRM);
        assertEquals(1, confirmed.getItemCount());
        assertEquals("DH000101", OrderScreens.rowText(confirmed, 0, R.id.tvOrderNo));
    }

    @Test
    public void rejectingNeedsAReasonWhichTheOrderThenShows() {
        Activity main = OrderScreens.openOrderTab("sale01", "Sale@123");
        Activity detail = open(main, PENDING, "DH000102");
        detail.findViewById(R.id.tvDeleteOrder).performClick();
        InputDescriptionDialog reason = dialog(detail, InputDescriptionDialog.class);
        View blur = reason.getView().findViewById(R.id.tvBlur);
        assertTrue("an empty reason covers the reject button", blur.isShown());
        ((EditText) reason.getView().findViewById(R.id.edtReason)).setText("   ");
        // Spaces alone lift the cover, yet the reason is still refused with a toast and the status
        // stays pending.
        assertFalse(blur.isShown());
        reason.getView().findViewById(R.id.tvUpdate).performClick();
        AppDriver.waitUntil(() -> AppDriver.lastToast() != null, 10_000);
        assertEquals("Please enter a reason.", AppDriver.lastToast());
        assertEquals(detail.getString(R.string.order_status_pending), text(detail, R.id.tvOrderStatus));

        // A second try with a real reason rejects the order and shows that reason on the detail.
        detail.findViewById(R.id.tvDeleteOrder).performClick();
        InputDescriptionDialog again = dialog(detail, InputDescriptionDialog.class);
        ((EditText) again.getView().findViewById(R.id.edtReason)).setText("Đại lý còn nợ quá hạn");
        again.getView().findViewById(R.id.tvUpdate).performClick();
        waitForStatus(detail, R.string.order_status_reject);
        assertEquals("Đại lý còn nợ quá hạn", text(detail, R.id.tvReason));
        assertFalse(detail.findViewById(R.id.lnConfirm).isShown());
    }

    @Test
    public void aCancelRequestIsAcceptedOrRefusedWithAReason() {
        Activity main = OrderScreens.openOrderTab("sale01", "Sale@123");
        Activity accept = open(main, CANCEL_REQUESTED, "DH000108");
        // On a cancel request the left button reads OK and accepts the cancel after a confirm
        // dialog.
        assertEquals(accept.getString(R.string.ok), text(accept, R.id.tvDeleteOrder));
        accept.findViewById(R.id.tvDeleteOrder).performClick();
        dialog(accept, ConfirmDialogFragment.class).getView().findViewById(R.id.tvAccept).performClick();
        waitForStatus(accept, R.string.order_status_cancel);
        accept.onBackPressed();
        // After a refresh the accepted order heads the cancelled tab.
        assertEquals("DH000108", OrderScreens.rowText(refresh(main, CANCELLED), 0, R.id.tvOrderNo));

        Activity refuse = open(main, CANCEL_REQUESTED, "DH000109");
        // Refusing the cancel goes through the submit button and, like rejecting, needs a reason.
        refuse.findViewById(R.id.tvSubmit).performClick();
        InputDescriptionDialog reason = dialog(refuse, InputDescriptionDialog.class);
        ((EditText) reason.getView().findViewById(R.id.edtReason)).setText("Hàng đã lên xe");
        reason.getView().findViewById(R.id.tvUpdate).performClick();
        waitForStatus(refuse, R.string.order_status_pending_delivery);
        // tvReason keeps the cancel request's own reason, while tvRejectReason shows the refusal
        // just typed; the order goes back to pending delivery.
        assertEquals("Mưa lớn, hoãn xuống giống", text(refuse, R.id.tvReason));
        assertEquals("Hàng đã lên xe", text(refuse, R.id.tvRejectReason));
        refuse.onBackPressed();
        assertEquals("DH000109", OrderScreens.rowText(refresh(main, PENDING_DELIVERY), 0, R.id.tvOrderNo));
    }

    @Test
    public void onlyTheOwnerOfAPendingOrCancelRequestedOrderGetsActions() {
        Activity main = OrderScreens.openOrderTab("sale01", "Sale@123");
        // An approved order, a rejected order and another user's pending order all hide the
        // lnConfirm actions; the rejected one still shows its reason.
        Activity approved = open(main, PENDING_CONFIRM, "DH000104");
        assertFalse(approved.findViewById(R.id.lnConfirm).isShown());
        approved.onBackPressed();
        Activity rejected = open(main, REJECTED, "DH000107");
        assertFalse(rejected.findViewById(R.id.lnConfirm).isShown());
        assertEquals("Đại lý còn nợ quá hạn", text(rejected, R.id.tvReason));
        rejected.onBackPressed();
        Activity othersOrder = open(main, PENDING, "DH000103");
        assertFalse(othersOrder.findViewById(R.id.lnConfirm).isShown());
    }

    @Test
    public void withoutTheEditRightApprovingShowsNoPermissionAndChangesNothing() {
        // viewer01 lacks the edit right; the submit button is still offered, but pressing it shows
        // the no-permission message.
        Activity main = OrderScreens.openOrderTab("viewer01", "Viewer@123");
        Activity detail = open(main, PENDING, "DH000112");
        detail.findViewById(R.id.tvSubmit).performClick();
        MessageDialogFragment message = dialog(detail, MessageDialogFragment.class);
        assertEquals(detail.getString(R.string.error_user_no_permission), message.message);
        detail.onBackPressed();
        // The pending tab still holds its one order, so nothing was approved.
        assertEquals(1, refresh(main, PENDING).getItemCount());
    }
}
