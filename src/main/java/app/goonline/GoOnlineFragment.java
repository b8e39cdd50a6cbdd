/*
 * Builds the plan routing screen. When the cached login info denies View permission it inflates a
 * no-permission layout; otherwise it sets up two PlanListFragment tabs, all plans and the user's
 * own, plus an add button that opens AddPlanFragment. PagerChangeListener reads the canAdd flag
 * set here to show or hide that button as tabs change. View lookups go through an id-to-view map
 * that onDestroyView empties. The static helpers push refresh or paging requests into whichever
 * PlanListFragment pages the child fragment manager holds.
 */
package app.goonline;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ViewIds;
import app.base.adapter.FragmentTabAdapter;
import app.cache.CacheReader;
import app.base.fragment.BaseFragment;
import app.enums.MenuModule;
import app.enums.Permission;
import app.request.model.PlanListRefreshEvent;
import app.response.LoginAppResponse;
import addplan.AddPlanFragment;

import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import vn.com.cyretro.binhdien.screen.OtherActivity;
import vn.com.cyretro.binhdien.staff.R;

public final class GoOnlineFragment extends BaseFragment {
    public HashMap viewCache20;
    /**
     * Set once the Add permission is found or no login info is cached; nothing shown resets it to
     * false.
     */
    public boolean canAdd;

    @Override
    public int getPosition() {
        return R.layout.fragment_go_online_container;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LoginAppResponse loginInfo = CacheReader.loadAppUserInfo();
        // A null login info skips this check, so the tabs are shown when no user is cached.
        if (loginInfo != null && !loginInfo.hasPermission(MenuModule.PlanRoutingV2, Permission.View)) {
            this.getLayoutInflater().inflate(R.layout.layout_no_permission, (FrameLayout) this.findCachedView(ViewIds.flContainer), true);
        } else {
            // Adding is allowed when no user info is cached or the user has the Add permission
            if (loginInfo == null || loginInfo.hasPermission(MenuModule.PlanRoutingV2, Permission.Add)) {
                this.canAdd = true;
            }

            ViewPager pager = (ViewPager) this.findCachedView(ViewIds.viewPager);
            FragmentManager childManager = this.getChildFragmentManager();
            PlanListFragment allFragment = new PlanListFragment();
            // The KEY_IS_MINE argument is what separates the two pages: false for the all tab,
            // true for the mine tab.
            allFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("KEY_IS_MINE", Boolean.FALSE)}));
            PlanListFragment mineFragment = new PlanListFragment();
            mineFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("KEY_IS_MINE", Boolean.TRUE)}));
            ArrayList fragmentList = CollectionsKt.arrayListOf(new BaseFragment[]{allFragment, mineFragment});
            ArrayList titleList = CollectionsKt.arrayListOf(new String[]{this.getString(R.string.all), this.getString(R.string.is_mine)});
            // The fragment and title lists share indexes, so position 0 is all and position 1 is
            // mine.
            pager.setAdapter(new FragmentTabAdapter(childManager, fragmentList, titleList));
            ((TabLayout) this.findCachedView(ViewIds.tabLayout)).setupWithViewPager((ViewPager) this.findCachedView(ViewIds.viewPager));
            pager = (ViewPager) this.findCachedView(ViewIds.viewPager);
            // With only two pages, a limit of 2 keeps both alive, so refreshPlans and loadPlans
            // reach both lists.
            pager.setOffscreenPageLimit(2);
            ((ViewPager) this.findCachedView(ViewIds.viewPager)).addOnPageChangeListener(new PagerChangeListener(this));
            AppCompatImageView addButton = (AppCompatImageView) this.findCachedView(ViewIds.ivAdd);
            AppUtilsKt.setOnClick(addButton, it -> {
                OtherActivity.builder(this.requireBaseActivity()).start(AddPlanFragment.class);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void clearCachedViews() {
        if (this.viewCache20 != null) {
            this.viewCache20.clear();
        }
    }

    @Override
    public View findCachedView(int id) {
        // The map is created lazily on the first lookup.
        if (this.viewCache20 == null) {
            this.viewCache20 = new HashMap();
        }

        View cached = (View) this.viewCache20.get(id);
        if (cached == null) {
            // On a miss the id is searched under the root view; with no root view, null is
            // returned and nothing is cached. A null result is stored too, but get then returns
            // null, so the next call searches again.
            View root = this.getView();
            if (root == null) {
                return null;
            }

            View found = root.findViewById(id);
            this.viewCache20.put(id, found);
            cached = found;
        }

        return cached;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super drops references to the destroyed view hierarchy, so a recreated
        // view is not served stale entries.
        this.clearCachedViews();
    }

    /**
     * Reloads the plan lists of the fragment's tabs (its PlanListFragment pages) from the top, as
     * a PlanListRefreshEvent does.
     */
    public static void refreshPlans(GoOnlineFragment fragment) {
        // Only children currently in the child fragment manager are reached; other fragment types
        // are skipped.
        for (Fragment page : fragment.getChildFragmentManager().getFragments()) {
            if (page instanceof PlanListFragment) {
                ((PlanListFragment) page).onEvent(new PlanListRefreshEvent());
            }
        }
    }

    /** Loads the next page of the plan lists of the fragment's tabs (PlanListFragment.requestPlans). */
    public static void loadPlans(GoOnlineFragment fragment) {
        // Each list asks for its next page on its own, in the manager's child order.
        for (Fragment page : fragment.getChildFragmentManager().getFragments()) {
            if (page instanceof PlanListFragment) {
                ((PlanListFragment) page).requestPlans();
            }
        }
    }
}
