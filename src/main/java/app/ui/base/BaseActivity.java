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

import s1.b.k.j;
import s1.l.d.k0;
import s1.l.d.q;

import u1.o.a.i;

import v1.a.n.e.b.l;

import vn.com.cyretro.binhdien.staff.R;

import x1.k;
import x1.p.c.g;
import x1.p.c.h;

/**
 * Base for screens that place fragments through a FragmentNavigator, with a shared loading dialog,
 * toasts, delayed actions and status bar setup. navigator and rxPermissions are assigned in
 * onCreate, so members that need them must not run before it.
 */
public abstract class BaseActivity extends j implements MvpView {
    public i rxPermissions;
    public FragmentNavigator navigator;
    public CustomProgressDialog progressDialog;
    public CustomToast toast;


    public abstract int getContainerId();

    /**
     * Shared with presenters through getCompositeDisposable. delayAction adds every subscription
     * it creates here.
     */
    public v1.a.k.a disposables = new v1.a.k.a();


    /**
     * Ends in a throw while navigator is unset: before onCreate, or when setContentView in
     * onCreate threw.
     */
    public final FragmentNavigator getNavigator() {
        FragmentNavigator fragmentNavigator = this.navigator;
        if (fragmentNavigator != null) {
            return fragmentNavigator;
        } else {
            g.m("navigator");
            throw null;
        }
    }

    /**
     * Subclasses override isFlagEnabled to return false to skip setupRootView. The field is read
     * here only through that getter.
     */
    public boolean flagEnabled = true;
    public boolean isFlagEnabled() {
        return this.flagEnabled;
    }

    /**
     * A non-null id sets the top flag bit, draws that drawable behind the window and sets status
     * bar colour 0, fully transparent, so the drawable shows through. Null only clears the flag
     * and leaves background and status bar colour as they were.
     */
    public final void setWindowBackground(Integer resourceId) {
        if (resourceId != null) {
            getWindow().addFlags(-2147483648);
            getWindow().setBackgroundDrawableResource(resourceId.intValue());
            Window window = getWindow();
            g.d(window, "window");
            window.setStatusBarColor(0);
        } else {
            getWindow().clearFlags(-2147483648);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.disposables.f();
        // A dialog still showing when its activity is destroyed is reported as a leaked window, so
        // it is dismissed here.
        hideLoading();
        if (b2.a.a.c.b().f(this)) {
            b2.a.a.c.b().m(this);
        }
        // Drops both references the navigator holds, so it keeps nothing of this activity or its
        // fragments afterwards. Requires navigator to be set.
        FragmentNavigator fragmentNavigator = this.navigator;
        if (fragmentNavigator == null) {
            g.m("navigator");
            throw null;
        }
        WeakReference<BaseActivity> activityReference = fragmentNavigator.activityReference;
        if (activityReference != null) {
            activityReference.clear();
        }
        WeakReference<s1.l.d.n> fragmentReference = fragmentNavigator.fragmentReference;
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
    public static void addFragment(BaseActivity activity, s1.l.d.n fragment, boolean addToBackStack, int animation, String tag, int mask, Object marker) {
        // Mask bits override the passed values whatever they are. Mask 14 (2|4|8) ignores all
        // three arguments and adds to the back stack with animation 1 under the class name. marker
        // is never read.
        if ((mask & 2) != 0) {
            addToBackStack = true;
        }
        if ((mask & 4) != 0) {
            animation = 1;
        }
        if ((mask & 8) != 0) {
            tag = fragment.getClass().getName();
            g.d(tag, "fragment.javaClass.name");
        }
        g.e(fragment, "fragment");
        g.e(tag, "tag");
        // A container id of 0 or less turns the call into a no-op.
        if (activity.getContainerId() > 0) {
            FragmentNavigator fragmentNavigator = activity.navigator;
            if (fragmentNavigator == null) {
                g.m("navigator");
                throw null;
            }
            int containerId = activity.getContainerId();
            // Prefers the manager from the navigator's current fragment and falls back to the host
            // activity's. With neither, nothing is committed.
            FragmentManager manager = null;
            s1.l.d.n parent = fragmentNavigator.getFragment();
            FragmentManager childManager;
            if (parent != null && (childManager = parent.L0()) != null) {
                manager = childManager;
            } else {
                q hostActivity = fragmentNavigator.getActivity();
                if (hostActivity != null) {
                    manager = hostActivity.P0();
                }
            }
            if (manager != null) {
                k0 transaction = new s1.l.d.a(manager);
                fragmentNavigator.setAnimation(transaction, animation);
                transaction.h(containerId, fragment, tag, 1);
                if (addToBackStack) {
                    // The back stack entry is named by the fragment's class, not by tag, so a
                    // custom tag does not change the entry name.
                    transaction.c(fragment.getClass().getName());
                }
                transaction.d();
            }
        }
    }

    /**
     * Clears the back stack and replaces the container's content. Bits of {@code mask} select the defaults:
     * 2 for addToBackStack (false), 4 for animation (1), 8 for tag (the class name).
     */
    public static void replaceFragment(BaseActivity activity, s1.l.d.n fragment, boolean addToBackStack, int animation, String tag, int mask, Object marker) {
        if ((mask & 2) != 0) {
            addToBackStack = false;
        }
        if ((mask & 4) != 0) {
            animation = 1;
        }
        if ((mask & 8) != 0) {
            tag = fragment.getClass().getName();
            g.d(tag, "fragment.javaClass.name");
        }
        g.e(fragment, "fragment");
        g.e(tag, "tag");
        if (activity.getContainerId() > 0) {
            FragmentNavigator fragmentNavigator = activity.navigator;
            if (fragmentNavigator == null) {
                g.m("navigator");
                throw null;
            }
            int containerId = activity.getContainerId();
            s1.l.d.n parent = fragmentNavigator.getFragment();
            FragmentManager manager;
            if (parent == null || (manager = parent.L0()) == null) {
                q hostActivity = fragmentNavigator.getActivity();
                if (hostActivity != null) {
                    manager = hostActivity.P0();
                } else {
                    manager = null;
                }
            }
            if (manager != null) {
                k0 transaction = new s1.l.d.a(manager);
                fragmentNavigator.setAnimation(transaction, animation);
                // Looks the manager up again by the same rule as above, so the pop and the new
                // transaction target the same manager.
                s1.l.d.n currentParent = fragmentNavigator.getFragment();
                FragmentManager popManager;
                if (currentParent == null || (popManager = currentParent.L0()) == null) {
                    q hostActivity = fragmentNavigator.getActivity();
                    if (hostActivity != null) {
                        popManager = hostActivity.P0();
                    } else {
                        popManager = null;
                    }
                }
                // Pop the whole back stack while the flag is raised
                AppUtils.isClearingBackStack = true;
                if (popManager != null) {
                    popManager.T(null, -1, 1);
                }
                // The flag is lowered before the new transaction is committed, so code that reads
                // isClearingBackStack sees true only during the pop.
                AppUtils.isClearingBackStack = false;
                if (containerId == 0) {
                    throw new IllegalArgumentException("Must use non-zero containerViewId");
                }
                transaction.h(containerId, fragment, tag, 2);
                if (addToBackStack) {
                    transaction.c(fragment.getClass().getName());
                }
                transaction.d();
            }
        }
    }

    /**
     * Hides the other fragments and shows the one with this tag, adding it to the main container when needed.
     * Bits of {@code mask} select the defaults: 2 for addToBackStack (false), 4 for animation (0), 8 for tag (the class name).
     */
    public static void showFragment(BaseActivity activity, s1.l.d.n fragment, boolean addToBackStack, int animation, String tag, int mask, Object marker) {
        if ((mask & 2) != 0) {
            addToBackStack = false;
        }
        if ((mask & 4) != 0) {
            animation = 0;
        }
        if ((mask & 8) != 0) {
            tag = fragment.getClass().getName();
            g.d(tag, "fragment.javaClass.name");
        }
        g.e(fragment, "fragment");
        g.e(tag, "tag");
        // Unlike add and replace, this ignores getContainerId and always uses flMainActivity, even
        // when the container id is 0.
        FragmentNavigator fragmentNavigator = activity.navigator;
        if (fragmentNavigator == null) {
            g.m("navigator");
            throw null;
        }
        FragmentManager manager = null;
        s1.l.d.n parent = fragmentNavigator.getFragment();
        FragmentManager childManager;
        if (parent != null && (childManager = parent.L0()) != null) {
            manager = childManager;
        } else {
            q hostActivity = fragmentNavigator.getActivity();
            if (hostActivity != null) {
                manager = hostActivity.P0();
            }
        }
        if (manager != null) {
            s1.l.d.a transaction = new s1.l.d.a(manager);
            fragmentNavigator.setAnimation(transaction, animation);
            // Fragments are matched by class name against tag. With the default tag, every
            // fragment of another class is hidden. With a custom tag that is not a class name,
            // every fragment that passes the other checks is hidden, including one added under
            // that tag.
            Iterable fragments = manager.c.g();
            g.d(fragments, "fm.fragments");
            for (s1.l.d.n other : (Iterable<s1.l.d.n>) fragments) {
                if (other != null && !other.M && !g.a(other.getClass().getName(), tag)) {
                    FragmentManager otherManager = other.F;
                    // A fragment owned by another manager cannot be changed through this
                    // transaction. The throw comes before the commit, so nothing is applied.
                    if (otherManager != null && otherManager != transaction.r) {
                        throw new IllegalStateException(u1.c.a.a.a.n("Cannot hide Fragment attached to a different FragmentManager. Fragment ")
                                .append(other.toString()).append(" is already attached to a FragmentManager.").toString());
                    }
                    transaction.b(new k0.a(4, other));
                }
            }
            s1.l.d.n existing = manager.E(tag);
            // An existing instance is reused only when addToBackStack is false and b1 holds.
            // Otherwise the passed fragment is added, even if one is already registered under the
            // tag.
            if (existing != null && existing.b1() && !addToBackStack) {
                FragmentManager existingManager = existing.F;
                if (existingManager != null && existingManager != transaction.r) {
                    throw new IllegalStateException(u1.c.a.a.a.n("Cannot show Fragment attached to a different FragmentManager. Fragment ")
                            .append(existing.toString()).append(" is already attached to a FragmentManager.").toString());
                }
                transaction.b(new k0.a(5, existing));
            } else {
                transaction.h(R.id.flMainActivity, fragment, tag, 1);
            }
            if (addToBackStack) {
                transaction.c(fragment.getClass().getName());
            }
            transaction.d();
        }
    }

    /**
     * The two blocks run in order. The first replaces the whole system UI visibility, and the
     * second ORs in or masks out bit 1024, so swapping them would erase that bit. Below API 23 the
     * first block always calls setTranslucentStatusBar(true), and the second call decides the
     * result. setStatusBarStyle(x, false) ends with the translucent flag cleared.
     */
    public final void setStatusBarStyle(boolean darkBackground, boolean drawBehindStatusBar) {
        if (darkBackground) {
            try {
                if (Build.VERSION.SDK_INT >= 23) {
                    g.d(getWindow(), "window");
                    View decorView2 = getWindow().getDecorView();
                    g.d(decorView2, "window.decorView");
                    decorView2.setSystemUiVisibility(256);
                    g.d(getWindow(), "window");
                    getWindow().setStatusBarColor(AppUtilsKt.getColorAt(this, R.color.colorPrimary));
                } else {
                    setTranslucentStatusBar(true);
                }
            } catch (Exception e2) {
                g.e(e2, "e");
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
                    g.d(getWindow(), "window");
                    View decorView3 = getWindow().getDecorView();
                    g.d(decorView3, "window.decorView");
                    // 8448 is 256 + 8192: the bit the other branch sets, plus one more.
                    decorView3.setSystemUiVisibility(8448);
                    g.d(getWindow(), "window");
                    getWindow().setStatusBarColor(AppUtilsKt.getColorAt(this, R.color.colorPrimary));
                } else {
                    setTranslucentStatusBar(true);
                }
            } catch (Exception e4) {
                g.e(e4, "e");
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
                    g.d(getWindow(), "window");
                    View decorView = getWindow().getDecorView();
                    g.d(decorView, "window.decorView");
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 1024);
                    Window window = getWindow();
                    g.d(window, "window");
                    // Colour 0 lets the content drawn behind the bar show through.
                    window.setStatusBarColor(0);
                } else {
                    g.d(getWindow(), "window");
                    View decorView = getWindow().getDecorView();
                    g.d(decorView, "window.decorView");
                    // -1025 is ~1024, so only bit 1024 is cleared and the bits set above stay.
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -1025);
                }
            } else {
                setTranslucentStatusBar(drawBehindStatusBar);
            }
        } catch (Exception e6) {
            g.e(e6, "e");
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
        g.e(message, "message");
        showToast(message, ToastType.WARNING, length);
    }

    public final void setupRootView() {
        try {
            if (isFlagEnabled()) {
                View view = findViewById(android.R.id.content);
                if (view != null) {
                    View view2 = view.getRootView();
                    if (view2 != null) {
                        AppUtils.Companion.setupView(this, view2, null);
                    }
                }
            }
        } catch (Exception e2) {
            g.e(e2, "e");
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
     * -16777216 is 0xFF000000, opaque black as an ARGB int, so clearing the flag also restores an
     * opaque bar.
     */
    public final void setTranslucentStatusBar(boolean translucent) {
        try {
            if (translucent) {
                getWindow().addFlags(67108864);
                Window window = getWindow();
                g.d(window, "window");
                window.setStatusBarColor(0);
            } else {
                getWindow().clearFlags(67108864);
                Window window = getWindow();
                g.d(window, "window");
                window.setStatusBarColor(-16777216);
            }
        } catch (Exception e2) {
            g.e(e2, "e");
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
    public static v1.a.k.b delayAction(BaseActivity activity, long delay, TimeUnit timeUnit, x1.p.b.a consumer, int mask, Object marker) {
        // Mask wins over arguments. Mask 1 with delay 5000 still waits 100.
        if ((mask & 1) != 0) {
            delay = 100L;
        }
        if ((mask & 2) != 0) {
            timeUnit = TimeUnit.MILLISECONDS;
        }
        g.e(timeUnit, "timeUnit");
        g.e(consumer, "consumer");
        v1.a.k.b disposable = v1.a.d_2.j("").f(delay, timeUnit).n(v1.a.p.a.b_3).k(v1.a.j.a.a.a())
                .l(new CallbackConsumer<>(consumer), v1.a.n.b.a.e, v1.a.n.b.a.c, v1.a.n.b.a.d);
        g.d(disposable, "Observable.just(\"\").dela\u2026be { consumer?.invoke() }");
        // The disposable is both returned and kept in disposables, so a caller can cancel this one
        // action alone.
        activity.disposables.c(disposable);
        return disposable;
    }

    @Override
    public void hideLoading() {
        try {
            if (this.progressDialog != null) {
                ProgressDialog customProgressDialog = this.progressDialog;
                if (customProgressDialog != null) {
                    customProgressDialog.dismiss();
                }
            }
        } catch (Exception e3) {
            g.e(e3, "e");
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
        g.e(keyFirebase, "keyFirebase");
        AppUtilsKt.logAnalyticsEvent(this, keyFirebase);
    }

    @Override
    public void showLoading(boolean cancelable) {
        try {
            // The dialog is created once and reused. cancelable is applied on every call, so the
            // latest caller decides it.
            if (this.progressDialog == null) {
                g.e(this, "activity");
                this.progressDialog = new CustomProgressDialog(this, "", true, null);
            }
            CustomProgressDialog customProgressDialog = this.progressDialog;
            if (customProgressDialog != null) {
                customProgressDialog.setCancelable(cancelable);
            }
            ProgressDialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.show();
            }
        } catch (Exception e2) {
            g.e(e2, "e");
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
        // An empty stored value also falls back to "vi". The locale is written into the context's
        // resources before super.attachBaseContext, so the context is attached with it already
        // applied. With a null context the lookup is skipped and super still receives null.
        Locale locale = new Locale(language == null || language.length() == 0 ? "vi" : language);
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                Configuration configuration = resources.getConfiguration();
                if (configuration != null) {
                    configuration.setLocale(locale);
                }
                resources.updateConfiguration(resources.getConfiguration(), null);
            }
        }
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // The layout is set before the navigator is built, and setupRootView needs the
            // inflated content view. If a step throws, it is logged and the fields assigned after
            // it stay null.
            setContentView(getLayoutId());
            this.navigator = new FragmentNavigator(this);
            this.rxPermissions = new i(this);
            setupRootView();
        } catch (Exception e2) {
            g.e(e2, "e");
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
        g.e(message, "message");
        showToast(message, ToastType.ERROR, length);
    }

    @Override
    public v1.a.k.a getCompositeDisposable() {
        return this.disposables;
    }

    public final void showToast(CharSequence message, ToastType type, int length) {
        try {
            // Cancels the previous toast first, so only the latest message stays on screen. Any
            // failure is only printed.
            if (this.toast != null) {
                Toast previousToast = this.toast;
                g.c(previousToast);
                previousToast.cancel();
            }
            (this.toast = new CustomToast(this, message, type, length)).show();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * The request goes through delayAction, so its subscription is kept in this activity's
     * disposables.
     */
    public final void checkPermissions(x1.p.b.a<k> allowConsumer, x1.p.b.a<k> noAllowConsumer, String... permissions) {
        g.e(allowConsumer, "allowConsumer");
        g.e(noAllowConsumer, "noAllowConsumer");
        g.e(permissions, "permissions");
        // Requests the permissions through RxPermissions and delivers the result on the main thread
        final class PermissionRequest extends h implements x1.p.b.a<k> {
            @Override
            public k a() {
                i permissionHelper = BaseActivity.this.rxPermissions;
                if (permissionHelper == null) {
                    g.m("rxPermissions");
                    throw null;
                }
                // The caller's varargs array is copied, so later changes to it do not reach the
                // request.
                String[] requested = Arrays.copyOf(permissions, permissions.length);
                v1.a.d_2 trigger = v1.a.d_2.j(i.c);
                u1.o.a.g transformer = new u1.o.a.g(permissionHelper, requested);
                v1.a.n.b.b.a(transformer, "composer is null");
                v1.a.e source = transformer.a(trigger);
                v1.a.n.b.b.a(source, "source is null");
                (source instanceof v1.a.d_2 ? (v1.a.d_2) source : new l<>(source)).k(v1.a.j.a.a.a())
                        .l(new PermissionResultConsumer<>(this), v1.a.n.b.a.e, v1.a.n.b.a.c, v1.a.n.b.a.d);
                return k.a;
            }

            public PermissionRequest() {
                super(0);
            }
        }
        // Mask 3 replaces both the 0L delay and the null unit, so the request starts after 100 ms,
        // not at once.
        delayAction(this, 0L, null, new PermissionRequest(), 3, null);
    }

    @Override
    public void showSuccess(CharSequence message, int length) {
        g.e(message, "message");
        showToast(message, ToastType.SUCCESS, length);
    }

    public void showMessage(CharSequence message, int length) {
        g.e(message, "message");
        showToast(message, ToastType.NORMAL, length);
    }
}
