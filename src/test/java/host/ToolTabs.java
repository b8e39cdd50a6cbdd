package host;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.agency.AgencyListFragment;
import vn.com.cyretro.binhdien.customview.searchview.SearchView;
import vn.com.cyretro.binhdien.staff.R;

/**
 * The way to an agency's or a farmer's Tools tab as a user goes (sign in, the Agency tab or the
 * More tab's farmer list, search, open the row, the Tools tab), and what the tool tests do on the
 * screens it opens: wait for a fragment, read and tap rows by their text.
 */
public final class ToolTabs {
    private ToolTabs() {
    }

    /**
     * Signs in as sale01, finds the agency by name on the Agency tab, opens it and its Tools tab,
     * and waits until the tab has the agency the server sent. Returns the detail's activity.
     */
    public static Activity openAgencyTools(String name) {
        Activity main = AppDriver.signIn("sale01", "Sale@123");
        main.findViewById(R.id.fivAgency).performClick();
        AgencyListFragment list = waitFor(main, AgencyListFragment.class);
        ((SearchView) list.requireView().findViewById(R.id.svSearch)).setText(name);
        AppDriver.waitUntil(() -> tapRow(list.requireView(), name), 10_000);
        Activity detail = AppDriver.followNextActivity(10_000);
        ((TabLayout) detail.findViewById(R.id.tlAgencyDetail)).getTabAt(1).select();
        app.agency.detail2.AgencyDetailFragment tools = waitFor(detail, app.agency.detail2.AgencyDetailFragment.class);
        AppDriver.waitUntil(() -> tools.agency != null, 10_000);
        return detail;
    }

    /**
     * Signs in as sale01, opens the farmer list from the More tab's first item, finds the farmer by
     * name, opens it and its Tools tab, and waits until the tab has the farmer the server sent.
     * Returns the detail's activity.
     */
    public static Activity openFarmerTools(String name) {
        Activity main = AppDriver.signIn("sale01", "Sale@123");
        main.findViewById(R.id.fivMore).performClick();
        RecyclerView[] menu = new RecyclerView[1];
        AppDriver.waitUntil(() -> (menu[0] = main.findViewById(R.id.rvMore)) != null && menu[0].getChildCount() > 0, 10_000);
        menu[0].getChildAt(0).performClick();
        Activity farmers = AppDriver.followNextActivity(10_000);
        app.farmer.list.FarmerFragment list = waitFor(farmers, app.farmer.list.FarmerFragment.class);
        ((SearchView) list.requireView().findViewById(R.id.svSearch)).setText(name);
        AppDriver.waitUntil(() -> tapRow(list.requireView(), name), 10_000);
        Activity detail = AppDriver.followNextActivity(10_000);
        ((TabLayout) detail.findViewById(R.id.tlFarmerDetail)).getTabAt(1).select();
        app.farmer.tools.FarmerDetailToolsFragment tools = waitFor(detail, app.farmer.tools.FarmerDetailToolsFragment.class);
        AppDriver.waitUntil(() -> tools.farmer != null, 10_000);
        return detail;
    }

    /** Taps the tool row (a view of the Tools tab) and waits until a fragment of the type shows. */
    public static <T extends Fragment> T open(Activity activity, int row, Class<T> type) {
        View view = activity.findViewById(row);
        if (view == null || !view.isShown()) {
            throw new AssertionError("the tool row is not shown");
        }
        view.performClick();
        return waitFor(activity, type);
    }

    /** Waits until a fragment of the type shows (in the activity or in any fragment in it). */
    public static <T extends Fragment> T waitFor(Activity activity, Class<T> type) {
        Object[] found = new Object[1];
        AppDriver.waitUntil(() -> (found[0] = find(((FragmentActivity) activity).getSupportFragmentManager(), type)) != null, 10_000);
        return type.cast(found[0]);
    }

    private static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.getView() != null && !f.isRemoving()) {
                return f;
            }
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Taps the first list row under root that shows the text; false when no row shows it. */
    public static boolean tapRow(View root, String text) {
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
                    list.getChildAt(i).performClick();
                    return true;
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (tapRow(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether a shown text view under the view has exactly this text. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the shown text view under root that has exactly this text; false when there is none. */
    public static boolean tapText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (tapText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Lays the scroll view out at phone size and scrolls it to its end, as a user's swipe would. */
    public static void scrollToEnd(NestedScrollView scroll) {
        scroll.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 1080, 1920);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight());
    }

    /** The text of the view with that id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
