/*
 * Shows one routing plan: the plan arrives as JSON under the "DATA" argument, and its name and
 * date range go in the header above two GoOnlineFragment tabs (waiting and online) in a ViewPager.
 * onViewCreated builds the tabs, the owner menu and the click and search listeners, then calls
 * loadDetail, which gives the presenter an OtherTaskSubscriber carrying the plan id. showDetail
 * takes the loaded detail, gives each task an accent-free search string, and sorts main and other
 * tasks into four lists by isCheckin. filterTasks narrows those lists by the search query and
 * posts them to the tabs as JSON fragment results. An OptionalIdHolder event on EventBus triggers
 * a reload; once the detail is shown, the task with that id is sent to the plan edit and view
 * screens.
 */
package app.plan.goonline;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.GsonBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.status.goonline.list.GoOnlineFragment;
import app.plan.update.PlanGoOnlineFragment;
import app.plan.view.PlanGoOnlineViewFragment;
import app.dialog.ConfirmDialogFragment;
import app.base.fragment.MvpFragment;
import app.base.fragment.BaseFragment;
import app.base.Presenter;
import app.base.item.SelectItem;
import app.base.adapter.FragmentTabStateAdapter;
import app.cache.CacheReader;
import app.enums.AgencyLevelFilter;
import app.enums.MenuModule;
import app.enums.Permission;
import app.request.model.OptionalIdHolder;
import app.request.model.PlanDeletedEvent;
import app.response.GoOnlineResponse;
import app.response.LoginAppResponse;
import app.response.RoutingPlanDetail;
import app.response.RoutingTask;
import app.util.AppUtilsKt;


import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import unnamed.BackNavigation;

import vn.com.cyretro.binhdien.customview.searchview.SearchView;
import vn.com.cyretro.binhdien.staff.R;

public final class DetailGoOnlineFragment extends MvpFragment implements GoOnlineView {
    /**
     * Parsed from the arguments in onViewCreated, then replaced by the loaded planDetail in
     * showDetail. It becomes null if the loaded detail is null.
     */
    public GoOnlineResponse plan;
    /**
     * True when the plan's ownerID equals the cached user's id. Because Objects.equals is used, it
     * is also true when both ids are null.
     */
    public boolean isMyPlan;
    /**
     * Set by onEvent and read once by the next showDetail, which then clears it.
     */
    public Long selectedTaskId;
    /**
     * The four task lists are null until the first showDetail and are rebuilt on every call;
     * filterTasks reads them.
     */
    public ArrayList<RoutingTask> waitTasks;
    public ArrayList<RoutingTask> waitOtherTasks;
    public ArrayList<RoutingTask> onlineTasks;
    public ArrayList<RoutingTask> onlineOtherTasks;
    /**
     * Maps layout ids to found Views. It is created lazily by findCachedView and emptied in
     * onDestroyView.
     */
    public HashMap viewCache;

    /**
     * Asks the user to confirm the delete. The accept action is a RouteHandler bound to this
     * fragment, and the dialog is shown on the child fragment manager.
     */
    public static final void showDeleteConfirm(DetailGoOnlineFragment detailGoOnlineFragment) {
        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
        confirmDialogFragment.message = detailGoOnlineFragment.getString(R.string.message_confirm_delete_plan);
        confirmDialogFragment.acceptText = detailGoOnlineFragment.getString(R.string.agree);
        confirmDialogFragment.cancelText = detailGoOnlineFragment.getString(R.string.cancel);
        confirmDialogFragment.onConfirm = new RouteHandler(detailGoOnlineFragment);
        FragmentManager manager = detailGoOnlineFragment.getChildFragmentManager();
        confirmDialogFragment.showDialog(manager);
    }

    /**
     * Writes the plan as JSON under "DATA", the same key onViewCreated reads and parses back.
     */
    public static final Bundle createArguments(GoOnlineResponse goOnlineResponse) {
        return BundleKt.bundleOf(new Pair<>("DATA", AppUtilsKt.toJson(goOnlineResponse)));
    }

    public static final void refreshTasks(DetailGoOnlineFragment detailGoOnlineFragment) {
        detailGoOnlineFragment.filterTasks();
    }

    /**
     * Emptying the cache stops findCachedView from returning Views of the destroyed layout once a
     * new view is created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedViews();
    }

    /**
     * The PlanDeletedEvent is posted before leaving the screen, so subscribers hear of the delete
     * while this fragment is closing.
     */
    @Override
    public void onDeleteSuccess() {
        String message = getString(R.string.delete_plan_routing_success);
        AppUtilsKt.showToast$default(this, message, 0, 2, null);
        EventBus.getDefault().post(new PlanDeletedEvent());
        requireActivity().onBackPressed();
    }

    @Override
    public void clearCachedViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_go_online;
    }

    @Override
    public void showDetail(RoutingPlanDetail routingPlanDetail) {
        // The header shows the plan as the server returned it; a null detail leaves the plan null
        // and the header shows null values.
        this.plan = routingPlanDetail != null ? routingPlanDetail.planDetail : null;
        showPlanInfo();
        // New lists on each call, so a reload replaces the earlier tasks and does not add to them.
        this.waitTasks = new ArrayList<>();
        this.onlineTasks = new ArrayList<>();
        this.waitOtherTasks = new ArrayList<>();
        this.onlineOtherTasks = new ArrayList<>();
        if (routingPlanDetail != null) {
            List<RoutingTask> list = routingPlanDetail.routingTask;
            if (list != null) {
                for (RoutingTask routingTask : list) {
                    if (routingTask != null) {
                        AgencyLevelFilter type = routingTask.getTargetType();
                        CharSequence name;
                        if (type != null) {
                            // Chosen by ordinal, so the result depends on the declaration order of
                            // AgencyLevelFilter. Ordinals 1 to 3 use the agent template and 4 the
                            // farmer template; anything else, and a null type, uses the raw name.
                            int ordinal = type.ordinal();
                            if (ordinal == 1 || ordinal == 2 || ordinal == 3) {
                                name = getString(R.string.template_agent_name, routingTask.targetObjectName);
                            } else if (ordinal == 4) {
                                name = getString(R.string.template_farmer_name, routingTask.targetObjectName);
                            } else {
                                name = routingTask.targetObjectName;
                            }
                        } else {
                            name = routingTask.targetObjectName;
                        }
                        String str;
                        // An empty or null name gives an empty searchText, which any non-empty
                        // query fails to match.
                        if (name == null || name.length() == 0) {
                            str = "";
                        } else {
                            // Strip diacritics so the search ignores accents.
                            String normalize = Normalizer.normalize(name, Normalizer.Form.NFD);
                            Pattern compile = Pattern.compile("[\\p{InCombiningDiacriticalMarks}]");
                            String replaceAll = compile.matcher(normalize).replaceAll("");
                            // NFD does not split đ into a base letter and a mark, so it is
                            // replaced on its own, ignoring case. For example, "Đường" loses its
                            // marks to become "Đuong", then "duong". With a template name, the
                            // template's own words are part of the searchable text.
                            str = StringsKt.replace(replaceAll, "đ", "d", true);
                        }
                        routingTask.searchText = str;
                    }
                    // Status 0 goes to the waiting tab, status 1 to the online tab.
                    Integer num = routingTask != null ? routingTask.isCheckin : null;
                    if (num != null && num.intValue() == 0) {
                        ArrayList<RoutingTask> arrayList = this.waitTasks;
                        if (arrayList != null) {
                            arrayList.add(routingTask);
                        }
                    } else {
                        Integer num2 = routingTask != null ? routingTask.isCheckin : null;
                        if (num2 != null && num2.intValue() == 1) {
                            ArrayList<RoutingTask> arrayList2 = this.onlineTasks;
                            if (arrayList2 != null) {
                                arrayList2.add(routingTask);
                            }
                        }
                    }
                }
            }
        }
        // Other tasks are searched by contactedObjectName with no template, and are sorted by
        // isCheckin the same way as the main tasks.
        if (routingPlanDetail != null) {
            List<RoutingTask> list2 = routingPlanDetail.otherRoutingTask;
            if (list2 != null) {
                for (RoutingTask routingTask2 : list2) {
                    if (routingTask2 != null) {
                        String contactName = routingTask2.contactedObjectName;
                        String str2;
                        if (contactName == null || contactName.length() == 0) {
                            str2 = "";
                        } else {
                            String normalize2 = Normalizer.normalize(contactName, Normalizer.Form.NFD);
                            Pattern compile2 = Pattern.compile("[\\p{InCombiningDiacriticalMarks}]");
                            String replaceAll2 = compile2.matcher(normalize2).replaceAll("");
                            str2 = StringsKt.replace(replaceAll2, "đ", "d", true);
                        }
                        routingTask2.searchText = str2;
                    }
                    Integer num3 = routingTask2 != null ? routingTask2.isCheckin : null;
                    if (num3 != null && num3.intValue() == 0) {
                        ArrayList<RoutingTask> arrayList5 = this.waitOtherTasks;
                        if (arrayList5 != null) {
                            arrayList5.add(routingTask2);
                        }
                    } else {
                        Integer num4 = routingTask2 != null ? routingTask2.isCheckin : null;
                        if (num4 != null && num4.intValue() == 1) {
                            ArrayList<RoutingTask> arrayList4 = this.onlineOtherTasks;
                            if (arrayList4 != null) {
                                arrayList4.add(routingTask2);
                            }
                        }
                    }
                }
            }
        }
        // Re-runs the current search against the new lists, so a reload keeps the tabs filtered.
        filterTasks();
        // The main tasks are searched before the other tasks, and the first task whose id matches
        // wins.
        if (this.selectedTaskId != null) {
            RoutingTask taskSelected = null;
            if (routingPlanDetail != null && routingPlanDetail.routingTask != null) {
                for (RoutingTask routingTask4 : routingPlanDetail.routingTask) {
                    if (Objects.equals(routingTask4 != null ? routingTask4.id : null, this.selectedTaskId)) {
                        taskSelected = routingTask4;
                        break;
                    }
                }
            }
            if (taskSelected == null && routingPlanDetail != null && routingPlanDetail.otherRoutingTask != null) {
                for (RoutingTask routingTask5 : routingPlanDetail.otherRoutingTask) {
                    if (Objects.equals(routingTask5 != null ? routingTask5.id : null, this.selectedTaskId)) {
                        taskSelected = routingTask5;
                        break;
                    }
                }
            }
            // The same JSON task is set as a result under the class names of both the edit and the
            // view screens, on the parent fragment manager. Whichever screen listens under its own
            // name receives it.
            if (taskSelected != null) {
                String name = PlanGoOnlineFragment.class.getName();
                getParentFragmentManager().setFragmentResult(name, BundleKt.bundleOf(new Pair<>("KEY_TASK", AppUtilsKt.toJson(taskSelected))));
                String name2 = PlanGoOnlineViewFragment.class.getName();
                getParentFragmentManager().setFragmentResult(name2, BundleKt.bundleOf(new Pair<>("KEY_TASK", AppUtilsKt.toJson(taskSelected))));
            }
            // Cleared even when nothing matched, so later reloads do not publish the task again.
            this.selectedTaskId = null;
        }
    }

    @Override
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public Presenter createPresenter() {
        return new GoOnlinePresenter();
    }

    /**
     * The plan id comes from the current plan, so it is null when the arguments could not be
     * parsed.
     */
    public final void loadDetail() {
        GoOnlinePresenter goOnlinePresenter = (GoOnlinePresenter) getPresenter();
        GoOnlineResponse goOnlineResponse = this.plan;
        Long planId = goOnlineResponse != null ? goOnlineResponse.id : null;
        goOnlinePresenter.withView(new OtherTaskSubscriber(goOnlinePresenter, planId));
    }

    /**
     * The query goes through the same accent stripping and đ replacement as searchText, then is
     * matched as a case-insensitive substring. For example, the query "Dương" becomes "duong" and
     * matches a task whose searchText is "duong". The view must exist, because the query is read
     * from the search view.
     */
    public final void filterTasks() {
        CharSequence query = ((SearchView) findCachedView(R.id.svSearch)).getQuery();
        CharSequence str = "";
        if (!(query == null || query.length() == 0)) {
            String normalize = Normalizer.normalize(query, Normalizer.Form.NFD);
            Pattern compile = Pattern.compile("[\\p{InCombiningDiacriticalMarks}]");
            String replaceAll = compile.matcher(normalize).replaceAll("");
            str = StringsKt.replace(replaceAll, "đ", "d", true);
        }
        ArrayList waitList;
        Collection waitOtherList;
        Collection onlineList;
        ArrayList onlineOtherList;
        // With an empty query the full lists are sent as they are, null included before the first
        // load.
        if (str.length() == 0) {
            waitList = this.waitTasks;
            waitOtherList = this.waitOtherTasks;
            onlineList = this.onlineTasks;
            onlineOtherList = this.onlineOtherTasks;
        } else {
            ArrayList<RoutingTask> source = this.waitTasks;
            ArrayList arrayList = null;
            if (source != null) {
                arrayList = new ArrayList();
                for (RoutingTask routingTask : source) {
                    if (routingTask != null && routingTask.searchText != null
                            && StringsKt.contains(routingTask.searchText, str, true)) {
                        arrayList.add(routingTask);
                    }
                }
            }
            // arrayList is either null (no source list) or an ArrayList, so waitList is simply the
            // filtered list. The same holds for the three blocks below.
            waitList = !(arrayList instanceof ArrayList) ? null : arrayList;
            ArrayList<RoutingTask> source2 = this.waitOtherTasks;
            ArrayList arrayList2 = null;
            if (source2 != null) {
                arrayList2 = new ArrayList();
                for (RoutingTask routingTask2 : source2) {
                    if (routingTask2 != null && routingTask2.searchText != null
                            && StringsKt.contains(routingTask2.searchText, str, true)) {
                        arrayList2.add(routingTask2);
                    }
                }
            }
            waitOtherList = !(arrayList2 instanceof ArrayList) ? null : arrayList2;
            ArrayList<RoutingTask> source3 = this.onlineTasks;
            ArrayList arrayList3 = null;
            if (source3 != null) {
                arrayList3 = new ArrayList();
                for (RoutingTask routingTask3 : source3) {
                    if (routingTask3 != null && routingTask3.searchText != null
                            && StringsKt.contains(routingTask3.searchText, str, true)) {
                        arrayList3.add(routingTask3);
                    }
                }
            }
            onlineList = !(arrayList3 instanceof ArrayList) ? null : arrayList3;
            ArrayList<RoutingTask> source4 = this.onlineOtherTasks;
            ArrayList arrayList4 = null;
            if (source4 != null) {
                arrayList4 = new ArrayList();
                for (RoutingTask routingTask4 : source4) {
                    if (routingTask4 != null && routingTask4.searchText != null
                            && StringsKt.contains(routingTask4.searchText, str, true)) {
                        arrayList4.add(routingTask4);
                    }
                }
            }
            onlineOtherList = !(arrayList4 instanceof ArrayList) ? null : arrayList4;
        }
        // Each result key is the GoOnlineFragment class name followed by the status string given
        // to that tab as KEY_STATUS in onViewCreated, so the two must stay in step. Main and other
        // tasks travel together in one bundle.
        FragmentManager manager = getChildFragmentManager();
        String name = GoOnlineFragment.class.getName() + "Wait_go_online";
        manager.setFragmentResult(name, BundleKt.bundleOf(
                new Pair<>("KEY_TASK_CHECK_IN", AppUtilsKt.toJson(waitList)),
                new Pair<>("KEY_TASK_OTHER", AppUtilsKt.toJson(waitOtherList))));
        FragmentManager manager2 = getChildFragmentManager();
        String name2 = GoOnlineFragment.class.getName() + "Go_online";
        manager2.setFragmentResult(name2, BundleKt.bundleOf(
                new Pair<>("KEY_TASK_CHECK_IN", AppUtilsKt.toJson(onlineList)),
                new Pair<>("KEY_TASK_OTHER", AppUtilsKt.toJson(onlineOtherList))));
    }

    @SuppressLint("SetTextI18n")
    public final void showPlanInfo() {
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(R.id.tvNamePlan);
        GoOnlineResponse goOnlineResponse = this.plan;
        appCompatTextView.setText(goOnlineResponse != null ? goOnlineResponse.planName : null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) findCachedView(R.id.tvDatePlan);
        StringBuilder sb = new StringBuilder();
        GoOnlineResponse goOnlineResponse2 = this.plan;
        sb.append(AppUtilsKt.formatDateDefault(goOnlineResponse2 != null ? goOnlineResponse2.getExpectStartDateCalendar() : null, null, 1));
        sb.append(" - ");
        GoOnlineResponse goOnlineResponse3 = this.plan;
        sb.append(AppUtilsKt.formatDateDefault(goOnlineResponse3 != null ? goOnlineResponse3.getExpectEndDateCalendar() : null, null, 1));
        appCompatTextView2.setText(sb.toString());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle arguments = getArguments();
        String string = arguments != null ? arguments.getString("DATA") : null;
        GoOnlineResponse goOnlineResponse;
        // A missing, empty or unparsable argument leaves the plan null rather than failing.
        if (!(string == null || string.length() == 0)) {
            try {
                goOnlineResponse = new GsonBuilder().enableComplexMapKeySerialization().create()
                        .fromJson(string, GoOnlineResponse.class);
            } catch (Exception e) {
                goOnlineResponse = null;
            }
        } else {
            goOnlineResponse = null;
        }
        this.plan = goOnlineResponse;
        Long ownerId = goOnlineResponse != null ? goOnlineResponse.ownerID : null;
        LoginAppResponse loadAppUserInfo = CacheReader.loadAppUserInfo();
        this.isMyPlan = Objects.equals(ownerId, loadAppUserInfo != null ? loadAppUserInfo.id : null);
        // Index 0 is the waiting tab and index 1 the online tab; the titles below follow the same
        // order.
        BaseFragment[] fragments = new BaseFragment[2];
        GoOnlineResponse waitPlan = this.plan;
        Long waitPlanId = waitPlan != null ? waitPlan.id : null;
        GoOnlineFragment waitFragment = new GoOnlineFragment();
        waitFragment.setArguments(BundleKt.bundleOf(
                new Pair<>("KEY_ID", waitPlanId),
                new Pair<>("KEY_STATUS", "Wait_go_online"),
                new Pair<>("KEY_MY_PLAN", Boolean.valueOf(this.isMyPlan))));
        fragments[0] = waitFragment;
        GoOnlineResponse onlinePlan = this.plan;
        Long onlinePlanId = onlinePlan != null ? onlinePlan.id : null;
        GoOnlineFragment onlineFragment = new GoOnlineFragment();
        onlineFragment.setArguments(BundleKt.bundleOf(
                new Pair<>("KEY_ID", onlinePlanId),
                new Pair<>("KEY_STATUS", "Go_online"),
                new Pair<>("KEY_MY_PLAN", Boolean.valueOf(this.isMyPlan))));
        fragments[1] = onlineFragment;
        ArrayList detailSubmit = CollectionsKt.arrayListOf(fragments);
        ViewPager viewPager = (ViewPager) findCachedView(R.id.vpData);
        FragmentManager manager = getChildFragmentManager();
        String[] strArr = new String[2];
        strArr[0] = getString(R.string.wait_go_online);
        strArr[1] = getString(R.string.go_lined);
        ArrayList titles = CollectionsKt.arrayListOf(strArr);
        viewPager.setAdapter(new FragmentTabStateAdapter(manager, detailSubmit, titles));
        ViewPager viewPager2 = (ViewPager) findCachedView(R.id.vpData);
        // The limit equals the page count, two, so neither tab is destroyed when the user switches
        // pages, and both stay present when filterTasks posts results.
        viewPager2.setOffscreenPageLimit(detailSubmit.size());
        ((TabLayout) findCachedView(R.id.tlStatus)).setupWithViewPager((ViewPager) findCachedView(R.id.vpData));
        showPlanInfo();
        MenuModule menuModule = MenuModule.PlanRoutingV2;
        ((SearchView) findCachedView(R.id.svSearch)).queryListener = new SearchTargetHandler(this);
        // The edit and delete menu and the add button's click handler are set up only for the
        // owner's own plan.
        if (this.isMyPlan) {
            SelectItem[] items = new SelectItem[2];
            Integer editId = 1;
            String editTitle = getString(R.string.edit_route_plan);
            Integer editIcon = R.drawable.ic_edit_blue;
            items[0] = new SelectItem<>(editId, editTitle, false, editIcon, null, null, 52);
            Integer deleteId = 2;
            String deleteTitle = getString(R.string.delete);
            Integer deleteIcon = R.drawable.ic_delete;
            items[1] = new SelectItem<>(deleteId, deleteTitle, false, deleteIcon, null, null, 52);
            ArrayList menuItems = CollectionsKt.arrayListOf(items);
            LoginAppResponse userInfo = CacheReader.loadAppUserInfo();
            // Without cached user info both menu items stay and the add button's visibility is
            // left as it is.
            if (userInfo != null) {
                // Delete, at index 1, is removed before edit, at index 0. Removing edit first
                // would shift delete to index 0, and remove(1) would then fail or drop the wrong
                // item.
                if (!userInfo.hasPermission(menuModule, Permission.Delete)) {
                    menuItems.remove(1);
                }
                if (!userInfo.hasPermission(menuModule, Permission.Edit)) {
                    menuItems.remove(0);
                    AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(R.id.ivAdd);
                    AppUtilsKt.setGone(appCompatImageView);
                } else {
                    AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(R.id.ivAdd);
                    AppUtilsKt.setVisible(appCompatImageView);
                }
            }
            // With no items left the menu button is hidden, so a user with neither permission sees
            // no menu.
            if (menuItems.isEmpty()) {
                AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(R.id.ivMenu);
                AppUtilsKt.setGone(appCompatImageView);
            } else {
                AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(R.id.ivMenu);
                AppUtilsKt.setVisible(appCompatImageView);
                AppCompatImageView appCompatImageView1 = (AppCompatImageView) findCachedView(R.id.ivMenu);
                AppUtilsKt.setOnClick(appCompatImageView1, new MenuClickHandler(this, menuItems));
            }
            AppCompatImageView appCompatImageView3 = (AppCompatImageView) findCachedView(R.id.ivAdd);
            AppUtilsKt.setOnClick(appCompatImageView3, new BackNavigation(0, this));
        }
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) findCachedView(R.id.ivBack);
        AppUtilsKt.setOnClick(appCompatImageView2, new BackNavigation(1, this));
        // Runs last, after the header, tabs and search view exist, because the result fills them.
        loadDetail();
    }

    @Subscribe
    public final void onEvent(OptionalIdHolder optionalIdHolder) {
        this.selectedTaskId = optionalIdHolder.value;
        loadDetail();
    }
}
