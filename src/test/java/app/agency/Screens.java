package app.agency;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import host.AppDriver;

/** What the agency tests do as a user: find the shown fragment of a kind, tap a list row by its text. */
final class Screens {
    private Screens() {
    }

    /** Waits until a fragment of the type shows (in the activity or any fragment inside it) and returns it. */
    static <T extends Fragment> T waitFor(Activity activity, Class<T> type) {
        Object[] found = new Object[1];
        AppDriver.waitUntil(() -> (found[0] = find(((FragmentActivity) activity).getSupportFragmentManager(), type)) != null, 10_000);
        return type.cast(found[0]);
    }

    /** The newest shown fragment of the type (a dialog only while it shows), searching inner fragments too. */
    private static Fragment find(FragmentManager manager, Class<?> type) {
        Fragment found = null;
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.getView() != null && !f.isRemoving()
                    && !(f instanceof DialogFragment && (((DialogFragment) f).getDialog() == null || !((DialogFragment) f).getDialog().isShowing()))) {
                found = f;
            }
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                found = inner;
            }
        }
        return found;
    }

    /** Taps the row of a list under root that shows the text; false when no row shows it. */
    static boolean tapRow(View root, String text) {
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (shows(row, text)) {
                    row.performClick();
                    return true;
                }
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tapRow(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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

    /** Waits until a row showing the text is there, then taps it. */
    static void waitAndTap(Fragment fragment, String text) {
        try {
            AppDriver.waitUntil(() -> fragment.getView() != null && tapRow(fragment.getView(), text), 10_000);
        } catch (AssertionError e) {
            throw new AssertionError("no row \"" + text + "\" in " + dump(fragment.getView()), e);
        }
    }

    /** The texts and lists under view, for failure messages. */
    static String dump(View view) {
        if (view instanceof TextView) {
            return "\"" + ((TextView) view).getText() + "\"";
        }
        StringBuilder out = new StringBuilder(view == null ? "null" : view.getClass().getSimpleName() + (view.isShown() ? "" : "(hidden)"));
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            out.append('[');
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(i > 0 ? ", " : "").append(dump(((ViewGroup) view).getChildAt(i)));
            }
            out.append(']');
        }
        return out.toString();
    }
}
