/*
 * Builds the More screen: a list with one row per MoreMenuItem, a notification bell whose count
 * badge is reloaded on each resume, and a header filled from the cached user info. Row taps come
 * back as MoreMenuItem values and are dispatched by ordinal to the farmer, agent introduction,
 * store listing, share and logout actions. The count arrives through MorePresenter,
 * LoadNotifyCountLambda and NotifyCountCallback, which calls setNotifyCount here. Views are looked
 * up through findCachedView, whose map is emptied in onDestroyView.
 */
package app.more;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.agent.introduction.AgentIntroductionFragment;
import app.base.Presenter;
import app.base.SessionManager;
import app.base.fragment.MvpFragment;
import app.base.item.SelectItem;
import app.cache.CacheReader;
import app.dialog.ConfirmDialogFragment;
import app.enums.MoreMenuItem;
import app.farmer.list.FarmerFragment;
import app.config.AppConfig;
import app.more.item.MoreItemAdapter;
import app.more.share.ShareFragment;
import app.notification.NotificationFragment;
import app.recycler.spacing.TopSpaceDecoration;
import app.response.LoginModels.UserInfo;
import app.ui.base.BaseActivity;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;
import app.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.customview.image.AvatarView;
import vn.com.cyretro.binhdien.screen.OtherActivity;
import vn.com.cyretro.binhdien.screen.login.LoginActivity;
import vn.com.cyretro.binhdien.staff.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class MoreFragment extends MvpFragment implements NotifyCountView {
    /**
     * Created in onViewCreated with the menu rows and the select action.
     */
    public MoreItemAdapter adapter;
    /**
     * Maps a view id to the view found for it under the current root view.
     */
    public HashMap viewCache;

    /**
     * Receives the menu item of a tapped row and runs its action against the enclosing fragment.
     */
    public final class MenuItemSelectAction extends Lambda<Unit> implements Function1<MoreMenuItem, Unit> {
        public MenuItemSelectAction() {
            super(1);
        }

        /**
         * Acts on the answer from the logout confirmation dialog; a false answer does nothing.
         */
        public final class LogoutConfirmAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
            public LogoutConfirmAction() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(Boolean confirmed) {
                // confirmed must not be null, since it is unboxed here. On confirmation, the
                // Firebase token sync is started with the activity, the session is logged out, and
                // the login screen is started through the activity's navigator.
                if (confirmed.booleanValue()) {
                    SessionManager.instance.syncFirebaseToken(MoreFragment.this.getBaseActivity());
                    AppUtils.logout();
                    BaseActivity baseActivity = MoreFragment.this.getBaseActivity();
                    Intrinsics.checkNotNullParameter(baseActivity, "context");
                    Intent intent = new Intent(baseActivity, LoginActivity.class);
                    // new task, clearing the back stack
                    intent.setFlags(268468224);
                    baseActivity.getNavigator().startActivity(intent);
                }
                return Unit.INSTANCE;
            }
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(MoreMenuItem moreMenuItem) {
            Intrinsics.checkNotNullParameter(moreMenuItem, "enum");
            // Actions follow the enum's declaration order: 0 farmers, 1 agent introduction, 2
            // store listing of this app, 3 share, 4 logout confirmation; any other ordinal does
            // nothing. Reordering or inserting MoreMenuItem constants changes which action each
            // row runs.
            int ordinal = moreMenuItem.ordinal();
            if (ordinal == 0) {
                OtherActivity.Starter starter = OtherActivity.starter(MoreFragment.this.getBaseActivity());
                starter.open(FarmerFragment.class);
            } else if (ordinal == 1) {
                OtherActivity.Starter starter = OtherActivity.starter(MoreFragment.this.getBaseActivity());
                starter.open(AgentIntroductionFragment.class);
            } else if (ordinal == 2) {
                Activity baseActivity = MoreFragment.this.getBaseActivity();
                String packageName = baseActivity.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "activity.packageName");
                Intrinsics.checkNotNullParameter(baseActivity, "activity");
                Intrinsics.checkNotNullParameter(packageName, "packageName");
                // The inner catch handles a device with no app for the market scheme by retrying
                // with the web listing of the same package. The outer catch logs any other
                // exception, including one from that retry, instead of letting it propagate.
                try {
                    try {
                        baseActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException notFound) {
                        baseActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (ordinal == 3) {
                OtherActivity.Starter starter = OtherActivity.starter(MoreFragment.this.getBaseActivity());
                starter.open(ShareFragment.class);
            } else if (ordinal == 4) {
                // Logout is not immediate: a confirmation dialog is shown on the child fragment
                // manager, and LogoutConfirmAction acts on the answer.
                ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
                confirmDialogFragment.message = MoreFragment.this.getString(R.string.confirm_logout);
                confirmDialogFragment.onConfirm = new LogoutConfirmAction();
                FragmentManager childFragmentManager = MoreFragment.this.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                confirmDialogFragment.showDialog(childFragmentManager);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Opens the notification list in OtherActivity when the bell icon is tapped.
     */
    public final class NotifyClickAction extends Lambda<Unit> implements Function1<View, Unit> {
        public NotifyClickAction() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            OtherActivity.starter(MoreFragment.this.getBaseActivity()).open(NotificationFragment.class);
            return Unit.INSTANCE;
        }
    }

    @Override // app.base.fragment.MvpFragment
    public void clearCachedViews() {
        // The map itself is kept and only its entries go, so later lookups refill it.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // app.base.fragment.MvpFragment, app.base.fragment.BaseFragment
    public Presenter createPresenter() {
        return new MorePresenter();
    }

    @Override // app.base.fragment.MvpFragment, app.base.fragment.BaseFragment
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A cached hit returns at once. On a miss, the id is searched under the root view and the
        // result is stored, so a second lookup of, say, rvMore returns the same view without
        // searching.
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View rootView = getView();
            // Before a root view exists or after it is gone, null is returned and nothing is
            // cached.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            // A failed search stores null, which reads as a miss, so that id is searched again
            // next time.
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override // app.base.fragment.BaseFragment
    public int getPosition() {
        // Returns the layout resource this screen uses.
        return R.layout.fragment_more;
    }

    @Override // app.more.NotifyCountView
    public void setNotifyCount(long count) {
        // A count of 0, which also covers a null count from NotifyCountCallback, makes the badge
        // invisible. Any other value, negatives included, makes it visible with the count as
        // formatted by formatCurrency.
        if (count == 0) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ViewIds.tvNotifyCount);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvNotifyCount");
            AppUtilsKt.setInvisible(appCompatTextView);
            return;
        }
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) findCachedView(ViewIds.tvNotifyCount);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "tvNotifyCount");
        AppUtilsKt.setVisible(appCompatTextView2);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) findCachedView(ViewIds.tvNotifyCount);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "tvNotifyCount");
        appCompatTextView3.setText(FormatUtilsKt.formatCurrency$default(Long.valueOf(count), null, null, null, false, false, 31));
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the view is destroyed, so a recreated view never gets views
        // from the old hierarchy.
        clearCachedViews();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // The count is reloaded on every resume, so the badge updates each time the screen is
        // shown again.
        MorePresenter morePresenter = (MorePresenter) getPresenter();
        morePresenter.withView(new LoadNotifyCountLambda(morePresenter));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        BaseActivity baseActivity = getBaseActivity();
        MoreMenuItem[] values = MoreMenuItem.values();
        ArrayList arrayList = new ArrayList(values.length);
        // One SelectItem per enum value, in declaration order, each wrapping its MoreMenuItem with
        // an empty label string.
        for (MoreMenuItem moreMenuItem : values) {
            arrayList.add(new SelectItem(moreMenuItem, "", false, null, null, null, 60));
        }
        // The adapter gets a mutable copy of the rows and the select action that dispatches taps.
        this.adapter = new MoreItemAdapter(baseActivity, (ArrayList) CollectionsKt.toMutableList(arrayList), new MenuItemSelectAction());
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.rvMore);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvMore");
        MoreItemAdapter moreItemAdapter = this.adapter;
        if (moreItemAdapter != null) {
            recyclerView.setAdapter(moreItemAdapter);
            ((RecyclerView) findCachedView(ViewIds.rvMore)).addItemDecoration(new TopSpaceDecoration(getResources().getDimensionPixelSize(R.dimen.line)));
            AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(ViewIds.ivNotify);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivNotify");
            AppUtilsKt.setOnClick(appCompatImageView, new NotifyClickAction());
            // The header is filled only when cached user info exists; without it, the list and the
            // bell are still set up.
            UserInfo userInfo = CacheReader.loadUserInfo();
            if (userInfo != null) {
                AvatarView avatarView = (AvatarView) findCachedView(ViewIds.avAvatar);
                // The user's name is set as the avatar text before the picture is requested.
                AvatarView.setAvatarText$default(avatarView, userInfo.name, false, 2);
                // The picture is requested square, with width and height both equal to the
                // button_height dimension in pixels.
                int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.button_height);
                AppConfig appConfig = AppConfig.INSTANCE;
                String baseUrl = AppConfig.baseUrl;
                String employeeId = userInfo.employeeId;
                AppConfig appConfig2 = AppConfig.INSTANCE;
                // The picture request combines the configured base URL and company code with the
                // employee id, the size and the user's session, and ends with an empty version
                // value.
                avatarView.loadImage(baseUrl + "/CRMPortal/api/business/employee/pic?employeeID=" + employeeId + "&width=" + dimensionPixelSize + "&height=" + dimensionPixelSize + "&isPlatform=true&companyCode=" + AppConfig.companyCode + "&session=" + userInfo.session + "&version=");
                AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ViewIds.tvName);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvName");
                appCompatTextView.setText(userInfo.name);
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) findCachedView(ViewIds.tvLevel);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "tvLevel");
                // The level line shows levelName and falls back to roleName only when levelName is
                // null; an empty levelName is still shown.
                appCompatTextView2.setText(userInfo.levelName != null ? userInfo.levelName : userInfo.roleName);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
