/*
 * Shows a farmer in two tabs, basic info and tools, and reloads the farmer from the server.
 * onViewCreated parses the farmer JSON from the arguments, binds the pager to the tab layout,
 * registers for events and asks the presenter to load that farmer's id. onFarmerLoaded stores the
 * result and, after a 50 ms delay, publishes it as JSON fragment results keyed by each tab
 * fragment's class name. A FarmerChangedEvent starts the same reload. The toolbar's right icon
 * opens AddEditFarmerFragment with the current farmer unless the cached user lacks edit
 * permission.
 */
package farmer.detail;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.google.android.material.tabs.TabLayout;

import app.ViewIds;
import app.base.Presenter;
import app.base.adapter.FragmentTabAdapter;
import app.base.fragment.BaseFragment;
import app.base.fragment.MvpFragment;
import app.cache.CacheReader;
import app.dialog.MessageDialogFragment;
import app.enums.MenuModule;
import app.enums.Permission;
import app.farmer.addedit.AddEditFarmerFragment;
import app.farmer.detail.info.FarmerDetailBasicInfoFragment;
import app.farmer.tools.FarmerDetailToolsFragment;
import app.request.model.FarmerChangedEvent;
import app.response.FarmerResponse;
import app.response.LoginAppResponse;
import app.ui.base.BaseActivity;
import app.ui.helpers.FormatUtilsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import androidx.fragment.app.Fragment;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.FieldNamingPolicy;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FarmerDetailFragment extends MvpFragment implements FarmerDetailView {
    /**
     * Cache of looked-up views keyed by view id, created lazily and cleared when the view is
     * destroyed.
     */
    public HashMap viewCache31;
    /**
     * Null until parsed from the arguments or loaded; each onFarmerLoaded replaces it, including
     * with null.
     */
    public FarmerResponse farmer;

    /**
     * Stores the farmer as JSON under "KEY_FARMER", the key onViewCreated reads and the edit
     * screen receives.
     */
    public static final Bundle createArguments(FarmerResponse farmer) {
        Pair[] pairs = new Pair[]{new Pair<>("KEY_FARMER", FormatUtilsKt.toJson(farmer))};
        return BundleKt.bundleOf(pairs);
    }

    @Override
    public Presenter createPresenter() {
        return (Presenter)(new FarmerDetailPresenter());
    }

    @Override
    public int getTitleRes() {
        return R.string.farmer_info;
    }

    @Override
    public int getRightIconRes() {
        return R.drawable.ic_toolbar_edit;
    }

    @Override
    public boolean isHeaderVisible() {
        return true;
    }

    @Override
    public int getLeftIconRes() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public void onLeftIconClick() {
        this.requireBaseActivity().onBackPressed();
    }

    @Override
    public void onRightIconClick() {
        LoginAppResponse info = CacheReader.loadAppUserInfo();
        // The edit screen is blocked only when user info exists and lacks edit rights; with no
        // cached user info it still opens.
        if (info != null && !info.hasPermission(MenuModule.Farmer, Permission.Edit)) {
            MessageDialogFragment dialog = new MessageDialogFragment();
            dialog.message = this.getString(R.string.error_user_no_permission);
            dialog.okText = this.getString(R.string.close);
            FragmentManager manager = this.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
            dialog.showDialog(manager);
        } else {
            BaseActivity activity = this.requireBaseActivity();
            FarmerResponse current = this.farmer;
            Fragment editFragment = new AddEditFarmerFragment();
            Pair[] pairs = new Pair[1];
            String json = FormatUtilsKt.toJson(current);
            pairs[0] = new Pair<>("KEY_FARMER", json);
            editFragment.setArguments(BundleKt.bundleOf(pairs));
            BaseActivity.addFragment$default(activity, editFragment, false, 0, null, 14, null);
        }
    }

    @Override
    public int getPosition() {
        // Supplies the container layout resource for this screen.
        return R.layout.fragment_farmer_detail_container;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        String json;
        if (this.getArguments() != null) {
            json = this.getArguments().getString("KEY_FARMER");
        } else {
            json = null;
        }

        Object parsed;
        // A null or empty argument, or any parse exception, leaves farmer null.
        if (!(json == null || json.length() == 0)) {
            try {
                // Parses the farmer JSON with a Gson instance built in place
                Excluder excluder = Excluder.DEFAULT;
                LongSerializationPolicy serializationPolicy = LongSerializationPolicy.DEFAULT;
                FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
                HashMap instanceCreators = new HashMap<>();
                ArrayList<TypeAdapterFactory> factories = new ArrayList<>();
                ArrayList hierarchyFactories = new ArrayList<>();
                int factoryCount = factories.size();
                int capacity = hierarchyFactories.size() + factoryCount + 3;
                ArrayList allFactories = new ArrayList<>(capacity);
                allFactories.addAll(factories);
                Collections.reverse(allFactories);
                ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
                Collections.reverse(reversedHierarchyFactories);
                allFactories.addAll(reversedHierarchyFactories);
                // Only this Gson instance does the parsing.
                parsed = new GsonBuilder().enableComplexMapKeySerialization().create().fromJson(json, FarmerResponse.class);
            } catch (Exception exception) {
                parsed = null;
            }
        } else {
            parsed = null;
        }
        this.farmer = (FarmerResponse) parsed;

        ViewPager vpFarmerDetail = (ViewPager)this.findCachedView(ViewIds.vpFarmerDetail);
        Intrinsics.checkNotNullExpressionValue(vpFarmerDetail, "vpFarmerDetail");
        FragmentManager manager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
        // The order here must match the titles below: index 0 is detail and index 1 is tools.
        ArrayList fragments = CollectionsKt.arrayListOf(new BaseFragment[]{new FarmerDetailBasicInfoFragment(), new FarmerDetailToolsFragment()});
        String[] titles = new String[2];
        String detailTitle = this.getString(R.string.detail);
        Intrinsics.checkNotNullExpressionValue(detailTitle, "getString(R.string.detail)");
        titles[0] = detailTitle;
        String toolsTitle = this.getString(R.string.tools);
        Intrinsics.checkNotNullExpressionValue(toolsTitle, "getString(R.string.tools)");
        titles[1] = toolsTitle;
        ArrayList titleList = CollectionsKt.arrayListOf(titles);
        vpFarmerDetail.setAdapter(new FragmentTabAdapter(manager, fragments, titleList));
        ((TabLayout)this.findCachedView(ViewIds.tlFarmerDetail)).setupWithViewPager((ViewPager)this.findCachedView(ViewIds.vpFarmerDetail));
        // EventBus throws if the same subscriber registers twice, and onViewCreated can run again
        // for this instance when its view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        FarmerDetailContract presenter = (FarmerDetailContract)this.getPresenter();
        FarmerResponse current = this.farmer;
        // With no parsed farmer the presenter is still called, with a null id.
        presenter.loadFarmerById(current != null ? current.id : null);
    }

    @Override
    public void clearCachedViews() {
        HashMap cache = this.viewCache31;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public View findCachedView(int viewId) {
        // Created on first lookup, so clearCachedViews before any lookup does nothing.
        if (this.viewCache31 == null) {
            this.viewCache31 = new HashMap();
        }

        View view = (View)this.viewCache31.get(viewId);
        // On a miss the view is looked up under the root view. Before the view exists, or after it
        // is destroyed, this returns null without caching anything.
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(viewId);
            this.viewCache31.put(viewId, view);
        }
        return view;
    }

    /**
     * Any FarmerChangedEvent reloads the farmer, using the id of the one currently held.
     */
    @Subscribe
    public final void onEvent(FarmerChangedEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        FarmerDetailContract presenter = (FarmerDetailContract)this.getPresenter();
        FarmerResponse current = this.farmer;
        presenter.loadFarmerById(current != null ? current.id : null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed keeps stale views from being returned once the view
        // is recreated.
        this.clearCachedViews();
    }

    @Override
    public void onFarmerLoaded(FarmerResponse farmer) {
        // Stored first because the delayed action reads this field when it runs, not the argument.
        this.farmer = farmer;
        final class ShowTabsAction extends Lambda<Unit> implements Function0<Unit> {
            ShowTabsAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                // Each tab gets the farmer under its own class name as the result key, delivered
                // to a listener registered with that key on this child fragment manager.
                getChildFragmentManager().setFragmentResult(FarmerDetailToolsFragment.class.getName(), createArguments(FarmerDetailFragment.this.farmer));
                getChildFragmentManager().setFragmentResult(FarmerDetailBasicInfoFragment.class.getName(), createArguments(FarmerDetailFragment.this.farmer));
                return Unit.INSTANCE;
            }
        }

        // The publish is deferred by 50 ms. Since it reads this.farmer at run time, two loads
        // inside that window both publish the newer farmer.
        BaseFragment.delayedAction$default(this, 50L, null, new ShowTabsAction(), 2, null);
    }
}
