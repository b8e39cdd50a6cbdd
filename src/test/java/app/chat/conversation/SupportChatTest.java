/*
 * Exercises a support request's chat tab under Robolectric, with a stub server per test, camera,
 * audio and storage permissions granted, and app logs printed to stdout. openChat walks
 * SupportSteps to open a request from a list tab, selects the detail's second tab, and waits until
 * a given message text is laid out; newest reads item 0 of the message list. The first test sends
 * text, a camera photo, a recording and a picked document, answering each outside app's result
 * itself, then reopens the chat and downloads the document to compare its bytes. The second test
 * checks that blank text is not sent and that another request's chat input is disabled.
 */
package app.chat.conversation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import app.enums.SendState;
import app.response.SupportMessageDetailResponse;
import app.select.dialog.SingleSelectSheet;
import app.utils.AppUtils;
import host.AppDriver;
import stub.server.StubServer;
import support.request.filter.SupportSteps;
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView;
import vn.com.cyretro.binhdien.staff.R;

/** The chat tab of a request: its messages, sending text, a photo and a file, opening a file. */
@RunWith(RobolectricTestRunner.class)
public class SupportChatTest {
    private final StubServer server = new StubServer();

    @Before
    public void startServer() {
        // App logs go to stdout, so they show in the test output.
        ShadowLog.stream = System.out;
        server.start();
        // The permissions the attach options use are granted up front.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A documents app: the file the user picks in the system picker. */
    public static final class Documents extends ContentProvider {
        /**
         * Static because the provider is created by the framework; the test sets it before the app
         * queries, and query reads its name and length.
         */
        static File file;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // One row with the display name and size, read by column names from OpenableColumns.
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[] {file.getName(), file.length()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri is reported as plain text, whatever it names.
            return "text/plain";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns null, and delete and update report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Opens the request from the processing tab and its chat tab, once the messages are shown. */
    private static Activity openChat(Activity main, int tab, String code, String shown) {
        SupportSteps.selectTab(main, tab);
        SupportSteps.waitForCodes(main, tab, Collections.singletonList(code));
        SupportSteps.tapRequest(main, tab, code);
        Activity detail = AppDriver.followNextActivity(10_000);
        // The tab layout may not exist yet, and both tabs must be there before index 1 (the chat)
        // is selected.
        AppDriver.waitUntil(() -> detail.findViewById(R.id.tlSupportContainer) != null
                && ((TabLayout) detail.findViewById(R.id.tlSupportContainer)).getTabCount() == 2, 10_000);
        ((TabLayout) detail.findViewById(R.id.tlSupportContainer)).getTabAt(1).select();
        AppDriver.waitUntil(() -> {
            // The detail is laid out on every poll before its texts are collected.
            SupportSteps.layOut(detail);
            return SupportSteps.texts(detail.getWindow().getDecorView()).contains(shown);
        }, 10_000);
        return detail;
    }

    @SuppressWarnings("unchecked")
    private static SupportMessageDetailResponse newest(Activity detail) {
        // The cast of the generic list is unchecked, hence the annotation above.
        ExtRecyclerView<SupportMessageDetailResponse, ?> list = detail.findViewById(R.id.rvMessages);
        // Item 0 is taken as the newest: each send is expected to show up there.
        return list.getItems().get(0);
    }

    private static void pick(Activity detail, int option) {
        // The attach button opens a SingleSelectSheet, and the option is tapped by its string's
        // text.
        detail.findViewById(R.id.ivAttach).performClick();
        SupportSteps.tapText(SupportSteps.dialog(detail, SingleSelectSheet.class), detail.getString(option));
    }

    /** Waits for the app to start an activity for a result with the action, and answers it as that app would. */
    private static void answer(Activity detail, String action, Intent data) {
        Intent[] started = new Intent[1];
        AppDriver.waitUntil(() -> {
            // Each poll takes the next intent started for a result; intents with another action
            // are passed over, and the first match is kept.
            org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(detail).getNextStartedActivityForResult();
            started[0] = next != null && action.equals(next.intent.getAction()) ? next.intent : started[0];
            return started[0] != null;
        }, 10_000);
        // Hands the result back as if the other app had returned RESULT_OK with the given data.
        shadowOf(detail).receiveResult(started[0], Activity.RESULT_OK, data);
    }

    @Test
    public void aTextAPhotoAndAFileAreSentAndTheFileOpens() throws Exception {
        Activity main = SupportSteps.openSupportTab("sale01", "Sale@123");
        Activity detail = openChat(main, 1, "YC000502", "Em đã báo kho, mai giao bù.");

        ((EditText) detail.findViewById(R.id.edtNewMessage)).setText("Kho đã giao bù 20 bao sáng nay.");
        detail.findViewById(R.id.ivSendMessage).performClick();
        // Waits until the message's state reaches SENT, which happens only after the server has
        // answered.
        AppDriver.waitUntil(() -> newest(detail).typeEnum == SendState.SENT, 10_000);

        pick(detail, R.string.capture_image);
        // The camera writes the photo where the app asked (its FileProvider uri of tempFile).
        File photo = SupportSteps.first((FragmentActivity) detail, SupportDetailFragment.class).tempFile;
        // A 30 by 20 JPEG is written to the fragment's tempFile before the camera result arrives,
        // so the app finds a photo there.
        try (OutputStream out = new FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(30, 20, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // An empty result is enough, since the photo is already in the file.
        answer(detail, "android.media.action.IMAGE_CAPTURE", new Intent());
        AppDriver.waitUntil(() -> newest(detail).filesAttachment != null && newest(detail).typeEnum == SendState.SENT, 10_000);

        pick(detail, R.string.record_audio);
        View recorder = SupportSteps.dialog(detail, RecordAudioDialog.class);
        // The first tap on ivRecord starts recording and the second stops it, with the file filled
        // in between.
        recorder.findViewById(R.id.ivRecord).performClick();
        // The dialog fragment is fetched to get the outputFile it records into.
        RecordAudioDialog recording = SupportSteps.first((FragmentActivity) detail, RecordAudioDialog.class);
        // The microphone fills the file the recorder was given.
        Files.write(recording.outputFile.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' '});
        recorder.findViewById(R.id.ivRecord).performClick();
        recorder.findViewById(R.id.tvSend).performClick();
        // A recording is recognised by its attachment name starting with AUDIO_.
        AppDriver.waitUntil(() -> newest(detail).filesAttachment != null
                && newest(detail).filesAttachment.get(0).fileName.startsWith("AUDIO_")
                && newest(detail).typeEnum == SendState.SENT, 10_000);

        // The picked document lives in the app's cache directory.
        Documents.file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bien-ban-giao-hang.txt");
        Files.write(Documents.file.toPath(), "Biên bản giao bù 20 bao NPK".getBytes(StandardCharsets.UTF_8));
        // Registers the provider under the authority test.documents, so queries on that uri return
        // the name and size row.
        Robolectric.setupContentProvider(Documents.class, "test.documents");
        // A document id as the storage provider makes them: volume, folder and name.
        Uri document = Uri.parse("content://test.documents/document/primary%3ADownload%2Fbien-ban-giao-hang.txt");
        // Documents has no openFile, so the resolver's shadow supplies the document's bytes for
        // this uri.
        shadowOf(detail.getContentResolver()).registerInputStreamSupplier(document, () -> {
            try {
                return new FileInputStream(Documents.file);
            } catch (FileNotFoundException e) {
                // The supplier cannot throw a checked exception, so a missing file becomes an
                // assertion failure.
                throw new AssertionError(e);
            }
        });
        pick(detail, R.string.other_type);
        // The content pick returns the document uri as the result's data.
        answer(detail, Intent.ACTION_GET_CONTENT, new Intent().setData(document));
        AppDriver.waitUntil(() -> newest(detail).filesAttachment != null
                && "bien-ban-giao-hang.txt".equals(newest(detail).filesAttachment.get(0).fileName)
                && newest(detail).typeEnum == SendState.SENT, 10_000);

        // The chat is closed and reopened, so the sent messages must come back from the server.
        detail.finish();
        Activity again = openChat(main, 1, "YC000502", "Kho đã giao bù 20 bao sáng nay.");
        AppDriver.waitUntil(() -> {
            SupportSteps.layOut(again);
            return SupportSteps.texts(again.getWindow().getDecorView()).contains("bien-ban-giao-hang.txt");
        }, 10_000);
        // Tapping the file name starts its download into the app's downloads directory.
        SupportSteps.tapText(again.getWindow().getDecorView(), "bien-ban-giao-hang.txt");
        File downloaded = new File(AppUtils.getDownloadsDir(again), "bien-ban-giao-hang.txt");
        AppDriver.waitUntil(downloaded::exists, 10_000);
        // The file can exist before it is fully written, so the length is awaited before the bytes
        // are compared.
        AppDriver.waitUntil(() -> downloaded.length() == Documents.file.length(), 10_000);
        assertArrayEquals(Files.readAllBytes(Documents.file.toPath()), Files.readAllBytes(downloaded.toPath()));
    }

    @Test
    public void blankTextIsNotSentAndARequesterWithoutAccountHasNoChat() {
        Activity main = SupportSteps.openSupportTab("sale01", "Sale@123");
        Activity detail = openChat(main, 1, "YC000502", "Em đã báo kho, mai giao bù.");
        SupportMessageDetailResponse before = newest(detail);
        EditText input = detail.findViewById(R.id.edtNewMessage);
        // On this open request, both the input and the send button start enabled.
        assertTrue(input.isEnabled() && detail.findViewById(R.id.ivSendMessage).isEnabled());
        input.setText("   ");
        detail.findViewById(R.id.ivSendMessage).performClick();
        AppDriver.waitUntil(() -> true, 500);
        // The newest item is the same object as before, so the blank text added no message.
        assertTrue(newest(detail) == before);
        // The blank text also stays in the field.
        assertEquals("   ", input.getText().toString());
        detail.finish();

        // YC000504 is opened from tab 3.
        Activity done = openChat(main, 3, "YC000504", "Hỏi lịch bón phân cho xoài.");
        // On this request, both the send button and the input are disabled.
        assertFalse(done.findViewById(R.id.ivSendMessage).isEnabled());
        assertFalse(done.findViewById(R.id.edtNewMessage).isEnabled());
        // The request's last shown text is still visible even though the chat cannot be used.
        assertTrue(SupportSteps.texts(done.getWindow().getDecorView()).contains("Rất hài lòng với cách hỗ trợ"));
    }
}
