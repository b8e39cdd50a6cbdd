/*
 * Drives the support-request detail screen, opened from the main screen's support tab as either a
 * sales user or a manager. openRequest selects a status tab, opens a request and waits for its
 * text, while tapUpdateStatus opens the status dialog through the more popup. The tests cover
 * attachments and pictures saved to device folders and an edit saved through a form activity. They
 * also follow the status from pending to processing to review with a result. Finally they check
 * that the dialog survives a rebuilt activity and that a user who may not change the status sees a
 * permission message.
 */
package app.support.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

import java.util.Arrays;
import java.util.Collections;

import app.dialog.MessageDialogFragment;
import app.enums.SupportRequestStatus;
import app.utils.AppUtils;
import host.AppDriver;
import stub.server.StubServer;
import support.request.filter.SupportSteps;
import ui.dialog.updatestatus.UpdateStatusSupportRequiredDialog;
import vn.com.cyretro.binhdien.customview.texts.TextInputViewV3;
import vn.com.cyretro.binhdien.staff.R;

/** A request's detail: its info tab and pictures, editing it, and changing its status with the result. */
@RunWith(RobolectricTestRunner.class)
public class SupportDetailTest {
    private final StubServer server = new StubServer();

    @Before
    public void startServer() {
        // Robolectric's log goes to standard output, so screen logs appear beside the test output.
        ShadowLog.stream = System.out;
        server.start();
        // Storage permissions are granted up front so the downloads in these tests are not stopped
        // by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens the request from its status tab and waits until its info tab has loaded. */
    static Activity openRequest(Activity main, int tab, String code, String shown) {
        SupportSteps.selectTab(main, tab);
        // If the tab already lists the code, the test waits for the codes it has; otherwise it
        // waits for the code alone. Either way, the row is listed before it is tapped.
        SupportSteps.waitForCodes(main, tab, SupportSteps.codes(main, tab).contains(code) ? SupportSteps.codes(main, tab)
                : Collections.singletonList(code));
        SupportSteps.tapRequest(main, tab, code);
        // Tapping the row starts a new activity, which followNextActivity returns.
        Activity detail = AppDriver.followNextActivity(10_000);
        AppDriver.waitUntil(() -> {
            // The screen is laid out on each poll so views that have just loaded report their
            // text.
            SupportSteps.layOut(detail);
            return SupportSteps.texts(detail.getWindow().getDecorView()).contains(shown);
        }, 10_000);
        return detail;
    }

    /** Taps "more" and its one row, "update status". */
    static void tapUpdateStatus(Activity detail) {
        detail.findViewById(R.id.ivMore).performClick();
        // Robolectric keeps the most recent popup window, which is the one the more icon has just
        // shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.lnUpdateStatus).performClick();
    }

    @Test
    public void theInfoTabShowsTheRequestAndAnEditIsSaved() {
        Activity main = SupportSteps.openSupportTab("sale01", "Sale@123");
        Activity detail = openRequest(main, 1, "YC000502", "Đơn hàng tháng 5 giao thiếu 20 bao phân NPK.");
        String shown = SupportSteps.texts(detail.getWindow().getDecorView());
        // The failure message is the whole screen text, so a missing value is easy to spot.
        assertTrue(shown, shown.contains("0292382001") && shown.contains("Trần Thị Bình") && shown.contains("don-hang-thang-5.pdf"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ivEdit).getVisibility());
        SupportSteps.tapText(detail.getWindow().getDecorView(), "don-hang-thang-5.pdf");
        File downloaded = new File(AppUtils.getDownloadsDir(detail), "don-hang-thang-5.pdf");
        // The download is judged complete by the file size of 125 bytes, not by a toast.
        AppDriver.waitUntil(() -> downloaded.length() == 125, 10_000);

        detail.findViewById(R.id.ivEdit).performClick();
        // Edit opens a form activity whose content field is filled from the request before the
        // test changes it.
        Activity form = AppDriver.followNextActivity(10_000);
        TextInputViewV3 content = form.findViewById(R.id.tivContentRequest);
        AppDriver.waitUntil(() -> content.getContent().startsWith("Đơn hàng tháng 5"), 10_000);
        content.getEditText().setText("Đơn hàng tháng 5 giao thiếu 25 bao phân NPK.");
        form.findViewById(R.id.tvSave).performClick();
        AppDriver.waitUntil(form::isFinishing, 10_000);

        // The detail reloads after the form finishes, and the attachment must still be listed, so
        // editing the text keeps the file.
        AppDriver.waitUntil(() -> SupportSteps.texts(detail.getWindow().getDecorView()).contains("giao thiếu 25 bao"), 10_000);
        shown = SupportSteps.texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("don-hang-thang-5.pdf"));
    }

    @Test
    public void aPictureOfTheInfoTabOpensInTheViewerWhoseSaveKeepsIt() {
        Activity main = SupportSteps.openSupportTab("manager01", "Manager@123");
        Activity detail = openRequest(main, 0, "YC000501", "Lúa 45 ngày bị vàng lá từng đám, cần kỹ thuật xuống kiểm tra.");
        SupportSteps.tapText(detail.getWindow().getDecorView(), "la-lua-vang.png");
        // The picture opens in a dialog whose download icon saves it into the DCIM folder.
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10_000);
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDownload).performClick();
        File saved = new File(AppUtils.INSTANCE.getDcimDir(detail), "la-lua-vang.png");
        // Success is detected by the toast text, which is compared with the app's own string
        // resource.
        AppDriver.waitUntil(() -> detail.getString(R.string.download_image_success).equals(AppDriver.lastToast()), 10_000);
        assertTrue(saved.isFile());
    }

    @Test
    public void aPendingRequestGoesToProcessingThenToReviewWithItsResult() {
        Activity main = SupportSteps.openSupportTab("manager01", "Manager@123");
        Activity detail = openRequest(main, 0, "YC000501", "Lúa 45 ngày bị vàng lá từng đám, cần kỹ thuật xuống kiểm tra.");


        tapUpdateStatus(detail);
        View pending = SupportSteps.dialog(detail, UpdateStatusSupportRequiredDialog.class);
        // A pending request offers both the processing and the waiting-for-review options.
        assertEquals(View.VISIBLE, pending.findViewById(R.id.rdProcessing).getVisibility());
        assertEquals(View.VISIBLE, pending.findViewById(R.id.rdWaitingForReview).getVisibility());
        pending.findViewById(R.id.rdProcessing).performClick();
        pending.findViewById(R.id.tvUpdate).performClick();
        AppDriver.waitUntil(() -> SupportSteps.first((FragmentActivity) detail, UpdateStatusSupportRequiredDialog.class) == null, 10_000);
        // The dialog closes before the server answers; the next one is built from the answer.
        SupportDetailFragment shown = SupportSteps.first((FragmentActivity) detail, SupportDetailFragment.class);
        // The loaded state is compared by boxing the enum's code, so a state that is still null
        // keeps the wait going instead of throwing.
        AppDriver.waitUntil(() -> Integer.valueOf(SupportRequestStatus.PROCESSING.code).equals(shown.detail.state), 10_000);

        tapUpdateStatus(detail);
        View processing = SupportSteps.dialog(detail, UpdateStatusSupportRequiredDialog.class);
        // Once the request is processing, that option is hidden, leaving only review.
        assertEquals(View.GONE, processing.findViewById(R.id.rdProcessing).getVisibility());
        processing.findViewById(R.id.rdWaitingForReview).performClick();
        processing.findViewById(R.id.tvUpdate).performClick();
        // Choosing review shows a result field on the detail screen, so the test waits for it
        // before typing.
        AppDriver.waitUntil(() -> detail.findViewById(R.id.edContent) != null, 10_000);
        ((EditText) detail.findViewById(R.id.edContent)).setText("Đã hướng dẫn bón bổ sung kali.");
        detail.findViewById(R.id.tvBuild).performClick();
        // After the result is sent, the more icon is hidden, so no further status change is
        // offered.
        AppDriver.waitUntil(() -> detail.findViewById(R.id.ivMore).getVisibility() != View.VISIBLE, 10_000);

        detail.onBackPressed();
        AppDriver.waitUntil(detail::isFinishing, 10_000);
        // The third tab now lists the moved request beside one other, and its summary holds the
        // typed result.
        SupportSteps.selectTab(main, 2);
        SupportSteps.waitForCodes(main, 2, Arrays.asList("YC000503", "YC000501"));
        assertEquals("Đã hướng dẫn bón bổ sung kali.", SupportSteps.request(main, 2, "YC000501").summaryResultsSupport);
    }

    @Test
    public void theStatusDialogComesBackWhenTheScreenIsRebuilt() {
        Activity main = SupportSteps.openSupportTab("manager01", "Manager@123");
        Activity detail = openRequest(main, 0, "YC000501", "Lúa 45 ngày bị vàng lá từng đám, cần kỹ thuật xuống kiểm tra.");
        tapUpdateStatus(detail);
        SupportSteps.dialog(detail, UpdateStatusSupportRequiredDialog.class);
        // rebuild recreates the activity, and the status dialog must be found again in the new
        // one.
        Activity rebuilt = AppDriver.rebuild(detail);
        SupportSteps.dialog(rebuilt, UpdateStatusSupportRequiredDialog.class);
    }

    @Test
    public void theStatusChangeNeedsTheApprovalRight() {
        Activity main = SupportSteps.openSupportTab("sale01", "Sale@123");
        Activity detail = openRequest(main, 1, "YC000502", "Đơn hàng tháng 5 giao thiếu 20 bao phân NPK.");
        tapUpdateStatus(detail);
        // A user without the approval right gets a message dialog instead, and the status dialog
        // does not open.
        View message = SupportSteps.dialog(detail, MessageDialogFragment.class);
        assertTrue(SupportSteps.texts(message).contains(detail.getString(R.string.error_user_no_permission)));
        assertTrue(SupportSteps.first((FragmentActivity) detail, UpdateStatusSupportRequiredDialog.class) == null);
    }
}
