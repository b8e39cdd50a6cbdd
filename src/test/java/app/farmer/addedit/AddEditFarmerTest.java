/*
 * Tests use the FarmerScreens helpers to sign in, open the farmer list, fill the add-or-edit form
 * through typing and pickers, save, and check the toast and the resulting screens. A stub server
 * runs for each test and holds the farmers the list and detail load. One test adds a farmer, finds
 * them by search and reads the detail. Another edits from the detail and expects the detail to
 * reload in place. The last two check that save stops at the first empty required field and that a
 * phone number already used by another farmer is refused.
 */
package app.farmer.addedit;

import static app.farmer.FarmerScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.dictionary.select.MultiSelectFragment;
import app.dictionary.select.SingleSelectFragment;
import app.farmer.detail.info.FarmerDetailBasicInfoFragment;
import app.invoice.list.LocationPickerFragment;
import app.select.dialog.SingleSelectBottomSheetDialog;
import app.select.dialog.WheelDateDialog;

import farmer.detail.FarmerDetailFragment;

import host.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;
import vn.com.cyretro.binhdien.staff.R;

/** Adding a farmer from the list's "+" and editing one from its detail, and the form's rules. */
@RunWith(RobolectricTestRunner.class)
public class AddEditFarmerTest {
    /**
     * Each test instance gets its own server, so a farmer added in one test is not in the next
     * one's list.
     */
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
     * Waits for at least one farmer row so the list has loaded before "+" is tapped. The form then
     * opens in a new activity, and it is returned once its fragment has a view.
     */
    private static AddEditFarmerFragment openAddForm(Activity list) {
        farmerRows(list, 1);
        list.findViewById(R.id.ivAddFarmer).performClick();
        return shown(AppDriver.followNextActivity(5000), AddEditFarmerFragment.class);
    }

    /** Fills the fields the form requires, in its order, with pickers where the form has them. */
    private static void fillRequired(AddEditFarmerFragment form, String name, String phone) {
        type(form, R.id.ttFullName, name);
        type(form, R.id.ttPhoneNumber, phone);
        // Done is tapped without turning the wheel, so the wheel's starting date is accepted.
        tap(openPicker(form, R.id.ttBirthDate, WheelDateDialog.class), R.id.tvDone);
        pick(openPicker(form, R.id.ttGender, SingleSelectBottomSheetDialog.class), R.id.rvSingleSelect, "Female");
        pick(openPicker(form, R.id.ttEthnic, MultiSelectFragment.class), R.id.rvSelect, "Khmer");
        type(form, R.id.ttID, "092111222333");
        // Rows are matched with contains, so "Long Xuyên" also matches a fuller label such as the
        // "Thành phố Long Xuyên" the detail shows at 579.
        pick(openPicker(form, R.id.ttProvince, LocationPickerFragment.class), R.id.rvLocation, "An Giang");
        pick(openPicker(form, R.id.ttDistrict, LocationPickerFragment.class), R.id.rvLocation, "Long Xuyên");
        pick(openPicker(form, R.id.ttWard, LocationPickerFragment.class), R.id.rvLocation, "Mỹ Long");
        type(form, R.id.ttAddress, "12 Trần Hưng Đạo");
    }

    @Test
    public void addedFarmerWithDictionaryValuesShowsInTheListAndItsDetail() {
        Activity list = openFarmerList("sale01", "Sale@123");
        AddEditFarmerFragment form = openAddForm(list);
        fillRequired(form, "Nguyễn Thị Mới", "0987000111");
        pick(openPicker(form, R.id.ttPlantingGroup, MultiSelectFragment.class), R.id.rvSelect, "Cây ăn trái");
        SingleSelectFragment crop = openPicker(form, R.id.ttMainPlanting, SingleSelectFragment.class);
        pick(crop, R.id.rvSelect, "Xoài");
        // The single-select crop picker needs Done after the pick to return its choice.
        tap(crop, R.id.tvDone);
        MultiSelectFragment time = openPicker(form, R.id.ttTimeInYear, MultiSelectFragment.class);
        pick(time, R.id.rvSelect, "Hè Thu");
        // Both seasons are ticked before Done, and the detail at 583 lists both.
        pick(time, R.id.rvSelect, "Thu Đông");
        tap(time, R.id.tvDone);
        // "3" is typed before the unit is switched to ha, so it is saved as 3 ha, as checked at
        // 584.
        type(form, R.id.ttAreaSquare, "3");
        // A new farmer's area is in m² until ha is tapped; the chosen unit is the blue one.
        int blue = form.requireContext().getColor(R.color.textBlue);
        // Before any tap the first unit, m², is the blue one.
        assertEquals(blue, field(form, R.id.ttAreaSquare).getTextUnit().getCurrentTextColor());
        field(form, R.id.ttAreaSquare).getTextUnit2().performClick();
        assertEquals(blue, field(form, R.id.ttAreaSquare).getTextUnit2().getCurrentTextColor());
        form.requireView().findViewById(R.id.tvSave).performClick();
        // The expected text comes from the app's own string resource, so it follows the app's
        // wording.
        waitForToast(form.getString(R.string.add_farmer_success));
        // A successful add finishes the form's activity and returns to the list.
        AppDriver.waitUntil(() -> form.requireActivity().isFinishing(), 5000);

        // "moi" without accents finds "Mới", so the search ignores diacritics and case; exactly
        // one row must settle.
        search(list, "moi", 1);
        tapRow(farmerRows(list, 1).getRecyclerView(), 0);
        FarmerDetailBasicInfoFragment detail = shown(AppDriver.followNextActivity(5000), FarmerDetailBasicInfoFragment.class);
        AppDriver.waitUntil(() -> text(detail, R.id.ttFullName).equals("Nguyễn Thị Mới"), 5000);
        assertEquals("0987000111", text(detail, R.id.ttPhoneNumber));
        assertEquals("Female", text(detail, R.id.ttGender));
        assertEquals("Khmer", text(detail, R.id.ttEthnic));
        assertEquals("Thành phố Long Xuyên", text(detail, R.id.ttDistrict));
        assertEquals("Phường Mỹ Long", text(detail, R.id.ttWard));
        assertEquals("Cây ăn trái", text(detail, R.id.ttPlantingGroup));
        assertEquals("Xoài", text(detail, R.id.ttMainPlanting));
        // The detail adds the "Vụ " prefix to each season and joins them with a comma.
        assertEquals("Vụ Hè Thu, Vụ Thu Đông", text(detail, R.id.ttTimeInYear));
        assertEquals("3 ha", text(detail, R.id.ttAreaSquare));
    }

    @Test
    public void editFromTheDetailSavesAndTheDetailReloads() {
        Activity list = openFarmerList("sale01", "Sale@123");
        search(list, "Lương Văn Khải", 1);
        tapRow(farmerRows(list, 1).getRecyclerView(), 0);
        Activity screen = AppDriver.followNextActivity(5000);
        FarmerDetailBasicInfoFragment detail = shown(screen, FarmerDetailBasicInfoFragment.class);
        AppDriver.waitUntil(() -> text(detail, R.id.ttFullName).equals("Lương Văn Khải"), 5000);
        // The right icon of the detail screen opens the edit form in the same activity.
        screen.findViewById(R.id.ivIconRight).performClick();
        AddEditFarmerFragment form = shown(screen, AddEditFarmerFragment.class);
        assertEquals("Lương Văn Khải", text(form, R.id.ttFullName));
        assertEquals("Kinh", text(form, R.id.ttEthnic));
        // An existing farmer's phone number cannot be edited.
        assertFalse(field(form, R.id.ttPhoneNumber).getEditText().isEnabled());
        type(form, R.id.ttFullName, "Lương Văn Khải Hoàn");
        pick(openPicker(form, R.id.ttPlantingGroup, MultiSelectFragment.class), R.id.rvSelect, "Rau màu");
        // The farmer's time in year (Quanh năm) comes ticked; ticking one more keeps both.
        MultiSelectFragment time = openPicker(form, R.id.ttTimeInYear, MultiSelectFragment.class);
        pick(time, R.id.rvSelect, "Đông Xuân");
        tap(time, R.id.tvDone);
        // " +" allows one or more spaces between the two seasons in the form; the detail at 612
        // has exactly one.
        assertTrue(text(form, R.id.ttTimeInYear).matches("Vụ Đông Xuân, +Quanh năm"));
        form.requireView().findViewById(R.id.tvSave).performClick();
        waitForToast(form.getString(R.string.edit_success));

        // After save, the detail in the same activity reloads with the new name instead of a new
        // screen opening.
        AppDriver.waitUntil(() -> text(detail, R.id.ttFullName).equals("Lương Văn Khải Hoàn"), 5000);
        assertEquals("Rau màu", text(detail, R.id.ttPlantingGroup));
        assertEquals("Vụ Đông Xuân, Quanh năm", text(detail, R.id.ttTimeInYear));
        // The form fragment is gone and the farmer detail is still shown.
        assertTrue(AppDriver.shownFragments(screen).contains(FarmerDetailFragment.class.getName()));
        assertFalse(AppDriver.shownFragments(screen).contains(AddEditFarmerFragment.class.getName()));
    }

    @Test
    public void saveNamesTheFirstEmptyRequiredFieldInTheFormsOrder() {
        AddEditFarmerFragment form = openAddForm(openFarmerList("sale01", "Sale@123"));
        form.requireView().findViewById(R.id.tvSave).performClick();
        // An empty form names the full name first; after it is filled, the next message names the
        // birth date.
        waitForToast(form.getString(R.string.template_error_enter_require, form.getString(R.string.label_full_name)));
        type(form, R.id.ttFullName, "Trần Văn Thiếu");
        form.requireView().findViewById(R.id.tvSave).performClick();
        waitForToast(form.getString(R.string.template_error_enter_require, form.getString(R.string.label_birth_date)));
        // A refused save leaves the form in place.
        assertTrue(form.isAdded());
    }

    @Test
    public void phoneNumberOfAnotherFarmerIsRefusedAndTheFormStays() {
        AddEditFarmerFragment form = openAddForm(openFarmerList("sale01", "Sale@123"));
        // This phone number already belongs to a farmer held by the stub server.
        fillRequired(form, "Nguyễn Văn Trùng", "0912345000");
        form.requireView().findViewById(R.id.tvSave).performClick();
        waitForToast("The phone number 0912345000 belongs to another farmer.");
        // The refusal keeps the form's activity open, so its entries are not lost.
        assertFalse(form.requireActivity().isFinishing());
    }
}
