/*
 * Shows a two-tab pager for a routing task: an action tab and a template tab, each given the same
 * task and task category. newInstance stores the category's enum name and the task as JSON in the
 * fragment arguments. onViewCreated reads them back, builds the two child fragments, and wires up
 * the pager, the tab strip and the cancel button. Views are looked up through findCachedView,
 * whose id-to-view map is emptied in onDestroyView.
 */
package app.addplan.view;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.ViewIds;
import app.base.ExtendedMvpView;
import app.base.Presenter;
import app.base.adapter.FragmentTabAdapter;
import app.base.fragment.BaseFragment;
import app.base.fragment.MvpFragment;
import app.enums.TaskCategory;
import app.response.RoutingTask;
import app.ui.helpers.FormatUtilsKt;
import app.goonline.action.ActionGoOnlineFragment;
import app.goonline.planroute.TemplateGoOnlineFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.internal.Excluder;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AddPlanTabsFragment extends MvpFragment implements ExtendedMvpView {
    /**
     * Task restored from the KEY_TASK argument; it is null when that argument is missing, empty or
     * not valid JSON for RoutingTask.
     */
    public RoutingTask task;
    /**
     * Category restored from KEY_STATUS; it stays null when that argument is absent.
     */
    public TaskCategory status;
    /**
     * Cache from view id to the View found for it, created lazily by findCachedView.
     */
    public HashMap viewCache23;

    public static final AddPlanTabsFragment newInstance(RoutingTask routingTask, TaskCategory taskCategory) {
        AddPlanTabsFragment addPlanTabsFragment = new AddPlanTabsFragment();
        Pair[] eVarArr = new Pair[2];
        // A null category is stored as a null name, which onViewCreated skips, leaving status
        // null.
        String name = taskCategory != null ? taskCategory.name() : null;
        eVarArr[0] = new Pair<>("KEY_STATUS", name);
        String json = FormatUtilsKt.toJson(routingTask);
        eVarArr[1] = new Pair<>("KEY_TASK", json);
        addPlanTabsFragment.setArguments(BundleKt.bundleOf(eVarArr));
        return addPlanTabsFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        String string = arguments != null ? arguments.getString("KEY_TASK") : null;
        Object obj;
        if (!(string == null || string.length() == 0)) {
            try {
                // parse the task argument with a default-configured Gson
                Excluder excluder = Excluder.DEFAULT;
                LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
                FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
                HashMap instanceCreators = new HashMap<>();
                List<TypeAdapterFactory> factories = new ArrayList<>();
                List hierarchyFactories = new ArrayList<>();
                int size = factories.size();
                int capacity = hierarchyFactories.size() + size + 3;
                ArrayList allFactories = new ArrayList<>(capacity);
                allFactories.addAll(factories);
                Collections.reverse(allFactories);
                ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
                Collections.reverse(reversedHierarchyFactories);
                allFactories.addAll(reversedHierarchyFactories);
                // A parse failure is caught below and treated like a missing argument.
                obj = new GsonBuilder().enableComplexMapKeySerialization().create()
                        .fromJson(string, RoutingTask.class);
            } catch (Exception unused) {
                obj = null;
            }
        } else {
            obj = null;
        }
        this.task = (RoutingTask) obj;
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            String string2 = bundle2.getString("KEY_STATUS");
            if (string2 != null) {
                Intrinsics.checkNotNullExpressionValue(string2, "it");
                // valueOf needs the exact enum constant name that newInstance stored with name();
                // any other string throws IllegalArgumentException.
                this.status = TaskCategory.valueOf(string2);
            }
        }
        BaseFragment[] fragments = new BaseFragment[2];
        RoutingTask actionTask = this.task;
        TaskCategory actionStatus = this.status;
        ActionGoOnlineFragment actionFragment = new ActionGoOnlineFragment();
        // The action tab receives task and status by setting its fields. The template tab below
        // gets them as JSON and an enum name in its arguments, under KEY_TASK and KEY_ENUM.
        actionFragment.task = actionTask;
        actionFragment.status = actionStatus;
        fragments[0] = actionFragment;
        RoutingTask templateTask = this.task;
        TaskCategory templateStatus = this.status;
        TemplateGoOnlineFragment templateFragment = new TemplateGoOnlineFragment();
        Pair[] eVarArr = new Pair[2];
        String json = FormatUtilsKt.toJson(templateTask);
        eVarArr[0] = new Pair<>("KEY_TASK", json);
        String name = templateStatus != null ? templateStatus.name() : null;
        eVarArr[1] = new Pair<>("KEY_ENUM", name);
        templateFragment.setArguments(BundleKt.bundleOf(eVarArr));
        fragments[1] = templateFragment;
        ArrayList f = CollectionsKt.arrayListOf(fragments);
        ViewPager viewPager = (ViewPager) findCachedView(ViewIds.vpData);
        Intrinsics.checkNotNullExpressionValue(viewPager, "vpData");
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // Titles are listed in the same order as the fragments, so index 0 labels the action tab
        // and index 1 labels the template tab.
        String[] titles = new String[2];
        String Y0 = getString(R.string.action2);
        Intrinsics.checkNotNullExpressionValue(Y0, "getString(R.string.action2)");
        titles[0] = Y0;
        String Y02 = getString(R.string.action_template);
        Intrinsics.checkNotNullExpressionValue(Y02, "getString(R.string.action_template)");
        titles[1] = Y02;
        ArrayList titleList = CollectionsKt.arrayListOf(titles);
        viewPager.setAdapter(new FragmentTabAdapter(childFragmentManager, f, titleList));
        ViewPager viewPager2 = (ViewPager) findCachedView(ViewIds.vpData);
        Intrinsics.checkNotNullExpressionValue(viewPager2, "vpData");
        // The limit equals the fragment count, 2, so both tab fragments stay alive while the user
        // switches between them.
        viewPager2.setOffscreenPageLimit(f.size());
        ((TabLayout) findCachedView(ViewIds.tlStatus)).setupWithViewPager((ViewPager) findCachedView(ViewIds.vpData));
        ((AppCompatTextView) findCachedView(ViewIds.tvCancel)).setOnClickListener(new CancelClickListener(this));
    }

    @Override
    public View findCachedView(int i) {
        // The map is created on first use, so lookups work without any setup call.
        if (this.viewCache23 == null) {
            this.viewCache23 = new HashMap();
        }
        View view = (View) this.viewCache23.get(i);
        if (view != null) {
            return view;
        }
        View view2 = getView();
        // Before the view exists, or after it is gone, there is nothing to search. Null is
        // returned and nothing is cached, so a later call retries.
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        // The result is cached even when findViewById returns null. Such an entry reads back as
        // null, so the next call for that id searches again.
        this.viewCache23.put(i, findViewById);
        return findViewById;
    }

    @Override
    public Presenter createPresenter() {
        return new AddPlanTabsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_plan_go_online;
    }

    @Override
    public void clearCachedViews() {
        // Only empties the map; a null map means nothing has been cached yet.
        HashMap hashMap = this.viewCache23;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed stops findCachedView from handing back views of the
        // old hierarchy when the fragment builds a new one.
        clearCachedViews();
    }
}
