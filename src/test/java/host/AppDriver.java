package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.base.SessionManager;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import vn.com.cyretro.binhdien.customview.texts.TextInputView;
import vn.com.cyretro.binhdien.screen.login.LoginActivity;
import vn.com.cyretro.binhdien.staff.R;

/**
 * Drives the app the way Android would under Robolectric: starts activities from the intents the
 * app sends, and runs the main looper while the app's background work (RxJava threads, the
 * server stand-in) finishes.
 */
public final class AppDriver {
    /** The activities started for the current test, and the test's application. */
    private static final List<Activity> started = new ArrayList<>();
    private static Application startedIn;
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    private AppDriver() {
    }

    /** Runs the main looper until the condition holds; fails after timeoutMs of real time. */
    public static void waitUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out after " + timeoutMs + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Rebuilds a started activity as a rotation does, and returns the new one. */
    public static Activity rebuild(Activity activity) {
        ActivityController<? extends Activity> controller = controllers.remove(activity);
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Activity rebuilt = controller.get();
        controllers.put(rebuilt, controller);
        started.add(rebuilt);
        return rebuilt;
    }

    /** Waits for the next activity the app starts, and starts it. */
    public static Activity followNextActivity(long timeoutMs) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, timeoutMs);
        return start(next[0]);
    }

    /** Creates, starts and resumes the activity an intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (startedIn != RuntimeEnvironment.getApplication()) {
                // A new test: Robolectric never destroys the earlier test's screens, so take them
                // off the shared EventBus before they hear this test's events.
                started.forEach(AppDriver::unsubscribe);
                started.clear();
                controllers.clear();
                startedIn = RuntimeEnvironment.getApplication();
                freshSession();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            Activity activity = controller.get();
            controllers.put(activity, controller);
            started.add(activity);
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Each test stands for a fresh start of the app, but the tests share one process: the request
     * runner's re-login state (its running re-login, the count of recent ones, whose decrements
     * Robolectric drops with the looper, and the queued requests) would carry over.
     */
    private static void freshSession() {
        try {
            SessionManager.pendingCalls.clear();
            for (String name : new String[] {"loginDisposable", "disposables"}) {
                Field field = SessionManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Disposable running = (Disposable) field.get(null);
                if (running != null) {
                    running.dispose();
                }
                field.set(null, name.equals("disposables") ? new CompositeDisposable() : null);
            }
            Field retryCount = SessionManager.class.getDeclaredField("retryCount");
            retryCount.setAccessible(true);
            retryCount.setInt(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void unsubscribe(Object screen) {
        if (EventBus.getDefault().isRegistered(screen)) {
            EventBus.getDefault().unregister(screen);
        }
        List<Fragment> fragments = new ArrayList<>();
        if (screen instanceof FragmentActivity) {
            fragments.addAll(((FragmentActivity) screen).getSupportFragmentManager().getFragments());
        } else if (screen instanceof Fragment && ((Fragment) screen).getHost() != null) {
            fragments.addAll(((Fragment) screen).getChildFragmentManager().getFragments());
        }
        fragments.forEach(AppDriver::unsubscribe);
    }

    /** The message of the last toast the app showed (its CustomToast view), or null. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        TextView message = view == null ? null : view.findViewById(R.id.tvCustomToastMessage);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The fragments the activity shows, outermost first, as class names. */
    public static String shownFragments(Activity activity) {
        StringBuilder names = new StringBuilder();
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f.isAdded() && !f.isHidden()) {
                    names.append(names.length() > 0 ? ", " : "").append(f.getClass().getName());
                }
            }
        }
        return names.toString();
    }

    /**
     * Signs in through the login screen as a user would (the server stand-in must be running) and
     * returns the main screen that the sign-in opens.
     */
    public static Activity signIn(String user, String password) {
        Activity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((TextInputView) login.findViewById(R.id.tivEmail)).setContent(user);
        ((TextInputView) login.findViewById(R.id.tivPassword)).setContent(password);
        login.findViewById(R.id.btnLogin).performClick();
        return followNextActivity(15_000);
    }

    /**
     * The row view at position of a list (a RecyclerView, or a view that holds one such as
     * ExtRecyclerView), after laying the window out at phone size so that the list has its rows.
     */
    public static View row(Activity activity, int listId, int position) {
        return row(activity.findViewById(listId), position);
    }

    /** The row view at position of the list (or of the RecyclerView within it), laid out as above. */
    public static View row(View list, int position) {
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = recyclerIn(list).findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position + " in " + list.getResources().getResourceEntryName(list.getId()));
        }
        return holder.itemView;
    }

    /** The RecyclerView that is the view or lies within it, or null. */
    public static RecyclerView recyclerIn(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = recyclerIn(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays the window out at phone size and writes it as a PNG. */
    public static File screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
