/*
 * Base for full-screen fragments that wrap each screen's layout in a shared frame with an optional
 * header holding a title and two icons. onCreateView nests the layout from getPosition() inside
 * the frame. onViewCreated logs a screen view to Firebase Analytics, fills or hides the header
 * from the overridable getters and creates the FragmentNavigator. onDestroyView releases Rx
 * subscriptions, the EventBus registration, the navigator's references and then the view cache.
 * The getters and hooks such as getTitleRes() and onLeftIconClick() are the points subclasses
 * override.
 */
package app.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.util.AppUtilsKt;

import app.ViewIds;
import app.base.MvpView;
import app.ui.base.BaseActivity;
import app.utils.AppUtils;
import app.utils.CallbackConsumer;
import app.utils.FragmentNavigator;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import androidx.fragment.app.Fragment;

/**
 * Chịu trách nhiệm cho các vấn đề dùng chung view_chung
 */
public abstract class BaseFragment extends Fragment implements MvpView {

    /**
     * Set in onAttach only when the host is a BaseActivity; the keyboard, analytics, loading and
     * message calls all go through it.
     */
    public BaseActivity mActivity;

    /**
     * Created in onViewCreated. onDestroyView reads it without a null check, so it relies on
     * onViewCreated having run for that view.
     */
    public FragmentNavigator navigator;
    /**
     * Holds every subscription started by delayedAction and is replaced with a new instance in
     * each onDestroyView.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public io.reactivex.disposables.CompositeDisposable getCompositeDisposable() {
        return disposables;
    }

    /**
     * The bits of i2 pick defaults in the Kotlin synthetic-default form: bit 1 replaces i with
     * 150, and bit 2 replaces timeUnit with MILLISECONDS. With i2 = 3, any passed delay becomes
     * 150 ms; with i2 = 2, only the unit changes, so i = 2 gives 2 ms. obj is ignored.
     */
    public static io.reactivex.disposables.Disposable delayedAction(BaseFragment instance, long i, TimeUnit timeUnit, final kotlin.jvm.functions.Function0 aVar, int i2,
            Object obj) {
        if ((i2 & 1) != 0) {
            i = 150;
        }
        if ((i2 & 2) != 0) {
            timeUnit = TimeUnit.MILLISECONDS;
        }
        if (instance == null) {
            throw null;
        }
        // The single emission is delayed, subscribed on the io scheduler, observed on the main
        // thread and handed to a CallbackConsumer built from the action.
        io.reactivex.disposables.Disposable l = io.reactivex.Observable.just("").delay(i, timeUnit).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CallbackConsumer(aVar));
        // Because the subscription is added to the fragment's composite, onDestroyView cancels any
        // action still waiting.
        instance.disposables.add(l);
        return l;
    }

    /**
     * delayedAction with both defaults, as the Kotlin screens call it with only the action: the
     * action runs on the main thread after 150 ms.
     */
    public final io.reactivex.disposables.Disposable delayedAction(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        return delayedAction(this, 0L, null, action, 3, null);
    }

    /**
     * The name the screens call delayedAction by (the Kotlin default-argument form); same
     * arguments.
     */
    public static io.reactivex.disposables.Disposable delayedAction$default(BaseFragment instance, long i, TimeUnit timeUnit, final kotlin.jvm.functions.Function0 aVar, int i2,
            Object obj) {
        return delayedAction(instance, i, timeUnit, aVar, i2, obj);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            this.mActivity = (BaseActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The screen layout is inflated with no parent, so the XML layout params of its root are
        // dropped; explicit MATCH_PARENT params make it fill the lnViewBaseFragment container.
        View inflate = layoutInflater.inflate(vn.com.cyretro.binhdien.staff.R.layout.layout_base_fragment, viewGroup, false);
        ((LinearLayout) inflate.findViewById(vn.com.cyretro.binhdien.staff.R.id.lnViewBaseFragment)).addView(layoutInflater.inflate(getPosition(), (ViewGroup) null), new ViewGroup.LayoutParams(-1, -1));
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // A screen view is logged only for screens with a visible header and a title resource. If
        // getString fails, screen_name is sent as null, and screen_class is the fully qualified
        // class name.
        if (isHeaderVisible() && getTitleRes() > 0) {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this.mActivity);
            kotlin.Pair[] eVarArr = new kotlin.Pair[2];
            String str = null;
            try {
                str = getString(getTitleRes());
            } catch (Exception e) {
            }
            eVarArr[0] = new kotlin.Pair("screen_name", str);
            String simpleName = getClass().getName();
            eVarArr[1] = new kotlin.Pair("screen_class", simpleName);
            instance.logEvent("screen_view", androidx.core.os.BundleKt.bundleOf(eVarArr));
        }
        AppUtils instance2 = AppUtils.INSTANCE;
        instance2.hideKeyboardFromActivity(this.mActivity);
        // Header setup is wrapped so that a missing or mistyped header view is only logged and the
        // rest of onViewCreated still runs.
        try {
            if (!isHeaderVisible()) {
                LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.lnBaseHeaderView);
                AppUtilsKt.setGone(linearLayout);
            } else {
                // An icon whose resource is above 0 is shown and wired to its click hook;
                // otherwise it is made invisible.
                if (getLeftIconRes() > 0) {
                    ((AppCompatImageView) findCachedView(ViewIds.ivIconLeft)).setImageResource(getLeftIconRes());
                    AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(ViewIds.ivIconLeft);
                    AppUtilsKt.setOnClick(appCompatImageView, it -> {
                        onLeftIconClick();
                        return kotlin.Unit.INSTANCE;
                    });
                } else {
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) findCachedView(ViewIds.ivIconLeft);
                    AppUtilsKt.setInvisible(appCompatImageView2);
                }
                if (getRightIconRes() > 0) {
                    ((AppCompatImageView) findCachedView(ViewIds.ivIconRight)).setImageResource(getRightIconRes());
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) findCachedView(ViewIds.ivIconRight);
                    AppUtilsKt.setOnClick(appCompatImageView3, it -> {
                        onRightIconClick();
                        return kotlin.Unit.INSTANCE;
                    });
                } else {
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) findCachedView(ViewIds.ivIconRight);
                    AppUtilsKt.setInvisible(appCompatImageView4);
                }
                // Without a title resource, the title view keeps whatever the layout or setTitle
                // put there.
                if (getTitleRes() > 0) {
                    AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ViewIds.tvBaseFragmentTitle);
                    appCompatTextView.setText(getString(getTitleRes()));
                }
            }
        } catch (Exception unused) {
            Log.e("onViewCreated", "Fail");
        }
        // A clickable root consumes touches, so taps do not reach views behind this fragment's
        // root.
        view.setClickable(true);
        view.setFocusable(true);
        this.navigator = new FragmentNavigator(this);
        // A subclass returns false from shouldTrackView() to skip the touch-to-hide-keyboard
        // handler.
        if (shouldTrackView()) {
            AppUtils appUtils = AppUtils.INSTANCE;
            appUtils.setupTouchToHideKeyboard(this.mActivity, view, null);
        }
    }

    @Override
    public void onDestroyView() {
        // A disposed CompositeDisposable disposes anything added to it later, so the new instance
        // lets delayedAction work for the next view.
        this.disposables.dispose();
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        // The navigator's weak references are cleared and then dropped, so it no longer reaches
        // this fragment or its activity.
        FragmentNavigator fragmentNavigator = this.navigator;
        WeakReference<BaseActivity> weakReference = fragmentNavigator.activityReference;
        if (weakReference != null) {
            weakReference.clear();
        }
        WeakReference<Fragment> weakReference2 = fragmentNavigator.fragmentReference;
        if (weakReference2 != null) {
            weakReference2.clear();
        }
        fragmentNavigator.activityReference = null;
        fragmentNavigator.fragmentReference = null;
        super.onDestroyView();
        // Called through dynamic dispatch, so a subclass that keeps its own map clears that map
        // here.
        clearCachedViews();
    }

    public boolean shouldTrackView() {
        return true;
    }

    @Override
    public void hideLoading() {
        BaseActivity baseActivity = this.mActivity;
        baseActivity.hideLoading();
    }

    @Override
    public void setLoading(boolean b) {
        BaseActivity baseActivity = this.mActivity;
        baseActivity.setLoading(b);
    }

    @Override
    public void showError(CharSequence charSequence, int i) {
        // Messages are dropped unless the fragment is resumed, while the loading calls above are
        // forwarded at any time.
        if (isResumed()) {
            BaseActivity baseActivity = this.mActivity;
            baseActivity.showError(charSequence, i);
        }
    }

    @Override
    public void showMessage(CharSequence charSequence, int i) {
        if (isResumed()) {
            BaseActivity baseActivity = this.mActivity;
            baseActivity.showMessage(charSequence, i);
        }
    }

    @Override
    public void showWarning(CharSequence charSequence, int i) {
        if (isResumed()) {
            BaseActivity baseActivity = this.mActivity;
            baseActivity.showWarning(charSequence, i);
        }
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this.mActivity;
    }

    public HashMap viewCache;

    /**
     * Creates the map lazily, returns a hit, and otherwise searches the current view. It returns
     * null before the view exists or after it is destroyed. A null result is stored but reads back
     * as null, so a missing id is searched again on each call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View findViewById;
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            findViewById = view2.findViewById(i);
            this.viewCache.put(i, findViewById);
        } else {
            findViewById = view;
        }
        return findViewById;
    }

    public void clearCachedViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public void onLeftIconClick() {
    }

    public void onRightIconClick() {
    }

    public int getLeftIconRes() {
        return 0;
    }

    public int getRightIconRes() {
        return 0;
    }

    public int getTitleRes() {
        return 0;
    }

    /**
     * The defaults hide the header; a screen overrides this method and the getters above to show
     * it.
     */
    public boolean isHeaderVisible() {
        return false;
    }

    public final void setTitle(String str) {
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ViewIds.tvBaseFragmentTitle);
        appCompatTextView.setText(str);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) findCachedView(ViewIds.tvBaseFragmentTitle);
        AppUtilsKt.setVisible(appCompatTextView2);
    }

    /**
     * Returns the field as is, which is null if the host was not a BaseActivity.
     */
    public final BaseActivity requireBaseActivity() {
        return this.mActivity;
    }

    public final AppCompatImageView getRightIconView() {
        return (AppCompatImageView) findCachedView(ViewIds.ivIconRight);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // When AppUtils.isEnabled is set, an empty zero-length animation replaces the transition
        // so screens change instantly; returning null keeps the default animation from nextAnim.
        if (AppUtils.isEnabled) {
            Animation animation = new Animation() {
            };
            animation.setDuration(0);
            return animation;
        }
        return null;
    }

    public void logFirebaseEvent(String str) {
        AppUtilsKt.logAnalyticsEvent(this, str);
    }

    // Other names the screens give the layout and the view cache; each leads to the methods above.

    /**
     * The screen's layout under the name some screens override. getPosition() returns it unless
     * the screen overrides getPosition() itself.
     */
    public int getLayoutId() {
        // The default 0 is not a layout, so a screen overrides this method or getPosition();
        // onCreateView inflates the result.
        return 0;
    }

    @Override
    public int getPosition() {
        return getLayoutId();
    }

    /**
     * These aliases call findCachedView and clearCachedViews, so subclass overrides of those two
     * methods apply to them too.
     */
    public View _$_findCachedViewById(int i) {
        return findCachedView(i);
    }

    public View findCachedViewById(int i) {
        return findCachedView(i);
    }

    public void _$_clearFindViewByIdCache() {
        clearCachedViews();
    }

    public void clearFindViewByIdCache() {
        clearCachedViews();
    }

    public void clearViewCache() {
        clearCachedViews();
    }
}
