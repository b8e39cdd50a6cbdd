package app.farmer;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import host.AppDriver;


import java.util.List;

import vn.com.cyretro.binhdien.customview.recycleviews.ExtRecyclerView;
import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;
import vn.com.cyretro.binhdien.staff.R;

/**
 * What the farmer tests do as a user: open the farmer list from the More tab, find a shown
 * screen, type into a form field, open a field's picker and tap a row of a list.
 */
public final class FarmerScreens {
    private FarmerScreens() {
    }

    /** Signs in, opens the More tab and taps its first row (Farmers); returns the list's screen. */
    public static Activity openFarmerList(String user, String password) {
        Activity main = AppDriver.signIn(user, password);
        main.findViewById(R.id.fivMore).performClick();
        RecyclerView[] menu = new RecyclerView[1];
        AppDriver.waitUntil(() -> (menu[0] = main.findViewById(R.id.rvMore)) != null && menu[0].getAdapter() != null
                && menu[0].getAdapter().getItemCount() > 0, 5000);
        tapRow(menu[0], 0);
        return AppDriver.followNextActivity(5000);
    }

    /** The farmer list's rows, once at least min of them are there. */
    public static ExtRecyclerView<?, ?> farmerRows(Activity list, int min) {
        ExtRecyclerView<?, ?> rows = list.findViewById(R.id.rvFarmer);
        AppDriver.waitUntil(() -> rows.getItemCount() >= min, 5000);
        return rows;
    }

    /** Types the search text into the list's search box and waits for the list to settle on count rows. */
    public static void search(Activity list, String text, int count) {
        View box = list.findViewById(R.id.svSearch);
        ((TextView) box.findViewById(R.id.etExtEditText)).setText(text);
        ExtRecyclerView<?, ?> rows = list.findViewById(R.id.rvFarmer);
        AppDriver.waitUntil(() -> rows.getItemCount() == count && rows.getItems().size() == count, 6000);
    }

    /** The shown fragment of that type in the activity (at any depth), once it has its view. */
    public static <T extends Fragment> T shown(Activity activity, Class<T> type) {
        Fragment[] found = new Fragment[1];
        AppDriver.waitUntil(() -> (found[0] = find(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), type)) != null
                && found[0].getView() != null, 5000);
        return type.cast(found[0]);
    }

    private static Fragment find(List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.isAdded() && !f.isRemoving()) {
                return f;
            }
            Fragment inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The form field of that id in the screen. */
    public static EditTextWithTitle field(Fragment screen, int id) {
        return screen.requireView().findViewById(id);
    }

    /** The text the field shows. */
    public static String text(Fragment screen, int id) {
        return field(screen, id).getEditText().getText().toString();
    }

    /** Types the text into the field as a user would. */
    public static void type(Fragment screen, int id, String text) {
        field(screen, id).getEditText().setText(text);
    }

    /** Taps the field's picker and returns the dialog it opens. */
    public static <T extends DialogFragment> T openPicker(Fragment screen, int id, Class<T> type) {
        field(screen, id).findViewById(R.id.vETWTCSelector).performClick();
        return shown(screen.requireActivity(), type);
    }

    /** Taps the view of that id in the dialog (its Done button ...) and lets the app run. */
    public static void tap(Fragment dialog, int id) {
        dialog.requireView().findViewById(id).performClick();
        AppDriver.waitUntil(() -> true, 100);
    }

    /** Lays the list out at phone size and taps the row at position. */
    public static void tapRow(RecyclerView rows, int position) {
        layOut(rows);
        rows.scrollToPosition(position);
        layOut(rows);
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position + " of " + rows.getAdapter().getItemCount());
        }
        holder.itemView.performClick();
        AppDriver.waitUntil(() -> true, 100);
    }

    /** Waits until the list (view id in the dialog) has a row showing text, and taps it. */
    public static void pick(Fragment dialog, int listId, String text) {
        View list = dialog.requireView().findViewById(listId);
        RecyclerView rows = list instanceof ExtRecyclerView ? ((ExtRecyclerView<?, ?>) list).getRecyclerView() : (RecyclerView) list;
        View[] row = new View[1];
        AppDriver.waitUntil(() -> (row[0] = rowShowing(rows, text)) != null, 5000);
        row[0].performClick();
        AppDriver.waitUntil(() -> true, 100);
    }

    private static View rowShowing(RecyclerView rows, String text) {
        if (rows.getAdapter() == null) {
            return null;
        }
        layOut(rows);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            layOut(rows);
            RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(i);
            if (holder != null && shows(holder.itemView, text)) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** Whether the view or one inside it shows the text. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Waits for a toast with that text. */
    public static void waitForToast(String text) {
        AppDriver.waitUntil(() -> text.equals(AppDriver.lastToast()), 5000);
    }

    private static void layOut(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
