package support.request.filter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.response.RequestSupportResponse;
import app.support.ui.WaitingRequestFragment;
import host.AppDriver;
import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView;
import vn.com.cyretro.binhdien.staff.R;

/**
 * Steps the support tests share: the Support tab as a signed-in user opens it, the requests each
 * status tab shows, and the fragments and views of the screens it leads to.
 */
public final class SupportSteps {
    private SupportSteps() {
    }

    /** Signs in, taps the Support tab and waits until the first status tab has loaded. */
    public static Activity openSupportTab(String user, String password) {
        Activity main = AppDriver.signIn(user, password);
        main.findViewById(R.id.fivSupport).performClick();
        AppDriver.waitUntil(() -> statusTab(main, 0) != null && statusTab(main, 0).getView() != null, 10_000);
        return main;
    }

    /** The status tab at index (0 pending, 1 processing, 2 in review, 3 done). */
    public static WaitingRequestFragment statusTab(Activity main, int index) {
        SupportRequestFragment screen = first((FragmentActivity) main, SupportRequestFragment.class);
        if (screen == null) {
            return null;
        }
        for (Fragment child : screen.getChildFragmentManager().getFragments()) {
            if (child instanceof WaitingRequestFragment && child.getTag() != null && child.getTag().endsWith(":" + index)) {
                return (WaitingRequestFragment) child;
            }
        }
        return null;
    }

    /** Taps the status tab at index, as a user switches tabs (a tab loads once it is shown). */
    public static void selectTab(Activity main, int index) {
        ((TabLayout) main.findViewById(R.id.tlStatusRequestSupport)).getTabAt(index).select();
    }

    /** The codes of the requests a status tab lists, in order. */
    @SuppressWarnings("unchecked")
    public static List<String> codes(Activity main, int index) {
        ExtRecyclerView<RequestSupportResponse, ?> list = statusTab(main, index).getView().findViewById(R.id.rvData);
        List<String> codes = new ArrayList<>();
        for (RequestSupportResponse item : list.getItems()) {
            if (item != null) {
                codes.add(item.supportManagementCode);
            }
        }
        return codes;
    }

    /** The request of the code as a status tab lists it. */
    @SuppressWarnings("unchecked")
    public static RequestSupportResponse request(Activity main, int index, String code) {
        ExtRecyclerView<RequestSupportResponse, ?> list = statusTab(main, index).getView().findViewById(R.id.rvData);
        for (RequestSupportResponse item : list.getItems()) {
            if (item != null && code.equals(item.supportManagementCode)) {
                return item;
            }
        }
        throw new AssertionError("tab " + index + " lists no " + code);
    }

    /** Waits until the status tab lists exactly these codes. */
    public static void waitForCodes(Activity main, int index, List<String> expected) {
        try {
            AppDriver.waitUntil(() -> codes(main, index).equals(expected), 10_000);
        } catch (AssertionError e) {
            throw new AssertionError("tab " + index + " lists " + codes(main, index) + ", expected " + expected);
        }
    }

    /** Taps the row of the request code in a status tab (laid out first so the row exists). */
    public static void tapRequest(Activity main, int index, String code) {
        RecyclerView rows = statusTab(main, index).getView().findViewById(R.id.rvRecyclerView);
        layOut(main);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView id = row.findViewById(R.id.tvId);
            if (id != null && id.getText().toString().equals("[" + code + "]")) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + code + " in tab " + index);
    }

    /** Measures and lays the window out at phone size, so lists bind their rows. */
    public static void layOut(Activity activity) {
        layOut(activity.getWindow().getDecorView());
    }

    /** Measures and lays out a window's root view at phone size. */
    public static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Clicks the view (or its nearest clickable parent) that shows the text. */
    public static void tapText(View root, String text) {
        View found = find(root, text);
        if (found == null) {
            throw new AssertionError("no view shows " + text + " in:\n" + texts(root));
        }
        while (!found.isClickable() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        found.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Waits for a dialog fragment of the type to show, lays its window out and returns the root of
     * that window.
     */
    public static <T extends androidx.fragment.app.DialogFragment> View dialog(Activity activity, Class<T> type) {
        AppDriver.waitUntil(() -> {
            T shown = first((FragmentActivity) activity, type);
            return shown != null && shown.getDialog() != null && shown.getView() != null;
        }, 10_000);
        View root = first((FragmentActivity) activity, type).requireDialog().getWindow().getDecorView();
        layOut(root);
        return root;
    }

    /** Taps the first picture of the image picker's grid. */
    public static void tapImage(View picker) {
        RecyclerView grid = picker.findViewById(R.id.rvImage).findViewById(R.id.rvRecyclerView);
        if (grid.getChildCount() == 0) {
            throw new AssertionError("the picker shows no picture");
        }
        grid.getChildAt(0).performClick();
    }


    /** The first added fragment of the type, searching child fragment managers too. */
    public static <T extends Fragment> T first(FragmentActivity activity, Class<T> type) {
        return first(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T first(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
            T child = first(fragment.getChildFragmentManager().getFragments(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The text of every TextView under view, for checks of what a screen shows. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
