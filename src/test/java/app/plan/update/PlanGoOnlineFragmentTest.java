/*
 * Exercises one visit screen of the user's own plan, with location shadows installed through
 * Config and location permission granted before each test. Each test opens the plan, opens a visit
 * by its row text, and taps a control. It then feeds a position through GoScreens.moveTo inside
 * the wait condition, so the position is pushed again on every poll until the screen reacts.
 * Results are checked on screen, through a dialog, a toast or a started intent. They are also
 * checked in the stub server's stored JSON, read through the visit and customer helpers at the
 * bottom.
 */
package app.plan.update;

import static app.goonline.GoScreens.await;
import static app.goonline.GoScreens.click;
import static app.goonline.GoScreens.find;
import static app.goonline.GoScreens.tab;
import static app.goonline.GoScreens.text;
import static app.goonline.GoScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.dialog.ConfirmDialogFragment;
import app.dialog.ConfirmV2DialogFragment;
import app.dialog.MessageDialogFragment;
import app.enums.OnlineStatus;
import app.goonline.GoScreens;
import app.location.FusedLocation;
import host.AppDriver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stub.server.StubServer;
import vn.com.cyretro.binhdien.screen.OtherActivity;
import vn.com.cyretro.binhdien.staff.R;

/**
 * Working one visit of one's own plan: the GPS check-in within the distance limit, the outlet's
 * position, directions, deleting the visit and opening the customer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FusedLocation.Client.class, FusedLocation.Settings.class})
public class PlanGoOnlineFragmentTest {
    // A new server is created for each test, because JUnit builds a fresh instance per test
    // method.
    private final StubServer server = new StubServer();

    @Before
    public void startServer() {
        server.start();
        // Granted right after the server starts and before any screen opens, so the check-in flows
        // can obtain a position.
        GoScreens.allowLocation();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void checkInIsRefusedBeyondTheDistanceLimitExceptAtAFarmer() {
        Activity plan = GoScreens.openOwnPlan();
        PlanGoOnlineFragment agency = GoScreens.openVisit(plan, OnlineStatus.Wait_go_online, "Agency: Đại lý Hưng Thịnh");
        // The check-in button only appears after the visit's data loads, so the test waits for it
        // before clicking.
        AppDriver.waitUntil(() -> agency.requireView().findViewById(R.id.btCheckIn).isShown(), 5_000);
        click(agency.requireView().findViewById(R.id.btCheckIn));
        // moveTo sits inside the condition so a fresh position is delivered on each poll, whenever
        // the screen starts listening.
        AppDriver.waitUntil(() -> {
            GoScreens.moveTo(10.0382, 105.7868);
            return find(plan, MessageDialogFragment.class) != null;
        }, 5_000);
        // From this point the agency visit is refused with the Too far away dialog, and its stored
        // visit for customer 1002 keeps IsCheckin at 0.
        assertEquals("Too far away", text(find(plan, MessageDialogFragment.class).requireView(), R.id.tvTitle));
        assertEquals(0, visit(1002).get("IsCheckin").getAsInt());
        click(find(plan, MessageDialogFragment.class).requireView().findViewById(R.id.tvOk));
        // Dismissing the dialog and going back returns to the plan before the next visit is
        // opened.
        click(agency.requireView().findViewById(R.id.ivBack));

        PlanGoOnlineFragment farmer = GoScreens.openVisit(plan, OnlineStatus.Wait_go_online, "Farmer: Nguyễn Văn Bình");
        AppDriver.waitUntil(() -> farmer.requireView().findViewById(R.id.btCheckIn).isShown(), 5_000);
        click(farmer.requireView().findViewById(R.id.btCheckIn));
        AppDriver.waitUntil(() -> {
            // The farmer visit checks in from this point and shows the Checked in toast.
            GoScreens.moveTo(10.0800, 105.8200);
            return "Checked in".equals(AppDriver.lastToast());
        }, 5_000);
        assertEquals(1, visit(1).get("IsCheckin").getAsInt());
        // The stored latitude is the reported 10.08, compared within 1e-9 because it comes back
        // from JSON as a double.
        assertEquals(10.08, visit(1).get("Latitude").getAsDouble(), 1e-9);
    }

    @Test
    public void anOutletWithoutAPositionGetsTheOneWhereTheUserChecksIn() {
        Activity plan = GoScreens.openOwnPlan();
        PlanGoOnlineFragment visit = GoScreens.openVisit(plan, OnlineStatus.Wait_go_online, "Agency: Cửa hàng Chị Lan");
        // This button label signals the save-position path, which is shown for an outlet with no
        // stored position.
        AppDriver.waitUntil(() -> "Save position and check in".equals(text(visit.requireView(), R.id.tvCheckIn)), 5_000);
        click(visit.requireView().findViewById(R.id.btCheckIn));
        AppDriver.waitUntil(() -> {
            GoScreens.moveTo(10.0015, 105.6820);
            return "Position updated".equals(AppDriver.lastToast());
        }, 5_000);
        // One click both marks the visit checked in and writes the reported point as the
        // customer's sale position.
        assertEquals(1, visit(1020).get("IsCheckin").getAsInt());
        JsonObject outlet = customer(1020);
        assertEquals(10.0015, outlet.get("SaleLatitude").getAsDouble(), 1e-9);
        assertEquals(105.682, outlet.get("SaleLongitude").getAsDouble(), 1e-9);
    }

    @Test
    public void theMenuUpdatesTheOutletsPositionAndDeletesTheVisit() {
        Activity plan = GoScreens.openOwnPlan();
        PlanGoOnlineFragment visit = GoScreens.openVisit(plan, OnlineStatus.Wait_go_online, "Agency: Đại lý Hưng Thịnh");
        AppDriver.waitUntil(() -> visit.requireView().findViewById(R.id.ivMore).isShown(), 5_000);
        click(visit.requireView().findViewById(R.id.ivMore));
        // The menu path asks for confirmation before it reads a position.
        GoScreens.pickFromPopup("Update the sale position");
        click(await(plan, ConfirmV2DialogFragment.class).requireView().findViewById(R.id.tvAccept));
        AppDriver.waitUntil(() -> {
            GoScreens.moveTo(10.0360, 105.7875);
            return "Position updated".equals(AppDriver.lastToast());
        }, 5_000);
        // The moved-to latitude 10.0360 is now stored as customer 1002's sale latitude.
        assertEquals(10.036, customer(1002).get("SaleLatitude").getAsDouble(), 1e-9);

        click(visit.requireView().findViewById(R.id.ivMore));
        GoScreens.pickFromPopup("Delete");
        click(await(plan, ConfirmDialogFragment.class).requireView().findViewById(R.id.tvAccept));
        // Deleting closes the visit screen. The toast and the now empty list of visits for
        // customer 1002 on the server confirm the deletion.
        AppDriver.waitUntil(() -> find(plan, PlanGoOnlineFragment.class) == null, 5_000);
        assertEquals("Task deleted", AppDriver.lastToast());
        assertTrue(GoScreens.visits(server, 1002).isEmpty());
        // The waiting tab reloads on its own, so the test waits for the deleted row to disappear.
        AppDriver.waitUntil(() -> withText(tab(plan, OnlineStatus.Wait_go_online).requireView(), "Agency: Đại lý Hưng Thịnh") == null, 5_000);
    }

    @Test
    public void directionsAndTheCustomerOpenFromTheVisit() {
        Activity plan = GoScreens.openOwnPlan();
        PlanGoOnlineFragment visit = GoScreens.openVisit(plan, OnlineStatus.Wait_go_online, "Agency: Đại lý Hưng Thịnh");
        AppDriver.waitUntil(() -> visit.requireView().findViewById(R.id.btDirection).isShown(), 5_000);
        click(visit.requireView().findViewById(R.id.btDirection));
        // Robolectric records started activities instead of launching them, so the intent is read
        // back from the application shadow.
        Intent maps = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        // The destination is given after daddr as latitude,longitude.
        assertEquals("http://maps.google.com/maps?daddr=10.0352,105.7868", maps.getDataString());

        click(visit.requireView().findViewById(R.id.tvViewDetail));
        Intent customer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The customer opens as AgencyDetailFragment, named by class in the extras for
        // OtherActivity to host.
        assertEquals(agency.detail.AgencyDetailFragment.class.getName(), customer.getStringExtra(OtherActivity.KEY_FRAGMENT_CLASS));
        // The agency is passed as a string argument that must contain its id, 1002.
        assertTrue(customer.getBundleExtra(OtherActivity.KEY_FRAGMENT_ARGUMENTS).getString("KEY_AGENCY").contains("1002"));
    }


    // Takes the first visit that GoScreens.visits returns for the customer id; an empty result
    // makes get(0) throw.
    private JsonObject visit(long customerId) {
        return GoScreens.visits(server, customerId).get(0);
    }

    // Parses the server's stored customers as a JSON array and returns the entry whose
    // TargetObjectID equals id.
    private JsonObject customer(long id) {
        for (com.google.gson.JsonElement item : JsonParser.parseString(server.data("plan", "customers")).getAsJsonArray()) {
            if (item.getAsJsonObject().get("TargetObjectID").getAsLong() == id) {
                return item.getAsJsonObject();
            }
        }
        // Throwing an AssertionError reports a missing customer as a test failure that names the
        // id.
        throw new AssertionError("no customer " + id);
    }
}
