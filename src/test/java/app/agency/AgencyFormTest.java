/*
 * Tests adding an agency from the Agency tab and editing one from its detail, signed in as
 * manager01, with a stub server per test. The type and pick helpers are shared with
 * AgencyRulesTest. The add test fills every field, saves with a code that the server refuses,
 * changes only the code and saves again. It then checks that the new agency heads the list and
 * that its detail shows names for the chosen ids. The edit test changes two fields, keeps the
 * founding date through its wheel, and checks the detail.
 */
package app.agency;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import agency.detail.AgencyDetailFragment;
import app.agency.form.AgencyEditScreen;
import app.invoice.list.LocationPickerFragment;
import app.select.dialog.SingleSelectBottomSheetDialog;
import app.select.dialog.WheelDateDialog;
import host.AppDriver;
import stub.server.StubServer;
import vn.com.cyretro.binhdien.customview.searchview.SearchView;
import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;
import vn.com.cyretro.binhdien.staff.R;

/** Adding an agency from the Agency tab's "+" and editing one from its detail, as a user with the rights. */
@RunWith(RobolectricTestRunner.class)
public class AgencyFormTest {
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
     * Writes into the field's inner EditText.
     */
    static void type(View form, int fieldId, String text) {
        ((EditTextWithTitle) form.findViewById(fieldId)).getEditText().setText(text);
    }

    /** Opens the field's picker and taps the row with the text in the picker of the given kind. */
    static void pick(Activity activity, View form, int fieldId, Class<? extends androidx.fragment.app.Fragment> picker, String row) {
        // Opens the field's selector, waits for the picker fragment of the given class and taps
        // the row. It then waits until the field is non-empty, which passes at once if the field
        // already held a value.
        AgencyListTest.tapField(form, fieldId);
        Screens.waitAndTap(Screens.waitFor(activity, picker), row);
        AppDriver.waitUntil(() -> ((EditTextWithTitle) form.findViewById(fieldId)).getText().toString().length() > 0, 10_000);
    }

    @Test
    public void aNewAgencyShowsAtTheTopOfTheList() {
        // manager01 holds the add rights; AgencyRulesTest shows viewer01 refused.
        Activity main = AppDriver.signIn("manager01", "Manager@123");
        AgencyListFragment tab = AgencyListTest.openAgencyTab(main);
        tab.requireView().findViewById(R.id.ivAddAgency).performClick();
        Activity host = AppDriver.followNextActivity(10_000);
        View form = Screens.waitFor(host, AgencyEditScreen.class).requireView();

        type(form, R.id.ttAgencyName, "Đại lý Mới Mở");
        type(form, R.id.ttAgencyCode, "DL1-001");
        // The level label comes from the agent_level2 template with "2", so the row text follows
        // the string resources.
        pick(host, form, R.id.ttAgencyType, SingleSelectBottomSheetDialog.class, host.getString(R.string.agent_level2, "2"));
        type(form, R.id.ttPhoneNumber, "0292999111");
        // Province, district and ward are picked in that order; AgencyRulesTest shows that a new
        // province clears the two below it.
        pick(host, form, R.id.ttProvince, LocationPickerFragment.class, "Thành phố Cần Thơ");
        pick(host, form, R.id.ttDistrict, LocationPickerFragment.class, "Quận Cái Răng");
        pick(host, form, R.id.ttWard, LocationPickerFragment.class, "Phường Hưng Phú");
        type(form, R.id.ttAddress, "5 Trần Hưng Đạo");
        type(form, R.id.ttOwnerFullName, "Lê Thị Mới");
        pick(host, form, R.id.ttGender, SingleSelectBottomSheetDialog.class, host.getString(R.string.gender_female));
        type(form, R.id.ttOwnerPhoneNumber, "0909000111");
        // The parent is chosen through a searchable agency picker.
        AgencyListTest.tapField(form, R.id.ttParentAgency);
        AgencyPickerFragment parents = Screens.waitFor(host, AgencyPickerFragment.class);
        ((SearchView) parents.requireView().findViewById(R.id.svSearch)).setText("phu nong");
        // The wait stops only when the search leaves exactly one match, so the tap hits the
        // intended parent.
        AppDriver.waitUntil(() -> AgencyListTest.names(parents.agencyRecycler).equals(java.util.List.of("Đại lý Phú Nông")), 10_000);
        Screens.waitAndTap(parents, "Đại lý Phú Nông");
        type(form, R.id.ttProductBusiness, "Phân bón");
        form.findViewById(R.id.tvSave).performClick();
        // The server refuses a code in use; the form stays with what was typed.
        AppDriver.waitUntil(() -> "The agency code DL1-001 is in use already.".equals(AppDriver.lastToast()), 10_000);
        // The refused save leaves the form open.
        assertEquals(false, host.isFinishing());

        // Only the code is changed; the rest of what was typed stays.
        type(form, R.id.ttAgencyCode, "DL2-100");
        form.findViewById(R.id.tvSave).performClick();
        // The form closing marks a successful save; the tab's list must then refresh with the new
        // agency at index 0.
        AppDriver.waitUntil(host::isFinishing, 10_000);
        AppDriver.waitUntil(() -> AgencyListTest.names(tab.agencyRecycler).indexOf("Đại lý Mới Mở") == 0, 10_000);
        // The total text is built from the same template, with "29".
        assertEquals(main.getString(R.string.templalate_total_paging, "29"),
                ((android.widget.TextView) tab.requireView().findViewById(R.id.tvTotal)).getText().toString());

        // What was saved is what the detail shows, with the server's names for the ids.
        Screens.waitAndTap(tab, "Đại lý Mới Mở");
        Activity detail = AppDriver.followNextActivity(10_000);
        app.agency.detail.AgencyDetailFragment info = Screens.waitFor(detail, app.agency.detail.AgencyDetailFragment.class);
        AppDriver.waitUntil(() -> info.agency != null, 10_000);
        // The ward, parent and gender come back as names from the server.
        assertEquals("Phường Hưng Phú", AgencyDetailTest.field(info.requireView(), R.id.ttWard));
        assertEquals("Đại lý Phú Nông", AgencyDetailTest.field(info.requireView(), R.id.ttAgentParent));
        assertEquals("Nữ", AgencyDetailTest.field(info.requireView(), R.id.ttGender));
    }

    @Test
    public void anEditShowsInTheDetail() {
        Activity detail = AgencyDetailTest.openAgency(AppDriver.signIn("manager01", "Manager@123"), "minh phat", "Đại lý Minh Phát");
        // The container from the agency.detail package owns the right-hand icon that opens the
        // edit form.
        AgencyDetailFragment container = Screens.waitFor(detail, AgencyDetailFragment.class);
        // Waits for the icon to be shown before tapping it.
        AppDriver.waitUntil(() -> container.getRightIconView().isShown(), 10_000);
        container.getRightIconView().performClick();
        View form = Screens.waitFor(detail, AgencyEditScreen.class).requireView();
        // The form opens filled with the agency being edited.
        assertEquals("Đại lý Minh Phát", ((EditTextWithTitle) form.findViewById(R.id.ttAgencyName)).getText().toString());
        type(form, R.id.ttAgencyName, "Đại lý Minh Phát 2");
        type(form, R.id.ttAddress, "99 Nguyễn Trãi");
        // The founding date goes through its wheel: it opens on the stored date, Done keeps it.
        AgencyListTest.tapField(form, R.id.ttFoundingDate);
        // Done is pressed without turning the wheel, so the stored date is kept.
        Screens.waitFor(detail, WheelDateDialog.class).requireView().findViewById(R.id.tvDone).performClick();
        form.findViewById(R.id.tvSave).performClick();

        app.agency.detail.AgencyDetailFragment info = Screens.waitFor(detail, app.agency.detail.AgencyDetailFragment.class);
        // The detail name changing is the sign that the save finished.
        AppDriver.waitUntil(() -> "Đại lý Minh Phát 2".equals(AgencyDetailTest.field(info.requireView(), R.id.ttEnterpriseName)), 10_000);
        assertEquals("99 Nguyễn Trãi", AgencyDetailTest.field(info.requireView(), R.id.ttAddress));
        // The founding date survives the wheel unchanged, as 10/01/2015.
        assertEquals("10/01/2015", AgencyDetailTest.field(info.requireView(), R.id.ttFoundingDate));
    }
}
