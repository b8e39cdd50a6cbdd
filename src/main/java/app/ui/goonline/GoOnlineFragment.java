/*
 * Screen that shows a go-online plan as two tabs. It reads the plan id from the arguments, builds
 * a GoOnlinePlanFragment and an OtherTaskFragment carrying that id, and binds them to the
 * ViewPager and TabLayout through a FragmentTabAdapter. Its presenter is a GoOnlineListFragment.
 * The header shows a back icon that calls the activity's back handling, and views go through a
 * per-id cache cleared in onDestroyView.
 */
package app.ui.goonline;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ViewIds;
import app.othertask.OtherTaskFragment;
import app.base.ExtendedMvpView;
import app.base.Presenter;
import app.base.adapter.FragmentTabAdapter;
import app.base.fragment.BaseFragment;
import app.base.fragment.MvpFragment;
import app.routing.target.GoOnlinePlanFragment;

import java.util.ArrayList;
import java.util.HashMap;

import vn.com.cyretro.binhdien.staff.R;

public final class GoOnlineFragment extends MvpFragment implements ExtendedMvpView {
  public HashMap viewCache;
  public Long planId;

  @Override public Presenter createPresenter() {
    return new GoOnlineListFragment();
  }

  @Override public int getTitleRes() {
    return R.string.add_plan;
  }

  @Override public int getLeftIconRes() {
    return R.drawable.ic_nav_back;
  }

  @Override public boolean isHeaderVisible() {
    return true;
  }

  @Override public int getPosition() {
    return R.layout.fragment_add_go_online;
  }

  @Override public void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);

    Bundle args = getArguments();
    // Bundle.getLong yields 0 when KEY_ID is absent, so planId is 0 in that case, and null only
    // when there are no arguments at all.
    this.planId = args != null ? Long.valueOf(args.getLong("KEY_ID")) : null;
    GoOnlinePlanFragment goOnlinePlanFragment = new GoOnlinePlanFragment();
    // The plan tab is also told its status is Go_online; the other-task tab receives only the id.
    goOnlinePlanFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("KEY_STATUS", "Go_online"),
        new kotlin.Pair<>("KEY_ID", planId)));
    OtherTaskFragment otherTaskFragment = new OtherTaskFragment();
    otherTaskFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("KEY_ID", planId)));
    // The order must match the title list given to FragmentTabAdapter: first go_online, then
    // other_task. The ViewPager keeps as many pages offscreen as this list holds, which is 2, so
    // neither tab is dropped when the user switches between them.
    ArrayList<BaseFragment> fragmentList =
        kotlin.collections.CollectionsKt.arrayListOf(goOnlinePlanFragment, otherTaskFragment);

    ((ViewPager) findCachedView(ViewIds.vpData)).setAdapter(
        new FragmentTabAdapter(getChildFragmentManager(), fragmentList,
            kotlin.collections.CollectionsKt.arrayListOf(getString(R.string.go_online), getString(R.string.other_task))));
    ((ViewPager) findCachedView(ViewIds.vpData)).setOffscreenPageLimit(fragmentList.size());
    ((TabLayout) findCachedView(ViewIds.tlStatus)).setupWithViewPager(
        (ViewPager) findCachedView(ViewIds.vpData));
  }

  @Override public void onLeftIconClick() {
    requireBaseActivity().onBackPressed();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    clearCachedViews();
  }

  @Override public void clearCachedViews() {
    HashMap hashMap = viewCache;
    if (hashMap != null) hashMap.clear();
  }

  /**
   * Works like the filter dialog's cache: it returns null while there is no root view, and a
   * cached null is looked up again.
   */
  @Override public View findCachedView(int id) {
    if (viewCache == null) viewCache = new HashMap();
    View view = (View) viewCache.get(id);
    if (view == null) {
      View view2 = getView();
      if (view2 == null) return null;
      view = view2.findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }
}
