/*
 * Hosts three tabbed lists of referred agents, one per introduction status, with a back button and
 * a search box. onViewCreated first wires the back icon, then checks the cached user's View
 * permission on ReferralAgent. Without that permission it inflates a no-permission layout into the
 * container and stops. Otherwise it builds three StaffListFragment pages, each told its status by
 * enum name, and places them in a ViewPager whose tab titles follow the same order. Search queries
 * go out over the EventBus through AgentSearchListener.
 */
package app.agent.introduction;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ViewIds;
import app.agent.list.StaffListFragment;
import app.base.ExtendedMvpView;
import app.base.Presenter;
import app.base.adapter.FragmentTabAdapter;
import app.base.fragment.BaseFragment;
import app.base.fragment.MvpFragment;
import app.cache.CacheReader;
import app.enums.AgentConfirmState;
import app.enums.MenuModule;
import app.enums.Permission;
import app.response.LoginAppResponse;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.HashMap;

import vn.com.cyretro.binhdien.customview.searchview.SearchView;
import vn.com.cyretro.binhdien.staff.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AgentIntroductionFragment extends MvpFragment implements ExtendedMvpView {
    /**
     * Map from view id to the found View, created lazily and emptied when the view is destroyed.
     */
    public HashMap _$_findViewCache;

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A stored null reads as a miss, so an id that was not found is searched for again next
        // time.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        view = view2.findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), view);
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    @Override
    public int getPosition() {
        return R.layout.fragment_agent_introduction2;
    }

    @Override
    public Presenter createPresenter() {
        return new AgentIntroductionPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AppCompatImageView appCompatImageView = (AppCompatImageView) _$_findCachedViewById(ViewIds.ivBack);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivBack");
        // The back listener is wired before the permission check, so it works on the no-permission
        // screen too.
        final class BackClickListener extends Lambda<Unit> implements Function1<View, Unit> {
            BackClickListener() {
                super(1);
            }

            @Override
            public Unit invoke(View obj) {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                AgentIntroductionFragment.this.requireBaseActivity().onBackPressed();
                return Unit.INSTANCE;
            }
        }
        AppUtilsKt.setOnClick(appCompatImageView, new BackClickListener());
        LoginAppResponse loginAppResponse = CacheReader.loadAppUserInfo();
        // A null cached user passes this check; only a user known to lack View gets the blocked
        // screen.
        if (loginAppResponse != null && !loginAppResponse.hasPermission(MenuModule.ReferralAgent, Permission.View)) {
            // The no-permission layout is attached into vAgentIntro, and the return leaves the
            // pager without an adapter and the search box without a listener.
            getLayoutInflater().inflate(R.layout.layout_no_permission, (RelativeLayout) _$_findCachedViewById(ViewIds.vAgentIntro), true);
            return;
        }
        // One page per introduction status, each gets the status name as argument
        BaseFragment[] pages = new BaseFragment[3];
        StaffListFragment waitPage = new StaffListFragment();
        // Each page learns its status only through the enum constant's name under KEY_ENUM.
        waitPage.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("KEY_ENUM", AgentConfirmState.Wait_for_confirmation.name())}));
        pages[0] = waitPage;
        StaffListFragment createdPage = new StaffListFragment();
        createdPage.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("KEY_ENUM", AgentConfirmState.Agent_created.name())}));
        pages[1] = createdPage;
        StaffListFragment rejectPage = new StaffListFragment();
        rejectPage.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("KEY_ENUM", AgentConfirmState.Reject.name())}));
        pages[2] = rejectPage;
        ArrayList pageList = CollectionsKt.arrayListOf(pages);
        ViewPager viewPager = (ViewPager) _$_findCachedViewById(ViewIds.vpData);
        Intrinsics.checkNotNullExpressionValue(viewPager, "vpData");
        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        // The titles must stay in the same order as the pages, index 0 wait, 1 created and 2
        // denied, because the tabs pair them by position.
        ArrayList titleList = CollectionsKt.arrayListOf(new String[]{getString(R.string.wait_for_confirmation), getString(R.string.agent_created), getString(R.string.denied)});
        viewPager.setAdapter(new FragmentTabAdapter(fragmentManager, pageList, titleList));
        // A limit equal to the page count keeps all three lists alive when switching tabs. The
        // TabLayout is linked only after the adapter is set, since it takes its titles from it.
        viewPager.setOffscreenPageLimit(pageList.size());
        ((TabLayout) _$_findCachedViewById(ViewIds.tlAgentIntroduction)).setupWithViewPager((ViewPager) _$_findCachedViewById(ViewIds.vpData));
        ((SearchView) _$_findCachedViewById(ViewIds.svSearchAgent)).queryListener = new AgentSearchListener(this);
        ((ViewPager) _$_findCachedViewById(ViewIds.vpData)).addOnPageChangeListener(new AgentPageChangeListener());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache so a recreated view does not get stale entries.
        _$_clearFindViewByIdCache();
    }
}
