/*
 * Tests the rules that the agency screens enforce. Without rights, add and edit show a refusal
 * dialog and open nothing. Each save of the add form shows a toast naming the next missing field,
 * and which fields are required depends on the agency level. The filter sheet ties district to
 * province and ward to district, and Clear brings back the unfiltered list. A stub server runs for
 * each test.
 */
package app.agency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import agency.detail.AgencyDetailFragment;
import app.agency.form.AgencyEditScreen;
import app.dialog.MessageDialogFragment;
import app.invoice.list.LocationPickerFragment;
import app.select.dialog.SingleSelectBottomSheetDialog;
import host.AppDriver;
import stub.server.StubServer;
import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;
import vn.com.cyretro.binhdien.staff.R;

import static org.robolectric.Shadows.shadowOf;

/** The rules the agency jobs rest on: the add / edit rights, the form's required fields, the filter's combinations. */
@RunWith(RobolectricTestRunner.class)
public class AgencyRulesTest {
    private final StubServer server = new StubServer();

    @Before
    public void startServer() {
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The text of the last toast the app showed (its custom view). */

    static String hint(View form, int fieldId) {
        // Expected messages are built from each field's own hint, so the tests follow the string
        // resources.
        return ((EditTextWithTitle) form.findViewById(fieldId)).getHint();
    }

    static String field(View root, int fieldId) {
        return ((EditTextWithTitle) root.findViewById(fieldId)).getText().toString();
    }

    @Test
    public void withoutAddAndEditRightsTheUserIsToldSo() {
        // viewer01 has neither add nor edit rights.
        Activity main = AppDriver.signIn("viewer01", "Viewer@123");
        AgencyListFragment tab = AgencyListTest.openAgencyTab(main);
        tab.requireView().findViewById(R.id.ivAddAgency).performClick();
        MessageDialogFragment refused = Screens.waitFor(main, MessageDialogFragment.class);
        // The refusal dialog shows the no-permission message, and no activity is started.
        assertEquals(main.getString(R.string.error_user_no_permission), refused.message.toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The same user can still open the detail; only editing it is refused.
        Activity detail = AgencyDetailTest.openAgency(main, "minh phat", "Đại lý Minh Phát");
        AgencyDetailFragment container = Screens.waitFor(detail, AgencyDetailFragment.class);
        AppDriver.waitUntil(() -> container.getRightIconView().isShown(), 10_000);
        container.getRightIconView().performClick();
        refused = Screens.waitFor(detail, MessageDialogFragment.class);
        assertEquals(detail.getString(R.string.error_user_no_permission), refused.message.toString());
        // No edit screen may appear among the detail's fragments.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) detail).getSupportFragmentManager().getFragments()) {
            assertEquals(false, f instanceof AgencyEditScreen);
        }
    }

    @Test
    public void theFormAsksForTheFieldsItsLevelRequires() {
        Activity main = AppDriver.signIn("manager01", "Manager@123");
        AgencyListFragment tab = AgencyListTest.openAgencyTab(main);
        tab.requireView().findViewById(R.id.ivAddAgency).performClick();
        Activity host = AppDriver.followNextActivity(10_000);
        View form = Screens.waitFor(host, AgencyEditScreen.class).requireView();
        // The template is formatted with the text "%s", which leaves a placeholder, so
        // String.format(required, hint) can later fill in each field's hint.
        String required = host.getString(R.string.template_error_enter_require, "%s");

        form.findViewById(R.id.tvSave).performClick();
        // An empty form is stopped first at the agency name.
        assertEquals(String.format(required, hint(form, R.id.ttAgencyName)), AppDriver.lastToast());

        AgencyFormTest.type(form, R.id.ttAgencyName, "Đại lý Thử");
        AgencyFormTest.type(form, R.id.ttAgencyCode, "DL1-100");
        AgencyFormTest.pick(host, form, R.id.ttAgencyType, SingleSelectBottomSheetDialog.class, host.getString(R.string.agent_level2, "1"));
        AgencyFormTest.type(form, R.id.ttPhoneNumber, "0292999222");
        // Name, code, level 1 and phone are filled at this point.
        form.findViewById(R.id.tvSave).performClick();
        // Level 1 needs the tax code, which a level 2 agency may leave out.
        assertEquals(String.format(required, hint(form, R.id.ttTaxCode)), AppDriver.lastToast());

        // Switching to level 2 lifts the tax code requirement, so the next gap reported is the
        // province.
        AgencyFormTest.pick(host, form, R.id.ttAgencyType, SingleSelectBottomSheetDialog.class, host.getString(R.string.agent_level2, "2"));
        form.findViewById(R.id.tvSave).performClick();
        assertEquals(String.format(required, hint(form, R.id.ttProvince)), AppDriver.lastToast());

        AgencyFormTest.pick(host, form, R.id.ttProvince, LocationPickerFragment.class, "Tỉnh Đồng Tháp");
        AgencyFormTest.pick(host, form, R.id.ttDistrict, LocationPickerFragment.class, "Huyện Tháp Mười");
        AgencyFormTest.pick(host, form, R.id.ttWard, LocationPickerFragment.class, "Thị trấn Mỹ An");
        AgencyFormTest.type(form, R.id.ttAddress, "1 Quốc lộ 30");
        AgencyFormTest.type(form, R.id.ttOwnerFullName, "Trần Văn Thử");
        AgencyFormTest.pick(host, form, R.id.ttGender, SingleSelectBottomSheetDialog.class, host.getString(R.string.gender_male));
        AgencyFormTest.type(form, R.id.ttOwnerPhoneNumber, "0909000222");
        form.findViewById(R.id.tvSave).performClick();
        // A new agency below level 1 needs its parent.
        assertEquals(String.format(required, hint(form, R.id.ttParentAgency)), AppDriver.lastToast());

        // A new province clears the district and the ward chosen under the old one.
        AgencyFormTest.pick(host, form, R.id.ttProvince, LocationPickerFragment.class, "Tỉnh An Giang");
        assertEquals("", field(form, R.id.ttDistrict));
        assertEquals("", field(form, R.id.ttWard));
    }

    @Test
    public void theFilterCombinesPlacesAndStartsOverWhenCleared() {
        Activity main = AppDriver.signIn("sale01", "Sale@123");
        AgencyListFragment tab = AgencyListTest.openAgencyTab(main);
        tab.requireView().findViewById(R.id.ivFilter).performClick();
        AgencyFilterSheet sheet = Screens.waitFor(main, AgencyFilterSheet.class);
        View filter = sheet.requireView();

        // The district needs a province first.
        AgencyListTest.tapField(filter, R.id.ttDistrict);
        // Tapping the district before a province is chosen gives a warning built from the province
        // hint.
        assertEquals(main.getString(R.string.warn_choose_template, hint(filter, R.id.ttProvince)), AppDriver.lastToast());

        AgencyFormTest.pick(main, filter, R.id.ttProvince, LocationPickerFragment.class, "Tỉnh An Giang");
        AgencyListTest.tapField(filter, R.id.ttDistrict);
        Screens.waitAndTap(Screens.waitFor(main, LocationPickerFragment.class), "Thành phố Long Xuyên");
        AppDriver.waitUntil(() -> "Thành phố Long Xuyên".equals(field(filter, R.id.ttDistrict)), 10_000);
        // Another province drops the district chosen under the first.
        AgencyListTest.tapField(filter, R.id.ttProvince);
        Screens.waitAndTap(Screens.waitFor(main, LocationPickerFragment.class), "Thành phố Cần Thơ");
        AppDriver.waitUntil(() -> "Thành phố Cần Thơ".equals(field(filter, R.id.ttProvince)), 10_000);
        // In the filter sheet, the dropped district shows the "all" label, whereas in the add form
        // it is left empty.
        assertEquals(main.getString(R.string.all), field(filter, R.id.ttDistrict));

        AgencyListTest.tapField(filter, R.id.ttDistrict);
        Screens.waitAndTap(Screens.waitFor(main, LocationPickerFragment.class), "Quận Ninh Kiều");
        AppDriver.waitUntil(() -> "Quận Ninh Kiều".equals(field(filter, R.id.ttDistrict)), 10_000);
        AgencyListTest.tapField(filter, R.id.ttWard);
        Screens.waitAndTap(Screens.waitFor(main, LocationPickerFragment.class), "Phường Tân An");
        AppDriver.waitUntil(() -> "Phường Tân An".equals(field(filter, R.id.ttWard)), 10_000);
        // Province, district and ward together narrow the list to two agencies.
        filter.findViewById(R.id.tvFilter).performClick();
        AppDriver.waitUntil(() -> AgencyListTest.names(tab.agencyRecycler).equals(List.of("Cửa hàng Anh Tài", "Đại lý Minh Phát")), 10_000);

        // The sheet opens on the filter in force; Clear lists every agency again.
        tab.requireView().findViewById(R.id.ivFilter).performClick();
        AgencyFilterSheet again = Screens.waitFor(main, AgencyFilterSheet.class);
        // The reopened sheet still holds the ward in force.
        assertEquals("Phường Tân An", field(again.requireView(), R.id.ttWard));
        again.requireView().findViewById(R.id.tvCancelFilter).performClick();
        // Clear brings back the first page of 20 and the full total of 28.
        AppDriver.waitUntil(() -> tab.agencyRecycler.getItemCount() == 20, 10_000);
        assertEquals(main.getString(R.string.templalate_total_paging, "28"),
                ((TextView) tab.requireView().findViewById(R.id.tvTotal)).getText().toString());
    }
}
