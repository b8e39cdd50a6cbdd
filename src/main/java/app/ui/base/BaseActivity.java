/*
 * Base for the app's screens: it builds the fragment navigator, permission helper and
 * touch-to-hide-keyboard setup in onCreate, applies the saved language before the context is
 * attached, and tears these down in onDestroy. The static fragment helpers resolve a
 * FragmentManager through the navigator, preferring its current fragment's child manager and
 * falling back to the activity's support manager, then add, replace or show fragments in one
 * transaction. Loading, toasts and delayed actions share per-activity state: one progress dialog,
 * the last toast and a CompositeDisposable. That CompositeDisposable collects every delayed or
 * permission subscription so onDestroy cancels them together.
 */
package app.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.base.MvpView;
import app.enums.ToastType;
import app.util.AppUtilsKt;
import app.utils.AppUtils;
import app.utils.CallbackConsumer;
import app.utils.FragmentNavigator;
import app.ui.message.CustomToast;
import app.select.dialog.CustomProgressDialog;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import androidx.fragment.app.Fragment;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BaseActivity extends AppCompatActivity implements MvpView {
    /**
     * Created in onCreate and read by requestPermissions, which throws an uninitialized-property
     * exception if it is still unset.
     */
    public RxPermissions rxPermissions;
    /**
     * Created in onCreate; every reader checks it and throws an uninitialized-property exception
     * when it is null, so it must not be read before onCreate has set it.
     */
    public FragmentNavigator navigator;
    /**
     * Created lazily by the first setLoading call and then reused; hideLoading dismisses it but
     * keeps the instance.
     */
    public CustomProgressDialog progressDialog;
    /**
     * Holds the most recent toast so showToast can cancel it before showing the next one.
     */
    public CustomToast toast;


    /**
     * addFragment and replaceFragment do nothing when this returns zero or less; showFragment does
     * not consult it.
     */
    public abstract int getContainerId();

    /**
     * Subscriptions from delayAction and requestPermissions are added here and all disposed in
     * onDestroy.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();


    public final FragmentNavigator getNavigator() {
        FragmentNavigator fragmentNavigator = this.navigator;
        if (fragmentNavigator != null) {
            return fragmentNavigator;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
    }

    /**
     * When false, setupRootView skips the touch-to-hide-keyboard setup.
     */
    public boolean flagEnabled = true;
    public boolean isFlagEnabled() {
        return this.flagEnabled;
    }

    /**
     * A null id clears the window flag that a non-null id adds; a non-null id also sets the
     * background drawable and a status bar colour of 0, which is fully transparent since its alpha
     * byte is zero.
     */
    public final void setWindowBackground(Integer resourceId) {
        if (resourceId != null) {
            getWindow().addFlags(-2147483648);
            getWindow().setBackgroundDrawableResource(resourceId.intValue());
            Window window = getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "window");
            window.setStatusBarColor(0);
        } else {
            getWindow().clearFlags(-2147483648);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing first cancels pending delayed actions and permission callbacks so none runs
        // against a destroyed activity.
        this.disposables.dispose();
        // Dismisses the loading dialog, which would otherwise outlive the activity window.
        hideLoading();
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        FragmentNavigator fragmentNavigator = this.navigator;
        if (fragmentNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
        // Clearing both weak references and nulling the fields leaves the navigator holding no
        // path to this activity or its fragment after destruction.
        WeakReference<BaseActivity> activityReference = fragmentNavigator.activityReference;
        if (activityReference != null) {
            activityReference.clear();
        }
        WeakReference<Fragment> fragmentReference = fragmentNavigator.fragmentReference;
        if (fragmentReference != null) {
            fragmentReference.clear();
        }
        fragmentNavigator.activityReference = null;
        fragmentNavigator.fragmentReference = null;
    }

    /**
     * Adds the fragment to the container. Bits of {@code mask} select the defaults:
     * 2 for addToBackStack (true), 4 for animation (1), 8 for tag (the class name).
     */
    public static void addFragment(BaseActivity activity, Fragment fragment, boolean addToBackStack, int animation, String tag, int mask, Object marker) {
        // Each set bit replaces the passed value with its default. For example mask 6 (2 | 4)
        // forces addToBackStack to true and animation to 1 but keeps the caller's tag.
        if ((mask & 2) != 0) {
            addToBackStack = true;
        }
        if ((mask & 4) != 0) {
            animation = 1;
        }
        if ((mask & 8) != 0) {
            tag = fragment.getClass().getName();
            Intrinsics.checkNotNullExpressionValue(tag, "fragment.javaClass.name");
        }
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // A container id of zero or less makes the whole call a no-op, so activities without a
        // fragment container can inherit safely.
        if (activity.getContainerId() > 0) {
            FragmentNavigator fragmentNavigator = activity.navigator;
            if (fragmentNavigator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
            }
            int containerId = activity.getContainerId();
            FragmentManager manager = null;
            // The navigator's current fragment wins, so the fragment is added inside that
            // fragment's child manager; only without one is the activity's support manager used,
            // and if neither exists nothing is committed.
            Fragment parent = fragmentNavigator.getFragment();
            FragmentManager childManager;
            if (parent != null && (childManager = parent.getChildFragmentManager()) != null) {
                manager = childManager;
            } else {
                FragmentActivity hostActivity = fragmentNavigator.getActivity();
                if (hostActivity != null) {
                    manager = hostActivity.getSupportFragmentManager();
                }
            }
            if (manager != null) {
                FragmentTransaction transaction = manager.beginTransaction();
                // The animation has to be set on the transaction before add, so it applies to this
                // operation.
                fragmentNavigator.setAnimation(transaction, animation);
                transaction.add(containerId, fragment, tag);
                if (addToBackStack) {
                    // The back stack entry is named after the fragment class, not the tag, so a
                    // custom tag does not change the entry's name.
                    transaction.addToBackStack(fragment.getClass().getName());
                }
                transaction.commit();
            }
        }
    }

    /**
     * The name the screens call addFragment by (the Kotlin default-argument form); same arguments.
     */
    public static void addFragment$default(BaseActivity activity, Fragment fragment, boolean addToBackStack, int animation, String tag, int mask, Object marker) {
        addFragment(activity, fragment, addToBackStack, animation, tag, mask, marker);
    }

    /**
     * Clears the back stack and replaces the container's content. Bits of {@code mask} select the defaults:
     * 2 for addToBackStack (false), 4 for animation (1), 8 for tag (the class name).
     */
    public static void replaceFragment(BaseActivity activity, Fragment fragment, boolean addToBackStack, int animation, String tag, int mask, Object marker) {
        if ((mask & 2) != 0) {
            addToBackStack = false;
        }
        if ((mask & 4) != 0) {
            animation = 1;
        }
        if ((mask & 8) != 0) {
            tag = fragment.getClass().getName();
            Intrinsics.checkNotNullExpressionValue(tag, "fragment.javaClass.name");
        }
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Same guard as addFragment: without a positive container id nothing is replaced and the
        // back stack is left alone.
        if (activity.getContainerId() > 0) {
            FragmentNavigator fragmentNavigator = activity.navigator;
            if (fragmentNavigator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
            }
            int containerId = activity.getContainerId();
            Fragment parent = fragmentNavigator.getFragment();
            FragmentManager manager;
            // The manager is chosen with the same precedence as addFragment: the current
            // fragment's child manager, then the activity's support manager.
            if (parent == null || (manager = parent.getChildFragmentManager()) == null) {
                FragmentActivity hostActivity = fragmentNavigator.getActivity();
                if (hostActivity != null) {
                    manager = hostActivity.getSupportFragmentManager();
                } else {
                    manager = null;
                }
            }
            if (manager != null) {
                FragmentTransaction transaction = manager.beginTransaction();
                fragmentNavigator.setAnimation(transaction, animation);
                Fragment currentParent = fragmentNavigator.getFragment();
                FragmentManager popManager;
                // The manager to pop is resolved again the same way, so it is normally the manager
                // whose transaction was just begun.
                if (currentParent == null || (popManager = currentParent.getChildFragmentManager()) == null) {
                    FragmentActivity hostActivity = fragmentNavigator.getActivity();
                    if (hostActivity != null) {
                        popManager = hostActivity.getSupportFragmentManager();
                    } else {
                        popManager = null;
                    }
                }
                // Pop the whole back stack while the flag is raised
                AppUtils.isClearingBackStack = true;
                if (popManager != null) {
                    // A null name with the inclusive flag pops every entry, and the immediate form
                    // finishes before the replace is committed, so the new fragment starts on an
                    // empty stack.
                    popManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
                AppUtils.isClearingBackStack = false;
                if (containerId == 0) {
                    throw new IllegalArgumentException("Must use non-zero containerViewId");
                }
                transaction.replace(containerId, fragment, tag);
                if (addToBackStack) {
                    transaction.addToBackStack(fragment.getClass().getName());
                }
                transaction.commit();
            }
        }
    }

    /**
     * The name the screens call replaceFragment by (the Kotlin default-argument form); same
     * arguments.
     */
    public static void replaceFragment$default(BaseActivity activity, Fragment fragment, boolean addToBackStack, int animation, String tag, int mask, Object marker) {
        replaceFragment(activity, fragment, addToBackStack, animation, tag, mask, marker);
    }

    /**
     * Replaces the container's content with the fragment, with the defaults: no back stack entry,
     * animation 1, tagged by its class name.
     */
    public final void replaceFragment(Fragment fragment) {
        // Mask 14 is 2 | 4 | 8, so the passed false, 0 and null are all replaced: addToBackStack
        // false, animation 1, tag the fragment's class name.
        replaceFragment(this, fragment, false, 0, null, 14, null);
    }

    /**
     * Hides the other fragments and shows the one with this tag, adding it to the main container when needed.
     * Bits of {@code mask} select the defaults: 2 for addToBackStack (false), 4 for animation (0), 8 for tag (the class name).
     */
    public static void showFragment(BaseActivity activity, Fragment fragment, boolean addToBackStack, int animation, String tag, int mask, Object marker) {
        // Unlike add and replace, the animation default here is 0.
        if ((mask & 2) != 0) {
            addToBackStack = false;
        }
        if ((mask & 4) != 0) {
            animation = 0;
        }
        if ((mask & 8) != 0) {
            tag = fragment.getClass().getName();
            Intrinsics.checkNotNullExpressionValue(tag, "fragment.javaClass.name");
        }
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // No container-id check here; the target container is the fixed flMainActivity id further
        // down.
        FragmentNavigator fragmentNavigator = activity.navigator;
        if (fragmentNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
        FragmentManager manager = null;
        Fragment parent = fragmentNavigator.getFragment();
        FragmentManager childManager;
        if (parent != null && (childManager = parent.getChildFragmentManager()) != null) {
            manager = childManager;
        } else {
            FragmentActivity hostActivity = fragmentNavigator.getActivity();
            if (hostActivity != null) {
                manager = hostActivity.getSupportFragmentManager();
            }
        }
        if (manager != null) {
            FragmentTransaction transaction = manager.beginTransaction();
            fragmentNavigator.setAnimation(transaction, animation);
            Iterable fragments = manager.getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, "fm.fragments");
            // Every visible fragment in the manager whose class name differs from the tag is
            // hidden; with the default class-name tag, visible fragments of the same class stay
            // visible.
            for (Fragment other : (Iterable<Fragment>) fragments) {
                if (other != null && !other.isHidden() && !Intrinsics.areEqual(other.getClass().getName(), tag)) {
                    FragmentManager otherManager = other.getParentFragmentManager();
                    // Hiding a fragment that belongs to a different manager throws instead of
                    // being queued on this transaction.
                    if (otherManager != null && otherManager != manager) {
                        throw new IllegalStateException(new StringBuilder("Cannot hide Fragment attached to a different FragmentManager. Fragment ")
                                .append(other.toString()).append(" is already attached to a FragmentManager.").toString());
                    }
                    transaction.hide(other);
                }
            }
            Fragment existing = manager.findFragmentByTag(tag);
            // An already added fragment with this tag is only shown again when no back stack entry
            // is wanted; otherwise, including when addToBackStack is true, the passed instance is
            // added to flMainActivity.
            if (existing != null && existing.isAdded() && !addToBackStack) {
                FragmentManager existingManager = existing.getParentFragmentManager();
                if (existingManager != null && existingManager != manager) {
                    throw new IllegalStateException(new StringBuilder("Cannot show Fragment attached to a different FragmentManager. Fragment ")
                            .append(existing.toString()).append(" is already attached to a FragmentManager.").toString());
                }
                transaction.show(existing);
            } else {
                transaction.add(R.id.flMainActivity, fragment, tag);
            }
            if (addToBackStack) {
                transaction.addToBackStack(fragment.getClass().getName());
            }
            transaction.commit();
        }
    }

    /**
     * Works in two passes: the first picks system UI visibility bits and the primary status bar
     * colour from darkBackground, the second sets or clears the draw-behind bit from
     * drawBehindStatusBar. Each pass catches and logs its own failure, so one failing does not
     * stop the other.
     */
    public final void setStatusBarStyle(boolean darkBackground, boolean drawBehindStatusBar) {
        if (darkBackground) {
            try {
                if (Build.VERSION.SDK_INT >= 23) {
                    Intrinsics.checkNotNullExpressionValue(getWindow(), "window");
                    View decorView2 = getWindow().getDecorView();
                    Intrinsics.checkNotNullExpressionValue(decorView2, "window.decorView");
                    // The dark branch sets 256 alone; the light branch below sets 8448, which is
                    // 256 plus 8192, so the two differ only in that extra bit.
                    decorView2.setSystemUiVisibility(256);
                    Intrinsics.checkNotNullExpressionValue(getWindow(), "window");
                    getWindow().setStatusBarColor(AppUtilsKt.getColorAt(this, R.color.colorPrimary));
                } else {
                    // Below API 23 neither visibility value is applied; the status bar is made
                    // translucent instead.
                    setTranslucentStatusBar(true);
                }
            } catch (Exception e2) {
                Intrinsics.checkNotNullParameter(e2, "e");
                try {
                    e2.printStackTrace();
                    String message = e2.getMessage();
                    if (message == null) {
                        message = "";
                    }
                    Log.e("Error", message);
                } catch (Exception e3) {
                    String message2 = e3.getMessage();
                    if (message2 == null) {
                        message2 = "";
                    }
                    Log.e("Error Exception", message2);
                }
            }
        } else {
            try {
                if (Build.VERSION.SDK_INT >= 23) {
                    Intrinsics.checkNotNullExpressionValue(getWindow(), "window");
                    View decorView3 = getWindow().getDecorView();
                    Intrinsics.checkNotNullExpressionValue(decorView3, "window.decorView");
                    decorView3.setSystemUiVisibility(8448);
                    Intrinsics.checkNotNullExpressionValue(getWindow(), "window");
                    getWindow().setStatusBarColor(AppUtilsKt.getColorAt(this, R.color.colorPrimary));
                } else {
                    setTranslucentStatusBar(true);
                }
            } catch (Exception e4) {
                Intrinsics.checkNotNullParameter(e4, "e");
                try {
                    e4.printStackTrace();
                    String message3 = e4.getMessage();
                    if (message3 == null) {
                        message3 = "";
                    }
                    Log.e("Error", message3);
                } catch (Exception e5) {
                    String message4 = e5.getMessage();
                    if (message4 == null) {
                        message4 = "";
                    }
                    Log.e("Error Exception", message4);
                }
            }
        }
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                if (drawBehindStatusBar) {
                    Intrinsics.checkNotNullExpressionValue(getWindow(), "window");
                    View decorView = getWindow().getDecorView();
                    Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
                    // ORing in 1024 keeps the bits set by the first pass; the status bar colour 0
                    // is fully transparent so content drawn behind it shows through.
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 1024);
                    Window window = getWindow();
                    Intrinsics.checkNotNullExpressionValue(window, "window");
                    window.setStatusBarColor(0);
                } else {
                    Intrinsics.checkNotNullExpressionValue(getWindow(), "window");
                    View decorView = getWindow().getDecorView();
                    Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
                    // -1025 is the bitwise complement of 1024, so the AND clears only that bit and
                    // keeps the rest.
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -1025);
                }
            } else {
                // Below API 23 drawing behind the status bar is done with the translucent flag
                // instead of visibility bits.
                setTranslucentStatusBar(drawBehindStatusBar);
            }
        } catch (Exception e6) {
            Intrinsics.checkNotNullParameter(e6, "e");
            try {
                e6.printStackTrace();
                String message5 = e6.getMessage();
                if (message5 == null) {
                    message5 = "";
                }
                Log.e("Error", message5);
            } catch (Exception e7) {
                String message6 = e7.getMessage();
                if (message6 == null) {
                    message6 = "";
                }
                Log.e("Error Exception", message6);
            }
        }
    }

    @Override
    public void showWarning(CharSequence message, int length) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Warning, error, success and plain messages all route through showToast and differ only
        // in the ToastType passed.
        showToast(message, ToastType.WARNING, length);
    }

    /**
     * Needs the content view in place, which is why onCreate calls it after setContentView; a
     * missing content or root view just skips the setup.
     */
    public final void setupRootView() {
        try {
            if (isFlagEnabled()) {
                View view = findViewById(android.R.id.content);
                if (view != null) {
                    View view2 = view.getRootView();
                    if (view2 != null) {
                        // Passes the whole root view so touches anywhere in the window reach the
                        // keyboard-hiding setup.
                        AppUtils.INSTANCE.setupTouchToHideKeyboard(this, view2, null);
                    }
                }
            }
        } catch (Exception e2) {
            Intrinsics.checkNotNullParameter(e2, "e");
            try {
                e2.printStackTrace();
                String message = e2.getMessage();
                if (message == null) {
                    message = "";
                }
                Log.e("Error", message);
            } catch (Exception e3) {
                String message2 = e3.getMessage();
                if (message2 == null) {
                    message2 = "";
                }
                Log.e("Error Exception", message2);
            }
        }
    }

    /**
     * Turning translucency off also restores an opaque status bar colour in place of the
     * transparent 0.
     */
    public final void setTranslucentStatusBar(boolean translucent) {
        try {
            if (translucent) {
                getWindow().addFlags(67108864);
                Window window = getWindow();
                Intrinsics.checkNotNullExpressionValue(window, "window");
                window.setStatusBarColor(0);
            } else {
                getWindow().clearFlags(67108864);
                Window window = getWindow();
                Intrinsics.checkNotNullExpressionValue(window, "window");
                window.setStatusBarColor(-16777216);
            }
        } catch (Exception e2) {
            Intrinsics.checkNotNullParameter(e2, "e");
            try {
                e2.printStackTrace();
                String message = e2.getMessage();
                if (message == null) {
                    message = "";
                }
                Log.e("Error", message);
            } catch (Exception e3) {
                String message2 = e3.getMessage();
                if (message2 == null) {
                    message2 = "";
                }
                Log.e("Error Exception", message2);
            }
        }
    }

    /**
     * Runs the consumer on the main thread after a delay. Bits of {@code mask} select the defaults:
     * 1 for delay (100), 2 for timeUnit (milliseconds).
     */
    public static io.reactivex.disposables.Disposable delayAction(BaseActivity activity, long delay, TimeUnit timeUnit, kotlin.jvm.functions.Function0 consumer, int mask, Object marker) {
        // Mask 3 (1 | 2) replaces both arguments, so a call passing 0 and null still waits 100
        // milliseconds.
        if ((mask & 1) != 0) {
            delay = 100L;
        }
        if ((mask & 2) != 0) {
            timeUnit = TimeUnit.MILLISECONDS;
        }
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        // One item is emitted after the delay and observed on the Android main thread, so the
        // consumer may touch views.
        io.reactivex.disposables.Disposable disposable = io.reactivex.Observable.just("").delay(delay, timeUnit).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CallbackConsumer<>(consumer));
        Intrinsics.checkNotNullExpressionValue(disposable, "Observable.just(\"\").dela\u2026be { consumer?.invoke() }");
        // Registering the disposable here means onDestroy cancels an action still waiting for its
        // delay.
        activity.disposables.add(disposable);
        return disposable;
    }

    /**
     * The name the screens call delayAction by (the Kotlin default-argument form); same arguments.
     */
    public static io.reactivex.disposables.Disposable delayAction$default(BaseActivity activity, long delay, TimeUnit timeUnit, kotlin.jvm.functions.Function0 consumer, int mask, Object marker) {
        return delayAction(activity, delay, timeUnit, consumer, mask, marker);
    }

    @Override
    public void hideLoading() {
        try {
            // Dismissing keeps the dialog instance, so the next setLoading reuses it rather than
            // building a new one.
            if (this.progressDialog != null) {
                ProgressDialog customProgressDialog = this.progressDialog;
                if (customProgressDialog != null) {
                    customProgressDialog.dismiss();
                }
            }
        } catch (Exception e3) {
            Intrinsics.checkNotNullParameter(e3, "e");
            try {
                e3.printStackTrace();
                String message = e3.getMessage();
                if (message == null) {
                    message = "";
                }
                Log.e("Error", message);
            } catch (Exception e4) {
                String message2 = e4.getMessage();
                if (message2 == null) {
                    message2 = "";
                }
                Log.e("Error Exception", message2);
            }
        }
    }

    public void trackEvent(String keyFirebase) {
        Intrinsics.checkNotNullParameter(keyFirebase, "keyFirebase");
        // Passes the key unchanged to the shared analytics helper; a null key fails the parameter
        // check first.
        AppUtilsKt.logAnalyticsEvent(this, keyFirebase);
    }

    /**
     * The name the main menu uses for trackEvent.
     */
    public void logEvent(String keyFirebase) {
        trackEvent(keyFirebase);
    }

    @Override
    public void setLoading(boolean cancelable) {
        try {
            // The dialog is built on the first call only; later calls reuse it.
            if (this.progressDialog == null) {
                Intrinsics.checkNotNullParameter(this, "activity");
                this.progressDialog = new CustomProgressDialog(this, "", true, null);
            }
            CustomProgressDialog customProgressDialog = this.progressDialog;
            if (customProgressDialog != null) {
                // The cancelable flag is reapplied on every call, because the reused dialog keeps
                // whatever value the previous caller set.
                customProgressDialog.setCancelable(cancelable);
            }
            ProgressDialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.show();
            }
        } catch (Exception e2) {
            Intrinsics.checkNotNullParameter(e2, "e");
            try {
                e2.printStackTrace();
                String message = e2.getMessage();
                if (message == null) {
                    message = "";
                }
                Log.e("Error", message);
            } catch (Exception e3) {
                String message2 = e3.getMessage();
                if (message2 == null) {
                    message2 = "";
                }
                Log.e("Error Exception", message2);
            }
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // Apply the saved language, falling back to Vietnamese
        SharedPreferences preferences = context != null ? context.getSharedPreferences("PREF_LANGUAGE_NAME", 0) : null;
        String language = preferences != null ? preferences.getString("CACHE_LANGUAGE", "vi") : null;
        // An empty stored string is treated like a missing one, so a saved "" still yields the vi
        // locale.
        Locale locale = new Locale(language == null || language.length() == 0 ? "vi" : language);
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                Configuration configuration = resources.getConfiguration();
                if (configuration != null) {
                    configuration.setLocale(locale);
                }
                // The configuration is updated before super.attachBaseContext so the context the
                // activity wraps already carries the chosen locale.
                resources.updateConfiguration(resources.getConfiguration(), null);
            }
        }
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // Order matters: the layout goes in first, then the navigator and permission helper,
            // then setupRootView, which needs the content view. An exception here is only logged,
            // so later fields can remain unset.
            setContentView(getPosition());
            this.navigator = new FragmentNavigator(this);
            this.rxPermissions = new RxPermissions(this);
            setupRootView();
        } catch (Exception e2) {
            Intrinsics.checkNotNullParameter(e2, "e");
            try {
                e2.printStackTrace();
                String message = e2.getMessage();
                if (message == null) {
                    message = "";
                }
                Log.e("Error", message);
            } catch (Exception e3) {
                String message2 = e3.getMessage();
                if (message2 == null) {
                    message2 = "";
                }
                Log.e("Error Exception", message2);
            }
        }
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public void showError(CharSequence message, int length) {
        Intrinsics.checkNotNullParameter(message, "message");
        showToast(message, ToastType.ERROR, length);
    }

    @Override
    public io.reactivex.disposables.CompositeDisposable getCompositeDisposable() {
        return this.disposables;
    }

    /**
     * Cancelling the previous toast first keeps at most one of this activity's toasts on screen;
     * failures are printed, not rethrown.
     */
    public final void showToast(CharSequence message, ToastType type, int length) {
        try {
            if (this.toast != null) {
                Toast previousToast = this.toast;
                Intrinsics.checkNotNull(previousToast);
                previousToast.cancel();
            }
            (this.toast = new CustomToast(this, message, type, length)).show();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * The request runs inside delayAction, so it fires on the main thread after the default delay
     * and is cancelled by onDestroy if still pending.
     */
    public final void requestPermissions(kotlin.jvm.functions.Function0<Unit> allowConsumer, kotlin.jvm.functions.Function0<Unit> noAllowConsumer, String... permissions) {
        Intrinsics.checkNotNullParameter(allowConsumer, "allowConsumer");
        Intrinsics.checkNotNullParameter(noAllowConsumer, "noAllowConsumer");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // Requests the permissions through RxPermissions and delivers the result on the main thread
        final class PermissionRequest extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
            @Override
            public Unit invoke() {
                RxPermissions permissionHelper = BaseActivity.this.rxPermissions;
                if (permissionHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rxPermissions");
                    throw null;
                }
                // The varargs array is copied before being handed to RxPermissions, so the request
                // uses its own array.
                String[] requested = Arrays.copyOf(permissions, permissions.length);
                // One answer for all the names, so the allow action runs once, when all are granted.
                BaseActivity.this.disposables.add(permissionHelper.requestEachCombined(requested).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new VisibilityListener<>(new ListenerOwner(allowConsumer, noAllowConsumer))));
                return Unit.INSTANCE;
            }

            public PermissionRequest() {
                super(0);
            }
        }
        // Mask 3 selects both defaults, so the 0L and null passed here become 100 and
        // milliseconds.
        delayAction(this, 0L, null, new PermissionRequest(), 3, null);
    }

    /**
     * The name some screens call requestPermissions by; same arguments.
     */
    public final void runWithPermissions(kotlin.jvm.functions.Function0<Unit> allowConsumer, kotlin.jvm.functions.Function0<Unit> noAllowConsumer, String... permissions) {
        requestPermissions(allowConsumer, noAllowConsumer, permissions);
    }

    @Override
    public void showSuccess(CharSequence message, int length) {
        Intrinsics.checkNotNullParameter(message, "message");
        showToast(message, ToastType.SUCCESS, length);
    }

    public void showMessage(CharSequence message, int length) {
        Intrinsics.checkNotNullParameter(message, "message");
        showToast(message, ToastType.NORMAL, length);
    }
}
