/*
 * Shows one agency in two tabs and lets a permitted user open its edit screen. onViewCreated
 * restores the agency from JSON in the arguments, builds the tab pager and asks the presenter to
 * load fresh data. The presenter's callback then calls showAgency, which stores the result,
 * reveals the edit icon and forwards the agency to both child fragments as fragment results. An
 * EventBus LongHolder event carrying the same agency id triggers a reload. Views found by id are
 * cached in a map that is emptied when the view is destroyed.
 */
package agency.detail;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.GsonBuilder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.ViewIds;
import app.base.Presenter;
import app.ui.base.BaseActivity;
import app.base.adapter.FragmentTabAdapter;
import app.cache.CacheReader;
import app.base.fragment.BaseFragment;
import app.base.fragment.MvpFragment;
import app.enums.MenuModule;
import app.enums.Permission;
import app.request.model.LongHolder;
import app.response.AgencyResponse;
import app.response.LoginAppResponse;
import app.ui.helpers.FormatUtilsKt;
import app.dialog.MessageDialogFragment;
import app.agency.form.AgencyEditScreen;

import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.collections.CollectionsKt;

import vn.com.cyretro.binhdien.staff.R;

public final class AgencyDetailFragment extends MvpFragment implements AgencyDetailView {
   /**
    * Current agency, null until the arguments parse and then replaced by each loaded result. Its
    * agencyId drives loading, reloading on events and the edit screen's arguments.
    */
   public AgencyResponse agency;
   /**
    * Maps a view id to the found view; it is created on the first lookup and cleared in
    * onDestroyView.
    */
   public HashMap _$_findViewCache;

   /**
    * Packs the agency as JSON under KEY_AGENCY. onViewCreated reads that same key, and showAgency
    * reuses this bundle as the fragment result for the child tabs.
    */
   public static final Bundle createArguments(AgencyResponse agencyResponse)
   {
      return BundleKt.bundleOf(new Pair[] {new Pair<>("KEY_AGENCY", FormatUtilsKt.toJson(agencyResponse))});
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState)
   {
      super.onViewCreated(view, savedInstanceState);
      Bundle arguments = getArguments();
      String json;
      AgencyResponse agencyResponse;
      // A missing bundle, a missing key, an empty string or unparsable JSON all leave agency null,
      // and the presenter is then asked to load a null id.
      if (arguments != null && (json = arguments.getString("KEY_AGENCY")) != null) {
         Object parsed;
         if (json.length() != 0) {
            try {
               // Parsed with complex map key serialization enabled; any exception is caught and
               // turned into null.
               parsed = new GsonBuilder().enableComplexMapKeySerialization().create().fromJson(json, AgencyResponse.class);
            } catch (Exception e) {
               parsed = null;
            }
         } else
            parsed = null;
         agencyResponse = (AgencyResponse) parsed;
      } else
         agencyResponse = null;
      this.agency = agencyResponse;
      AppCompatImageView iconRight = getRightIconView();
      // The edit icon stays invisible until showAgency has a loaded agency to edit.
      AppUtilsKt.setInvisible(iconRight);
      ViewPager viewPager = (ViewPager) _$_findCachedViewById(ViewIds.vpAgencyDetail);
      FragmentManager childFragmentManager = getChildFragmentManager();
      // Tab order matters: index 0 is the detail fragment titled detail and index 1 is the detail2
      // fragment titled tools, matching the titles array below.
      ArrayList fragments = CollectionsKt.arrayListOf(new BaseFragment[] {new app.agency.detail.AgencyDetailFragment(), new app.agency.detail2.AgencyDetailFragment()});
      String[] titles = new String[2];
      titles[0] = getString(R.string.detail);
      titles[1] = getString(R.string.tools);
      ArrayList titleList = CollectionsKt.arrayListOf(titles);
      viewPager.setAdapter(new FragmentTabAdapter(childFragmentManager, fragments, titleList));
      ((TabLayout) _$_findCachedViewById(ViewIds.tlAgencyDetail)).setupWithViewPager((ViewPager) _$_findCachedViewById(ViewIds.vpAgencyDetail));
      AgencyDetailPresenterContract presenter = (AgencyDetailPresenterContract) getPresenter();
      AgencyResponse currentAgency = this.agency;
      presenter.loadAgency(currentAgency != null ? currentAgency.agencyId : null);
      // EventBus throws when an already registered subscriber registers again, which would happen
      // if the view is recreated while this instance lives.
      if (!EventBus.getDefault().isRegistered(this))
         EventBus.getDefault().register(this);
   }

   @Override
   public View _$_findCachedViewById(int id)
   {
      if (this._$_findViewCache == null)
         this._$_findViewCache = new HashMap();
      View view = (View) this._$_findViewCache.get(id);
      if (view == null) {
         View rootView = getView();
         // Before the view exists, or after it is gone, there is no root to search, so null is
         // returned and nothing is cached.
         if (rootView == null)
            return null;
         view = rootView.findViewById(id);
         // A null result is also stored, but get then returns null again, so the lookup is simply
         // repeated next time.
         this._$_findViewCache.put(id, view);
      }
      return view;
   }

   @Override
   public void onRightIconClick()
   {
      LoginAppResponse loginAppResponse = CacheReader.loadAppUserInfo();
      // The dialog path runs only when cached user info exists and lacks Edit permission on the
      // Sales module. The user then sees a no-permission message and no screen opens.
      if (loginAppResponse != null && !loginAppResponse.hasPermission(MenuModule.Sales, Permission.Edit)) {
         MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
         messageDialogFragment.message = getString(R.string.error_user_no_permission);
         messageDialogFragment.okText = getString(R.string.close);
         FragmentManager childFragmentManager = getChildFragmentManager();
         messageDialogFragment.showDialog(childFragmentManager);
         return;
      }
      BaseActivity baseActivity = requireBaseActivity();
      AgencyResponse currentAgency = this.agency;
      Fragment agencyEditScreen = new AgencyEditScreen();
      // The edit screen gets the current agency as JSON under KEY_AGENCY, with KEY_REFERRAL set to
      // false.
      agencyEditScreen.setArguments(BundleKt.bundleOf(new Pair[] {
            new Pair<>("KEY_AGENCY", FormatUtilsKt.toJson(currentAgency)),
            new Pair<>("KEY_REFERRAL", Boolean.FALSE)}));
      BaseActivity.addFragment$default(baseActivity, agencyEditScreen, false, 0, null, 14, null);
   }

   @Override
   public Presenter createPresenter()
   {
      return new AgencyDetailPresenter();
   }

   @Subscribe
   public final void onEvent(LongHolder e)
   {
      AgencyResponse currentAgency = this.agency;
      // Intrinsics.areEqual compares the boxed ids by value and treats two nulls as equal. For
      // example, agency 42 with event value 42 reloads, while event value 7 is ignored.
      if (Intrinsics.areEqual(currentAgency != null ? currentAgency.agencyId : null, e.value)) {
         AgencyDetailPresenterContract presenter = (AgencyDetailPresenterContract) getPresenter();
         AgencyResponse reloadedAgency = this.agency;
         presenter.loadAgency(reloadedAgency != null ? reloadedAgency.agencyId : null);
      }
   }

   @Override
   public int getPosition()
   {
      // Returns the layout resource of the tab container.
      return R.layout.fragment_agency_detail_container;
   }

   @Override
   public void showAgency(AgencyResponse agencyResponse)
   {
      this.agency = agencyResponse;
      AppCompatImageView iconRight = getRightIconView();
      AppUtilsKt.setVisible(iconRight);
      // passes the loaded agency on to both tab fragments
      final class Clean extends Lambda<Unit> implements Function0<Unit> {
         @Override
         public Unit invoke()
         {
            AgencyDetailFragment.this.getChildFragmentManager().setFragmentResult(app.agency.detail.AgencyDetailFragment.class.getName(), AgencyDetailFragment.createArguments(AgencyDetailFragment.this.agency));
            AgencyDetailFragment.this.getChildFragmentManager().setFragmentResult(app.agency.detail2.AgencyDetailFragment.class.getName(), AgencyDetailFragment.createArguments(AgencyDetailFragment.this.agency));
            return Unit.INSTANCE;
         }

         Clean()
         {
            super(0);
         }
      }
      // The forwarding runs as a delayed action after 50 ms rather than immediately. Each child
      // fragment's result key is its own class name.
      BaseFragment.delayedAction$default(this, 50L, null, new Clean(), 2, null);
   }

   @Override
   public void clearCachedViews()
   {
      HashMap cache = this._$_findViewCache;
      if (cache != null)
         cache.clear();
   }

   @Override
   public int getLeftIconRes()
   {
      return R.drawable.ic_nav_back;
   }

   @Override
   public int getRightIconRes()
   {
      return R.drawable.ic_edit_agent;
   }

   @Override
   public int getTitleRes()
   {
      return R.string.agent_info;
   }

   @Override
   public boolean isHeaderVisible()
   {
      return true;
   }

   @Override
   public void onLeftIconClick()
   {
      requireBaseActivity().onBackPressed();
   }

   @Override
   public void onDestroyView()
   {
      super.onDestroyView();
      // Emptying the cache here keeps lookups from returning views of the destroyed hierarchy.
      clearCachedViews();
   }
}
