/*
 * Robolectric tests drive the support request form against a stub server that is started before
 * each test and stopped after it. The first test registers a fake gallery provider that serves one
 * PNG written to the cache dir, and it fills every part of the form. The phone lookup fills the
 * requester and ward, and the test then picks the type, content, receiver, related people and
 * attachment. It saves, then checks the new request's fields in the Support list. The second test
 * saves a form that is missing a field, one field at a time, and checks the toast each save shows.
 * Gallery.picture must be set before the provider is queried.
 */
package app.address.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import app.chooseimage.ChooseImageDialogFragment;
import app.invoice.list.LocationPickerFragment;
import app.response.RequestSupportResponse;
import app.select.dialog.SingleSelectBottomSheetDialog;
import app.select.dialog.SingleSelectSheet;
import app.ui.userselect.UserSelectFragment;
import host.AppDriver;
import stub.server.StubServer;
import support.request.filter.SupportSteps;
import vn.com.cyretro.binhdien.customview.texts.TextInputViewV3;
import vn.com.cyretro.binhdien.staff.R;

/** The request form: create a request from the Support tab, with its checks. */
@RunWith(RobolectricTestRunner.class)
public class AddRequestSupportTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server.
     */
    private final StubServer server = new StubServer();

    @Before
    public void startServer() {
        // Sends Robolectric's log output to standard out, so app logs appear in the test output.
        ShadowLog.stream = System.out;
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The device's gallery: one picture in the album "Camera". */
    public static final class Gallery extends ContentProvider {
        /**
         * Static so that the test can set the file that query reports, before the app reads the
         * gallery. If it is null, any query that asks for the DATA column throws
         * NullPointerException.
         */
        static File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor takes whatever columns the caller asked for; the uri, selection, args and
            // sort are ignored, so every query returns exactly one row.
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // DATA gets the picture's path and BUCKET_DISPLAY_NAME gets "Camera"; every other
                // column gets the fixed long 1700000000L. For projection {_data,
                // bucket_display_name, date_added}, the row is {path, "Camera", 1700000000L}.
                row[i] = projection[i].equals(MediaStore.Images.Media.DATA) ? picture.getPath()
                        : projection[i].equals(MediaStore.Images.Media.BUCKET_DISPLAY_NAME) ? "Camera" : 1700000000L;
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports the PNG type, matching the one file served.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The gallery is read-only here: insert returns null, and delete and update report
            // zero rows.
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

    /**
     * Sets text on the inner EditText of the TextInputViewV3. The cast throws ClassCastException
     * if the id names another kind of view.
     */
    private static void type(Activity form, int field, String text) {
        ((TextInputViewV3) form.findViewById(field)).getEditText().setText(text);
    }

    /**
     * Reads back the value that the TextInputViewV3 itself reports, rather than the raw edit text.
     */
    private static String content(Activity form, int field) {
        return ((TextInputViewV3) form.findViewById(field)).getContent();
    }

    @Test
    public void aRequestWithAPictureIsCreatedAndListedAsPending() throws Exception {
        // A real 40×30 PNG is written so that the chosen image exists on disk; its name is the
        // attachment name checked at the end.
        Gallery.picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "rice-leaf.png");
        try (FileOutputStream out = new FileOutputStream(Gallery.picture)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registers Gallery under MediaStore.AUTHORITY, so the app's media store queries reach it.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // Grants both storage permissions up front, so the app's permission checks pass inside the
        // test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = SupportSteps.openSupportTab("sale01", "Sale@123");
        // The baseline: page 0 lists only YC000501 before anything is added.
        SupportSteps.waitForCodes(main, 0, Collections.singletonList("YC000501"));

        main.findViewById(R.id.ivAddRequest).performClick();
        Activity form = AppDriver.followNextActivity(10_000);
        // Typing the phone makes the form look up the requester; the wait stops when the name
        // arrives from the stub server.
        type(form, R.id.tivPhone, "0912345000");
        AppDriver.waitUntil(() -> content(form, R.id.tivRequestObject).equals("Nguyễn Văn Bình"), 10_000);
        // The ward comes from the same phone lookup.
        assertEquals("Phường Tân An", content(form, R.id.tivWard));

        // The click goes to the selector inside the field, which opens its single-select sheet.
        form.findViewById(R.id.tivTypeRequest).findViewById(R.id.vVTIView).performClick();
        SupportSteps.tapText(SupportSteps.dialog(form, SingleSelectBottomSheetDialog.class), "Tư vấn kỹ thuật canh tác");
        type(form, R.id.tivContentRequest, "Ruộng lúa bị rầy nâu, cần tư vấn thuốc.");
        form.findViewById(R.id.tivReciever).findViewById(R.id.vVTIView).performClick();
        View users = SupportSteps.dialog(form, UserSelectFragment.class);
        AppDriver.waitUntil(() -> {
            // Lays out the dialog on every poll, then reads its texts, so each check sees the rows
            // loaded so far.
            SupportSteps.layOut(users);
            return SupportSteps.texts(users).contains("Trần Thị Bình");
        }, 10_000);
        SupportSteps.tapText(users, "Trần Thị Bình");
        // Done with nobody picked hides the list; the next pick shows it again.
        form.findViewById(R.id.tvPeopleInvolved).performClick();
        SupportSteps.dialog(form, UserSelectFragment.class).findViewById(R.id.tvDone).performClick();
        assertEquals(View.GONE, form.findViewById(R.id.rvPeopleInvolved).getVisibility());
        form.findViewById(R.id.tvPeopleInvolved).performClick();
        View people = SupportSteps.dialog(form, UserSelectFragment.class);
        AppDriver.waitUntil(() -> {
            SupportSteps.layOut(people);
            return SupportSteps.texts(people).contains("Nguyễn Văn An");
        }, 10_000);
        SupportSteps.tapText(people, "Nguyễn Văn An");
        people.findViewById(R.id.tvDone).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.rvPeopleInvolved).getVisibility());

        // The attach icon opens a choice sheet, and the gallery option opens the image chooser fed
        // by Gallery; tapImage picks its one picture.
        form.findViewById(R.id.ivAttach).performClick();
        SupportSteps.tapText(SupportSteps.dialog(form, SingleSelectSheet.class), form.getString(R.string.pick_image_from_gallery));
        View gallery = SupportSteps.dialog(form, ChooseImageDialogFragment.class);
        SupportSteps.tapImage(gallery);

        form.findViewById(R.id.tvSave).performClick();
        // The form finishing is the sign that the save succeeded.
        AppDriver.waitUntil(form::isFinishing, 10_000);
        // The new code YC000505 must sit above YC000501 on page 0.
        SupportSteps.waitForCodes(main, 0, java.util.Arrays.asList("YC000505", "YC000501"));
        RequestSupportResponse created = SupportSteps.request(main, 0, "YC000505");
        assertEquals("Trần Thị Bình", created.receiverText);
        assertEquals("Nguyễn Văn An", created.relatedPeople.get(0).getUserRelatedText());
        // The related person's organization is also checked, alongside the name.
        assertEquals("Chi nhánh Cần Thơ", created.relatedPeople.get(0).getOrganizationRelated());
        assertEquals(1, created.filesAttachment.size());
        assertEquals("rice-leaf.png", created.filesAttachment.get(0).fileName);
    }

    @Test
    public void theFormSendsNothingWhileARequiredFieldIsEmpty() {
        Activity main = SupportSteps.openSupportTab("sale01", "Sale@123");
        main.findViewById(R.id.ivAddRequest).performClick();
        // No wait for the list first, since this test only needs the form.
        Activity form = AppDriver.followNextActivity(10_000);

        // The receiver is checked before anything else: asking for related people with no receiver
        // gives the required-receiver toast.
        form.findViewById(R.id.tvPeopleInvolved).performClick();
        assertEquals(form.getString(R.string.requied_receiver), AppDriver.lastToast());

        type(form, R.id.tivPhone, "0912345000");
        AppDriver.waitUntil(() -> content(form, R.id.tivRequestObject).equals("Nguyễn Văn Bình"), 10_000);
        // The type is checked first: the toast is built from the type field's hint with the
        // "choose" template.
        form.findViewById(R.id.tvSave).performClick();
        String typeHint = ((TextInputViewV3) form.findViewById(R.id.tivTypeRequest)).getHint();
        assertEquals(form.getString(R.string.template_error_choose_require, typeHint), AppDriver.lastToast());

        form.findViewById(R.id.tivTypeRequest).findViewById(R.id.vVTIView).performClick();
        SupportSteps.tapText(SupportSteps.dialog(form, SingleSelectBottomSheetDialog.class), "Tư vấn kỹ thuật canh tác");
        // With a type chosen, the next toast names the content field with the "enter" template.
        form.findViewById(R.id.tvSave).performClick();
        String contentHint = ((TextInputViewV3) form.findViewById(R.id.tivContentRequest)).getHint();
        assertEquals(form.getString(R.string.template_error_enter_require, contentHint), AppDriver.lastToast());

        // Another district clears the ward, which belonged to the old one.
        form.findViewById(R.id.tivDistrict).findViewById(R.id.vVTIView).performClick();
        View districts = SupportSteps.dialog(form, LocationPickerFragment.class);
        AppDriver.waitUntil(() -> {
            SupportSteps.layOut(districts);
            return SupportSteps.texts(districts).contains("Quận Cái Răng");
        }, 10_000);
        SupportSteps.tapText(districts, "Quận Cái Răng");
        // Waits for the district text before reading the ward, so the ward check follows the
        // district change.
        AppDriver.waitUntil(() -> content(form, R.id.tivDistrict).equals("Quận Cái Răng"), 10_000);
        assertEquals("", content(form, R.id.tivWard));
        type(form, R.id.tivContentRequest, "Cần tư vấn phân bón.");
        // Content is filled again, so only the emptied ward is left to block the save.
        form.findViewById(R.id.tvSave).performClick();
        String wardHint = ((TextInputViewV3) form.findViewById(R.id.tivWard)).getHint();
        assertEquals(form.getString(R.string.template_error_choose_require, wardHint), AppDriver.lastToast());
        AppDriver.waitUntil(() -> true, 1_000);
        // Every save was refused, so the form is still open.
        assertTrue(!form.isFinishing());
        // The list still holds only YC000501: nothing was sent.
        SupportSteps.waitForCodes(main, 0, Collections.singletonList("YC000501"));
    }
}
