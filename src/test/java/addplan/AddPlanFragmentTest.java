/*
 * Drives the add-plan form end to end under Robolectric against a StubServer started before and
 * stopped after each test. One test checks the validation toasts and that a refused plan never
 * reaches the server's plan data. The other opens an existing plan's edit form, checks its
 * prefilled fields, renames it and checks both the detail screen and the server store. Dates are
 * set by opening the wheel date dialog, writing its selectedDate directly and pressing Done.
 */
package addplan;

import static app.goonline.GoScreens.await;
import static app.goonline.GoScreens.click;
import static app.goonline.GoScreens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import java.util.Calendar;

import app.goonline.GoOnlineFragment;
import app.goonline.GoScreens;
import app.plan.goonline.DetailGoOnlineFragment;
import app.select.dialog.WheelDateDialog;
import host.AppDriver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stub.server.StubServer;
import vn.com.cyretro.binhdien.customview.texts.TextInputView;
import vn.com.cyretro.binhdien.staff.R;

/** Creating and editing a plan: name, from / to date and province. */
@RunWith(RobolectricTestRunner.class)
public class AddPlanFragmentTest {
    /**
     * JUnit creates a new instance for each test, so each test runs against its own server between
     * the start and stop calls.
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

    @Test
    public void aNewPlanNeedsItsNameAndAToDateNotBeforeTheFromDate() {
        Activity main = AppDriver.signIn("sale01", "Sale@123");
        GoScreens.planList(main, 1);
        click(find(main, GoOnlineFragment.class).requireView().findViewById(R.id.ivAdd));
        Activity form = AppDriver.followNextActivity(5_000);
        AddPlanFragment add = await(form, AddPlanFragment.class);

        // On an empty form the name message is the one shown.
        click(add.requireView().findViewById(R.id.tvNext));
        assertEquals("Plan name must not be empty", AppDriver.lastToast());

        // A from date three days ahead, then a to date of today: the earlier to date is refused
        // with a toast and the field is left empty.
        Calendar inThreeDays = Calendar.getInstance();
        inThreeDays.add(Calendar.DAY_OF_MONTH, 3);
        pickDate(form, add, R.id.tivFromDate, inThreeDays);
        pickDate(form, add, R.id.tivToDate, Calendar.getInstance());
        assertEquals("The from date must not be after the to date", AppDriver.lastToast());
        assertEquals("", field(add, R.id.tivToDate).getContent());

        // Once the name is filled, Next stops on the to date that was just cleared.
        field(add, R.id.tivPlanName).setContent("Kế hoạch sai ngày");
        click(add.requireView().findViewById(R.id.tvNext));
        assertEquals("To date must not be empty", AppDriver.lastToast());
        // The name is absent from the server's stored plans, so no save went through.
        assertTrue(!server.data("plan", "plans").contains("Kế hoạch sai ngày"));
    }

    @Test
    public void theOwnerRenamesAPlanSavedByProvinceFromItsMenu() {
        Activity main = AppDriver.signIn("sale01", "Sale@123");
        Activity plan = GoScreens.openPlan(main, "Kế hoạch tuần 51 - Ninh Kiều");
        click(find(plan, DetailGoOnlineFragment.class).requireView().findViewById(R.id.ivMenu));
        GoScreens.pickFromPopup("Edit plan");
        AddPlanFragment edit = await(plan, AddPlanFragment.class);
        assertEquals("Kế hoạch tuần 51 - Ninh Kiều", field(edit, R.id.tivPlanName).getContent());
        assertEquals("14/12/2026", field(edit, R.id.tivFromDate).getContent());
        assertEquals("20/12/2026", field(edit, R.id.tivToDate).getContent());

        // The area may arrive after the form shows, so this waits up to 5 seconds for it before
        // saving.
        AppDriver.waitUntil(() -> "Thành phố Cần Thơ".equals(field(edit, R.id.tivArea).getContent()), 5_000);

        field(edit, R.id.tivPlanName).setContent("Kế hoạch tuần 51 - Ninh Kiều, Cái Răng");
        click(edit.requireView().findViewById(R.id.tvNext));
        // Saving must close the edit form and return to the plan detail before its name is read.
        AppDriver.waitUntil(() -> find(plan, AddPlanFragment.class) == null && find(plan, DetailGoOnlineFragment.class) != null, 5_000);
        assertEquals("Kế hoạch tuần 51 - Ninh Kiều, Cái Răng",
                GoScreens.text(find(plan, DetailGoOnlineFragment.class).requireView(), R.id.tvNamePlan));
        assertTrue(server.data("plan", "plans").contains("Kế hoạch tuần 51 - Ninh Kiều, Cái Răng"));
    }

    private static TextInputView field(AddPlanFragment form, int id) {
        return form.requireView().findViewById(id);
    }

    private static void pickDate(Activity form, AddPlanFragment add, int field, Calendar date) {
        // The click goes to the inner vVTIView of the TextInputView, which opens the date dialog.
        click(add.requireView().findViewById(field).findViewById(R.id.vVTIView));
        WheelDateDialog dialog = await(form, WheelDateDialog.class);
        // The date is written straight onto the dialog instead of scrolling its wheels; Done then
        // applies it.
        dialog.selectedDate = date;
        click(dialog.requireView().findViewById(R.id.tvDone));
        // This waits until the dialog has closed, so the next step sees the form again.
        AppDriver.waitUntil(() -> find(form, WheelDateDialog.class) == null, 5_000);
    }
}
