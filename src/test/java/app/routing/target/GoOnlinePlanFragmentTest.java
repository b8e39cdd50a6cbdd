/*
 * Covers the two ways of adding to the user's own plan from the detail screen's add icon. One
 * picks a customer from the filtered list; the other fills an other-task form on the add screen's
 * second page. Both tests check the result on the plan's waiting tab, and the first also checks
 * the server's stored visits.
 */
package app.routing.target;

import static app.goonline.GoScreens.await;
import static app.goonline.GoScreens.click;
import static app.goonline.GoScreens.find;
import static app.goonline.GoScreens.row;
import static app.goonline.GoScreens.tab;
import static app.goonline.GoScreens.text;
import static app.goonline.GoScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import app.enums.OnlineStatus;
import app.goonline.GoScreens;
import app.othertask.OtherTaskFragment;
import app.plan.goonline.DetailGoOnlineFragment;
import app.select.dialog.SingleSelectBottomSheetDialog;
import app.ui.goonline.GoOnlineFilterDialog;
import host.AppDriver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stub.server.StubServer;
import vn.com.cyretro.binhdien.staff.R;

/** Adding to a plan: a customer picked from the filtered list, or an "other task". */
@RunWith(RobolectricTestRunner.class)
public class GoOnlinePlanFragmentTest {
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
    public void theFilterListsFarmersAndTheOnePickedJoinsThePlan() {
        Activity plan = GoScreens.openOwnPlan();
        // The add icon opens the customer picker over the plan.
        click(find(plan, DetailGoOnlineFragment.class).requireView().findViewById(R.id.ivAdd));
        GoOnlinePlanFragment customers = await(plan, GoOnlinePlanFragment.class);
        View list = customers.requireView().findViewById(R.id.rvData);
        // The unfiltered list shows this agency. It leaves out an agency that is already a visit
        // in the plan, and it leaves out a farmer.
        AppDriver.waitUntil(() -> withText(list, "Đại lý Minh Phát") != null, 5_000);
        assertNull(withText(list, "Đại lý Hưng Thịnh"));
        assertNull(withText(list, "Trần Thị Cúc"));
        // Save stays disabled until a row is picked.
        assertFalse(customers.requireView().findViewById(R.id.tvSave).isEnabled());

        click(customers.requireView().findViewById(R.id.ivFilter));
        GoOnlineFilterDialog filter = await(plan, GoOnlineFilterDialog.class);
        // The object selector is a view nested inside the ttObject field, and clicking it opens a
        // single-select sheet.
        click(filter.requireView().findViewById(R.id.ttObject).findViewById(R.id.vETWTCSelector));
        SingleSelectBottomSheetDialog objects = await(plan, SingleSelectBottomSheetDialog.class);
        click(row(objects.requireView().findViewById(R.id.rvSingleSelect), "Farmer"));
        // Applying the filter reloads the list with farmers only. A farmer already in the plan is
        // still left out, and agencies disappear.
        click(filter.requireView().findViewById(R.id.tvFilter));
        AppDriver.waitUntil(() -> withText(list, "Trần Thị Cúc") != null, 5_000);
        assertNull(withText(list, "Đại lý Minh Phát"));
        assertNull(withText(list, "Nguyễn Văn Bình"));

        // Picking a row enables Save, which adds the farmer and closes the picker.
        click(row(list, "Trần Thị Cúc"));
        click(customers.requireView().findViewById(R.id.tvSave));
        AppDriver.waitUntil(() -> find(plan, GoOnlinePlanFragment.class) == null, 5_000);
        AppDriver.waitUntil(() -> withText(tab(plan, OnlineStatus.Wait_go_online).requireView(), "Farmer: Trần Thị Cúc") != null, 5_000);
        // Customer id 2 is the picked farmer. Exactly one stored visit for it shows that the save
        // added it once.
        assertEquals(1, GoScreens.visits(server, 2).size());
    }

    @Test
    public void anOtherTaskNeedsAContactAndAnAddress() {
        Activity plan = GoScreens.openOwnPlan();
        click(find(plan, DetailGoOnlineFragment.class).requireView().findViewById(R.id.ivAdd));
        app.ui.goonline.GoOnlineFragment add = await(plan, app.ui.goonline.GoOnlineFragment.class);
        ((ViewPager) add.requireView().findViewById(R.id.vpData)).setCurrentItem(1);
        OtherTaskFragment other = await(plan, OtherTaskFragment.class);
        View save = other.requireView().findViewById(R.id.tvSave);
        type(other, R.id.ttObject, "Anh Tư - tổ hợp tác Phong Điền");
        // A contact alone keeps Save disabled, because an address is also required.
        assertFalse(save.isEnabled());
        type(other, R.id.ttAddress, "Ấp Nhơn Lộc, Phong Điền");
        assertTrue(save.isEnabled());
        click(save);
        AppDriver.waitUntil(() -> find(plan, OtherTaskFragment.class) == null, 5_000);
        View waiting = tab(plan, OnlineStatus.Wait_go_online).requireView();
        // The other-task counter rises from 1 to 2 once the tab reloads.
        AppDriver.waitUntil(() -> "Other tasks (2)".equals(text(waiting, R.id.tvOtherTask)), 5_000);
        assertNotNull(withText(waiting, "Anh Tư - tổ hợp tác Phong Điền"));
    }


    /**
     * Writes into the EditText nested in the custom field, found by etExtEditText.
     */
    private static void type(OtherTaskFragment screen, int field, String text) {
        ((EditText) screen.requireView().findViewById(field).findViewById(R.id.etExtEditText)).setText(text);
    }
}
