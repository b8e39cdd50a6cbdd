package farmer.detail;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import b2.a.a.m;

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

import s1.l.d.n;

import u1.l.c.a0;
import u1.l.c.c0.o;
import u1.l.c.j;
import u1.l.c.x;

import vn.com.cyretro.binhdien.staff.R;

import x1.k;
import x1.p.c.g;
import x1.p.c.h;

public final class FarmerDetailFragment extends MvpFragment implements FarmerDetailView {
    public HashMap viewCache31;
    public FarmerResponse farmer;

    /**
     * Same KEY_FARMER JSON shape that E1 parses and the edit screen receives.
     */
    public static final Bundle createArguments(FarmerResponse farmer) {
        x1.e[] pairs = new x1.e[]{new x1.e<>("KEY_FARMER", FormatUtilsKt.toJson(farmer))};
        return r1.a.a.b.b.e(pairs);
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
        // Missing user info is not treated as a denial; it falls through and opens the editor.
        if (info != null && !info.hasPermission(MenuModule.Farmer, Permission.Edit)) {
            MessageDialogFragment dialog = new MessageDialogFragment();
            dialog.message = this.Y0(R.string.error_user_no_permission);
            dialog.okText = this.Y0(R.string.close);
            FragmentManager manager = this.L0();
            g.d(manager, "childFragmentManager");
            dialog.showDialog(manager);
        } else {
            BaseActivity activity = this.requireBaseActivity();
            FarmerResponse current = this.farmer;
            n editFragment = new AddEditFarmerFragment();
            x1.e[] pairs = new x1.e[1];
            String json = FormatUtilsKt.toJson(current);
            pairs[0] = new x1.e<>("KEY_FARMER", json);
            // The editor gets the current farmer as JSON, so a farmer still null here is passed
            // through as it is.
            editFragment.O1(r1.a.a.b.b.e(pairs));
            BaseActivity.addFragment$default(activity, editFragment, false, 0, null, 14, null);
        }
    }

    @Override
    public int getPosition() {
        return R.layout.fragment_farmer_detail_container;
    }

    @Override
    public void E1(View view, Bundle savedInstanceState) {
        g.e(view, "view");
        super.E1(view, savedInstanceState);
        String json;
        if (this.s != null) {
            json = this.s.getString("KEY_FARMER");
        } else {
            json = null;
        }

        Object parsed;
        // Empty or missing JSON leaves farmer null without trying to parse.
        if (!(json == null || json.length() == 0)) {
            try {
                // Parses the farmer JSON with a Gson instance built in place
                o excluder = o.r;
                x serializationPolicy = x.DEFAULT;
                u1.l.c.c namingPolicy = u1.l.c.c.IDENTITY;
                HashMap instanceCreators = new HashMap<>();
                ArrayList<a0> factories = new ArrayList<>();
                ArrayList hierarchyFactories = new ArrayList<>();
                int factoryCount = factories.size();
                int capacity = hierarchyFactories.size() + factoryCount + 3;
                ArrayList allFactories = new ArrayList<>(capacity);
                allFactories.addAll(factories);
                Collections.reverse(allFactories);
                ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
                Collections.reverse(reversedHierarchyFactories);
                allFactories.addAll(reversedHierarchyFactories);
                parsed = new j(excluder, namingPolicy, instanceCreators, false, true, false, true, false, false, false,
                        serializationPolicy, null, 2, 2, factories, hierarchyFactories, allFactories).b(json, FarmerResponse.class);
            } catch (Exception exception) {
                parsed = null;
            }
        } else {
            parsed = null;
        }
        this.farmer = (FarmerResponse) parsed;

        ViewPager vpFarmerDetail = (ViewPager)this.findCachedView(ViewIds.vpFarmerDetail);
        g.d(vpFarmerDetail, "vpFarmerDetail");
        FragmentManager manager = this.L0();
        g.d(manager, "childFragmentManager");
        // Tab order must match the titles below: detail first, tools second.
        ArrayList fragments = u1.l.a.b.e.q.f.f(new BaseFragment[]{new FarmerDetailBasicInfoFragment(), new FarmerDetailToolsFragment()});
        String[] titles = new String[2];
        String detailTitle = this.Y0(R.string.detail);
        g.d(detailTitle, "getString(R.string.detail)");
        titles[0] = detailTitle;
        String toolsTitle = this.Y0(R.string.tools);
        g.d(toolsTitle, "getString(R.string.tools)");
        titles[1] = toolsTitle;
        ArrayList titleList = u1.l.a.b.e.q.f.f(titles);
        vpFarmerDetail.setAdapter(new FragmentTabAdapter(manager, fragments, titleList));
        ((TabLayout)this.findCachedView(ViewIds.tlFarmerDetail)).setupWithViewPager((ViewPager)this.findCachedView(ViewIds.vpFarmerDetail));
        if (!b2.a.a.c.b().f(this)) {
            b2.a.a.c.b().k(this);
        }

        FarmerDetailContract presenter = (FarmerDetailContract)this.getPresenter();
        FarmerResponse current = this.farmer;
        // If no farmer was parsed, the id sent is null.
        presenter.loadFarmerById(current != null ? current.id : null);
    }

    @Override
    public void clearCachedViews() {
        HashMap cache = this.viewCache31;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Returns null when there is no view yet. A failed lookup stores null, so the next call
     * searches again.
     */
    @Override
    public View findCachedView(int viewId) {
        if (this.viewCache31 == null) {
            this.viewCache31 = new HashMap();
        }

        View view = (View)this.viewCache31.get(viewId);
        if (view == null) {
            View root = this.T;
            if (root == null) {
                return null;
            }
            view = root.findViewById(viewId);
            this.viewCache31.put(viewId, view);
        }
        return view;
    }

    @m
    public final void onEvent(FarmerChangedEvent e) {
        g.e(e, "e");
        FarmerDetailContract presenter = (FarmerDetailContract)this.getPresenter();
        FarmerResponse current = this.farmer;
        presenter.loadFarmerById(current != null ? current.id : null);
    }

    @Override
    public void q1() {
        super.q1();
        // Cached views belong to the old hierarchy; without clearing, later lookups would return
        // stale views.
        this.clearCachedViews();
    }

    @Override
    public void onFarmerLoaded(FarmerResponse farmer) {
        // Stored first so the delayed action and later reloads use the new farmer.
        this.farmer = farmer;
        final class ShowTabsAction extends h implements x1.p.b.a<k> {
            ShowTabsAction() {
                super(0);
            }

            @Override
            public Object a() {
                // Both tabs receive the same KEY_FARMER JSON, each keyed by its class name.
                L0().b0(FarmerDetailToolsFragment.class.getName(), createArguments(FarmerDetailFragment.this.farmer));
                L0().b0(FarmerDetailBasicInfoFragment.class.getName(), createArguments(FarmerDetailFragment.this.farmer));
                return k.a;
            }
        }

        // Runs after 50 ms and reads farmer only then, so a newer load in between is what the tabs
        // get.
        BaseFragment.delayedAction$default(this, 50L, null, new ShowTabsAction(), 2, null);
    }
}
