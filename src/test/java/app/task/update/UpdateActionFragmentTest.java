/*
 * Tests the actions of a visit in the user's own plan, with the same location shadows and
 * permission as the visit tests. One test adds an action through the add screen of a visited
 * outlet, checking both the validation and the server's TaskList. Another edits and then deletes
 * actions from a waiting visit's list. The last opens the read-only view and, from it, the edit
 * screen. The type helper fills the inner EditText of a custom field.
 */
package app.task.update;

import static app.goonline.GoScreens.await;
import static app.goonline.GoScreens.click;
import static app.goonline.GoScreens.find;
import static app.goonline.GoScreens.row;
import static app.goonline.GoScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.dialog.ConfirmDialogFragment;
import app.enums.OnlineStatus;
import app.goonline.GoScreens;
import app.goonline.action.ActionGoOnlineFragment;
import app.location.FusedLocation;
import app.plan.update.PlanGoOnlineFragment;
import app.plan.view.PlanGoOnlineViewFragment;
import host.AppDriver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stub.server.StubServer;
import vn.com.cyretro.binhdien.staff.R;

/** The actions of a visit: one typed in, one edited or deleted, and the read-only view of them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FusedLocation.Client.class, FusedLocation.Settings.class})
public class UpdateActionFragmentTest {
    private final StubServer server = new StubServer();

    @Before
    public void startServer() {
        server.start();
        GoScreens.allowLocation();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void anActionTypedInTheActionTabJoinsTheVisit() {
        Activity plan = GoScreens.openOwnPlan();
        PlanGoOnlineFragment visit = GoScreens.openVisit(plan, OnlineStatus.Go_online, "Agency: Cửa hàng Cô Hoa");
        // The add icon only appears once the visit has loaded.
        AppDriver.waitUntil(() -> visit.requireView().findViewById(R.id.ivAdd).isShown(), 5_000);
        click(visit.requireView().findViewById(R.id.ivAdd));
        ActionGoOnlineFragment add = await(plan, ActionGoOnlineFragment.class);
        // Saving with empty fields is refused with a toast asking for input, and the add screen
        // stays open.
        click(add.requireView().findViewById(R.id.tvSave));
        assertTrue(AppDriver.lastToast().startsWith("Please enter"));

        type(add, R.id.edAction, "Thu hồi công nợ tháng 12");
        type(add, R.id.edNote, "Hẹn chiều thứ Sáu");
        click(add.requireView().findViewById(R.id.tvSave));
        // The test waits both for the add screen to close and for the new row to appear, because
        // the visit's list refreshes after the save.
        AppDriver.waitUntil(() -> find(plan, ActionGoOnlineFragment.class) == null
                && withText(visit.requireView(), "Thu hồi công nợ tháng 12") != null, 5_000);
        // TaskList is stored as one string. It must still hold the action that was already there
        // as well as the new note, so adding does not replace the list.
        String actions = GoScreens.visits(server, 1017).get(0).get("TaskList").getAsString();
        assertTrue(actions.contains("Chụp ảnh trưng bày") && actions.contains("Hẹn chiều thứ Sáu"));
    }

    @Test
    public void anActionIsEditedOrDeletedOnItsOwnScreen() {
        Activity plan = GoScreens.openOwnPlan();
        PlanGoOnlineFragment visit = GoScreens.openVisit(plan, OnlineStatus.Wait_go_online, "Agency: Đại lý Hưng Thịnh");
        View list = visit.requireView().findViewById(R.id.rvData);
        AppDriver.waitUntil(() -> withText(list, "Thu hồi công nợ") != null, 5_000);
        click(row(list, "Thu hồi công nợ"));
        UpdateActionFragment edit = await(plan, UpdateActionFragment.class);
        // The edit screen opens filled with the action's stored note.
        assertEquals("Đối chiếu hóa đơn tháng 11", ((EditText) edit.requireView().findViewById(R.id.edNote).findViewById(R.id.etExtEditText)).getText().toString());
        // When the edit screen is opened from the visit's list, Done is shown; when it is opened
        // from the view mode, Done is hidden.
        assertTrue(edit.requireView().findViewById(R.id.tvDone).isShown());
        type(edit, R.id.edNote, "Đã hẹn ngày thu");
        click(edit.requireView().findViewById(R.id.tvSave));
        AppDriver.waitUntil(() -> find(plan, UpdateActionFragment.class) == null, 5_000);
        assertEquals("Action saved", AppDriver.lastToast());
        // The edited note is saved into the TaskList of customer 1002's visit.
        assertTrue(GoScreens.visits(server, 1002).get(0).get("TaskList").getAsString().contains("Đã hẹn ngày thu"));

        AppDriver.waitUntil(() -> withText(list, "Kiểm tra tồn kho") != null, 5_000);
        click(row(list, "Kiểm tra tồn kho"));
        UpdateActionFragment delete = await(plan, UpdateActionFragment.class);
        // Delete sits behind the screen's right icon and asks for confirmation first.
        click(delete.getRightIconView());
        click(await(plan, ConfirmDialogFragment.class).requireView().findViewById(R.id.tvAccept));
        AppDriver.waitUntil(() -> find(plan, UpdateActionFragment.class) == null, 5_000);
        String actions = GoScreens.visits(server, 1002).get(0).get("TaskList").getAsString();
        // Only the deleted action leaves TaskList, and the other action remains.
        assertFalse(actions.contains("Kiểm tra tồn kho"));
        assertTrue(actions.contains("Thu hồi công nợ"));
    }

    @Test
    public void theViewModeListsTheActionsAndOpensOneForEditing() {
        Activity plan = GoScreens.openOwnPlan();
        PlanGoOnlineFragment visit = GoScreens.openVisit(plan, OnlineStatus.Wait_go_online, "Agency: Đại lý Hưng Thịnh");
        AppDriver.waitUntil(() -> visit.requireView().findViewById(R.id.btUpdateTask).isShown(), 5_000);
        // btUpdateTask opens the read-only view of the actions.
        click(visit.requireView().findViewById(R.id.btUpdateTask));
        PlanGoOnlineViewFragment view = await(plan, PlanGoOnlineViewFragment.class);
        View list = view.requireView().findViewById(R.id.rvData);
        assertNotNull(withText(list, "Kiểm tra tồn kho"));
        click(row(list, "Thu hồi công nợ"));
        UpdateActionFragment edit = await(plan, UpdateActionFragment.class);
        // Opened from the view, the edit screen shows Save but hides Done.
        assertTrue(edit.requireView().findViewById(R.id.tvSave).isShown());
        assertFalse(edit.requireView().findViewById(R.id.tvDone).isShown());
    }


    // Takes any Fragment so that both the add screen and the edit screen can use it.
    private static void type(Fragment screen, int field, String text) {
        ((EditText) screen.requireView().findViewById(field).findViewById(R.id.etExtEditText)).setText(text);
    }
}
