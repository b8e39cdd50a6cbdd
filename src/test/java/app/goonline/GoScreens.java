package app.goonline;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import app.enums.OnlineStatus;
import app.plan.goonline.DetailGoOnlineFragment;
import app.plan.update.PlanGoOnlineFragment;
import host.AppDriver;
import stub.server.StubServer;
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView;
import vn.com.cyretro.binhdien.staff.R;

/**
 * What the Go tab's tests share: the way from the Go tab to a plan and a visit, finding the
 * fragment of a class among the shown ones (also the pages and dialogs inside them), the row of a
 * list that shows a text, taps, toasts, the device's position, and the visits the server holds.
 */
public final class GoScreens {
    private GoScreens() {
    }

    /** The last added, shown fragment of that class in the activity or inside its fragments. */
    public static <T extends Fragment> T find(Activity activity, Class<T> type) {
        T found = null;
        for (Fragment f : all(activity)) {
            if (type.isInstance(f) && f.isAdded() && !f.isHidden() && f.getView() != null) {
                found = type.cast(f);
            }
        }
        return found;
    }

    /** Runs the looper until a fragment of that class shows, and returns it. */
    public static <T extends Fragment> T await(Activity activity, Class<T> type) {
        AppDriver.waitUntil(() -> find(activity, type) != null, 10_000);
        return find(activity, type);
    }

    private static List<Fragment> all(Activity activity) {
        List<Fragment> all = new ArrayList<>();
        collect(((FragmentActivity) activity).getSupportFragmentManager(), all);
        return all;
    }

    private static void collect(FragmentManager manager, List<Fragment> into) {
        for (Fragment f : manager.getFragments()) {
            into.add(f);
            if (f.isAdded()) {
                collect(f.getChildFragmentManager(), into);
            }
        }
    }

    /** Clicks the view as a user would, after the click debounce of an earlier click has passed. */
    public static void click(View view) {
        assertNotNull(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** The row of the list (an ExtRecyclerView or a RecyclerView) that shows the text. */
    public static View row(View list, String text) {
        ViewGroup recycler = list instanceof ExtRecyclerView ? ((ExtRecyclerView<?, ?>) list).getRecyclerView() : (ViewGroup) list;
        layout(recycler);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (search(recycler.getChildAt(i), text) != null) {
                return recycler.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The first view under root whose text is the given one (after laying out its window). */
    public static View withText(View root, String text) {
        layout(root);
        return search(root, text);
    }

    /** Lays the view's window out at phone size, as a frame would, so lists bind their rows. */
    private static void layout(View view) {
        View window = view.getRootView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
    }

    private static View search(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = search(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the TextView id inside view. */
    public static String text(View view, int id) {
        TextView text = view.findViewById(id);
        assertNotNull(text);
        return text.getText().toString();
    }


    /** Signs in as sale01 and opens the detail of a plan of theirs that has visits. */
    public static Activity openOwnPlan() {
        return openPlan(AppDriver.signIn("sale01", "Sale@123"), "Kế hoạch tuần 51 - Ninh Kiều");
    }

    /** Taps the entry of the popup menu (SingleSelectPopup) that shows now. */
    public static void pickFromPopup(String text) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        click(row(popup.getContentView().findViewById(R.id.rvSelect), text));
    }

    /** Shows the Go tab's page (0 "All", 1 "Mine"), as a tap on its tab does, and returns its list once it shows rows. */
    public static View planList(Activity main, int page) {
        GoOnlineFragment go = await(main, GoOnlineFragment.class);
        ViewPager pager = go.requireView().findViewById(R.id.viewPager);
        pager.setCurrentItem(page);
        AppDriver.waitUntil(() -> pager.getChildCount() > page
                && ((ExtRecyclerView<?, ?>) pager.getChildAt(page).findViewById(R.id.rvData)).getItemCount() > 1, 10_000);
        return pager.getChildAt(page).findViewById(R.id.rvData);
    }

    /** Taps the plan in the "All" list of the Go tab and returns the plan's screen once its visits show. */
    public static Activity openPlan(Activity main, String name) {
        click(row(planList(main, 0), name));
        Activity plan = AppDriver.followNextActivity(5_000);
        await(plan, DetailGoOnlineFragment.class);
        AppDriver.waitUntil(() -> tab(plan, OnlineStatus.Wait_go_online).goOnlineTasks != null
                || tab(plan, OnlineStatus.Go_online).goOnlineTasks != null, 5_000);
        return plan;
    }

    /** The plan's tab of that status ("To visit" or "Visited"). */
    public static app.status.goonline.list.GoOnlineFragment tab(Activity plan, OnlineStatus status) {
        for (Fragment f : all(plan)) {
            if (f instanceof app.status.goonline.list.GoOnlineFragment && ((app.status.goonline.list.GoOnlineFragment) f).status == status) {
                return (app.status.goonline.list.GoOnlineFragment) f;
            }
        }
        throw new AssertionError("no tab " + status);
    }

    /** Taps the visit (its row text, e.g. "Agency: name") in the plan's tab and returns the visit's screen. */
    public static PlanGoOnlineFragment openVisit(Activity plan, OnlineStatus status, String name) {
        click(row(tab(plan, status).requireView().findViewById(R.id.rvDataGoOnline), name));
        return await(plan, PlanGoOnlineFragment.class);
    }

    /** Lets the app find location permission granted, as after the user allowed it. */
    public static void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The device's GPS reports this position (through Robolectric's ShadowLocationManager). */
    public static void moveTo(double latitude, double longitude) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
    }

    /**
     * The visits of the customer with that id as the server holds them now ("routingTasks" of
     * seed-plan.json: RoutingTask shape plus PlanID and Type).
     */
    public static List<JsonObject> visits(StubServer server, long customerId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : JsonParser.parseString(server.data("plan", "routingTasks")).getAsJsonArray()) {
            JsonObject visit = item.getAsJsonObject();
            if (visit.has("TargetObjectID") && visit.get("TargetObjectID").getAsLong() == customerId) {
                found.add(visit);
            }
        }
        return found;
    }
}
