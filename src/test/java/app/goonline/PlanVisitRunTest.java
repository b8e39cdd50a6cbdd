/*
 * An end-to-end Robolectric run of the Go tab against a StubServer, with the FusedLocation shadows
 * standing in for Play services location. It creates a plan in a new activity and finds it again
 * in "Mine". It adds an agency from the customer picker, checks in once the GPS reports a
 * position, adds an action from the templates and ticks it, then waits until the server holds the
 * ticked state. Each step waits for the screen or the server state the previous step leads to,
 * because taps start asynchronous loads and fragment changes.
 */
package app.goonline;

import static app.goonline.GoScreens.await;
import static app.goonline.GoScreens.click;
import static app.goonline.GoScreens.find;
import static app.goonline.GoScreens.row;
import static app.goonline.GoScreens.tab;
import static app.goonline.GoScreens.text;
import static app.goonline.GoScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import app.enums.OnlineStatus;
import app.goonline.planroute.TemplateGoOnlineFragment;
import app.location.FusedLocation;
import app.plan.goonline.DetailGoOnlineFragment;
import app.plan.update.PlanGoOnlineFragment;
import app.routing.target.GoOnlinePlanFragment;
import app.select.dialog.MultiSelectDialog;
import app.select.dialog.WheelDateDialog;
import host.AppDriver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stub.server.StubServer;
import addplan.AddPlanFragment;
import vn.com.cyretro.binhdien.customview.texts.TextInputView;
import vn.com.cyretro.binhdien.staff.R;

/**
 * The Go tab's whole run: a new plan, an agency added to it, the check-in at the agency's
 * position, an action added and ticked, and the visit under "Visited".
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FusedLocation.Client.class, FusedLocation.Settings.class})
public class PlanVisitRunTest {
    // A new server for each test, so the plan created here does not carry over to other tests.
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
    public void newPlanAgencyCheckInActionVisited() {
        Activity main = AppDriver.signIn("sale01", "Sale@123");
        GoScreens.planList(main, 1);
        // The add button is looked for after the "Mine" page has shown rows, so the Go tab is
        // fully set up.
        click(find(main, GoOnlineFragment.class).requireView().findViewById(R.id.ivAdd));

        Activity form = AppDriver.followNextActivity(5_000);
        AddPlanFragment add = await(form, AddPlanFragment.class);
        ((TextInputView) add.requireView().findViewById(R.id.tivPlanName)).setContent("Kế hoạch ghé Minh Phát");
        // Both date fields take the same two steps: open the wheel dialog, then accept its preset
        // date with Done.
        for (int field : new int[]{R.id.tivFromDate, R.id.tivToDate}) {
            click(add.requireView().findViewById(field).findViewById(R.id.vVTIView));
            click(await(form, WheelDateDialog.class).requireView().findViewById(R.id.tvDone));
        }
        click(add.requireView().findViewById(R.id.tivArea).findViewById(R.id.vVTIView));
        MultiSelectDialog areas = await(form, MultiSelectDialog.class);
        click(row(areas.requireView().findViewById(R.id.rvMultiSelect), "Thành phố Cần Thơ"));
        click(areas.requireView().findViewById(R.id.tvDone));
        click(add.requireView().findViewById(R.id.tvNext));
        // The form's activity finishes only after the plan has been saved, so this wait marks the
        // save.
        AppDriver.waitUntil(form::isFinishing, 5_000);

        // planList is called again on each poll, so the "Mine" page is read afresh until the new
        // plan appears.
        AppDriver.waitUntil(() -> withText(GoScreens.planList(main, 1), "Kế hoạch ghé Minh Phát") != null, 5_000);
        click(row(GoScreens.planList(main, 1), "Kế hoạch ghé Minh Phát"));
        Activity plan = AppDriver.followNextActivity(5_000);
        DetailGoOnlineFragment detail = await(plan, DetailGoOnlineFragment.class);
        click(detail.requireView().findViewById(R.id.ivAdd));
        GoOnlinePlanFragment customers = await(plan, GoOnlinePlanFragment.class);
        AppDriver.waitUntil(() -> withText(customers.requireView(), "Đại lý Minh Phát") != null, 5_000);
        click(row(customers.requireView().findViewById(R.id.rvData), "Đại lý Minh Phát"));
        click(customers.requireView().findViewById(R.id.tvSave));
        // The picker closes after Save, so its absence means the agency was added to the plan.
        AppDriver.waitUntil(() -> find(plan, GoOnlinePlanFragment.class) == null, 5_000);

        AppDriver.waitUntil(() -> withText(detail.requireView(), "Agency: Đại lý Minh Phát") != null, 5_000);
        // Permission is granted before the visit opens, so the check-in can ask for location
        // without a prompt.
        GoScreens.allowLocation();
        click(row(tab(plan, OnlineStatus.Wait_go_online).requireView().findViewById(R.id.rvDataGoOnline), "Agency: Đại lý Minh Phát"));
        PlanGoOnlineFragment visit = await(plan, PlanGoOnlineFragment.class);
        AppDriver.waitUntil(() -> visit.requireView().findViewById(R.id.btCheckIn).isShown(), 5_000);
        click(visit.requireView().findViewById(R.id.btCheckIn));
        // The position is reported again on every poll, because a report made before the app
        // registers for updates reaches no listener; the wait ends at the "Checked in" toast.
        AppDriver.waitUntil(() -> {
            GoScreens.moveTo(10.0341, 105.7852);
            return "Checked in".equals(AppDriver.lastToast());
        }, 5_000);

        click(visit.requireView().findViewById(R.id.ivAdd));
        TemplateGoOnlineFragment templates = await(plan, TemplateGoOnlineFragment.class);
        AppDriver.waitUntil(() -> withText(templates.requireView(), "Kiểm tra tồn kho") != null, 5_000);
        click(row(templates.requireView().findViewById(R.id.rvData), "Kiểm tra tồn kho"));
        click(templates.requireView().findViewById(R.id.btnAdd));
        // The templates screen closing and the action appearing on the visit screen are both
        // needed before its row can be tapped.
        AppDriver.waitUntil(() -> find(plan, TemplateGoOnlineFragment.class) == null
                && withText(visit.requireView(), "Kiểm tra tồn kho") != null, 5_000);

        View action = row(visit.requireView().findViewById(R.id.rvData), "Kiểm tra tồn kho");
        click(action.findViewById(R.id.ivCheck));
        // The test waits until customer 1001's first visit on the server holds a TaskList with
        // "State":2, so the tick has been saved before the visit is left.
        AppDriver.waitUntil(() -> GoScreens.visits(server, 1001).get(0).get("TaskList").getAsString().contains("\"State\":2"), 5_000);
        click(visit.requireView().findViewById(R.id.ivBack));
        AppDriver.waitUntil(() -> find(plan, PlanGoOnlineFragment.class) == null, 5_000);
        // "1/1 done" means the visit's one action is done; the visit now appears under "Visited".
        AppDriver.waitUntil(() -> withText(tab(plan, OnlineStatus.Go_online).requireView(), "1/1 done") != null, 5_000);
        View visited = row(tab(plan, OnlineStatus.Go_online).requireView().findViewById(R.id.rvDataGoOnline), "1/1 done");
        assertEquals("Agency: Đại lý Minh Phát", text(visited, R.id.tvName));
        // The visit no longer appears under "To visit".
        assertNull(withText(tab(plan, OnlineStatus.Wait_go_online).requireView(), "Agency: Đại lý Minh Phát"));
    }
}
