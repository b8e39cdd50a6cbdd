/*
 * Shows one routing plan taken from JSON arguments: its target name, address, a name-sorted task
 * list with a count, and buttons to add a task or edit one. onViewCreated resolves the view mode,
 * parses the plan, builds the adapter and only then calls reloadTasks, which depends on that
 * adapter. The plan is the shared state: click actions read it when tapped, and a fragment result
 * under this class's name replaces it and reloads the list. Views come through findCachedView,
 * whose cache is emptied when the view is destroyed.
 */
package app.plan.view;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.base.ExtendedMvpView;
import app.base.Presenter;
import app.ui.base.BaseActivity;
import app.base.fragment.MvpFragment;
import app.enums.AgencyLevelFilter;
import app.enums.TaskCategory;
import app.plan.update.PlanGoOnlineAdapter;
import app.response.RoutingTask;
import app.response.TaskListDetail;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;

import com.google.gson.GsonBuilder;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import vn.com.cyretro.binhdien.staff.R;

public final class PlanGoOnlineViewFragment extends MvpFragment
    implements ExtendedMvpView {

  /**
   * Null when the JSON is missing, empty or fails to parse, and also after a result without a
   * usable task.
   */
  public RoutingTask plan;
  /**
   * Set in onViewCreated and never null afterwards, because an unmatched type falls back to
   * Go_online.
   */
  public TaskCategory viewMode;
  public PlanGoOnlineAdapter adapter;
  /**
   * Lazily created map from view id to found view, filled by findCachedView.
   */
  public HashMap viewCache;

  @Override
  public boolean isHeaderVisible() {
    return true;
  }

  @Override
  public int getTitleRes() {
    return R.string.title_plan_go_online_view_mode;
  }

  @Override
  public int getLeftIconRes() {
    return R.drawable.ic_nav_back;
  }

  @Override
  public void onLeftIconClick() {
    requireBaseActivity().onBackPressed();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    String jsonString;
    super.onViewCreated(view, savedInstanceState);
    Bundle bundle = getArguments();
    if (bundle != null) {
      bundle.getLong("KEY_ID");
    }
    Bundle bundle2 = getArguments();
    // Null only when there are no arguments; a bundle without KEY_TYPE yields 0, because getInt
    // defaults to 0.
    Integer valueOf = bundle2 != null ? Integer.valueOf(bundle2.getInt("KEY_TYPE")) : null;
    TaskCategory[] values = TaskCategory.values();
    int length = values.length;
    int i = 0;
    TaskCategory category;
    // Takes the first category whose code equals the requested type. With valueOf null the break
    // is never reached, so the loop ends with null. For example, a type of 7 with no category
    // coded 7 also ends null and falls back to Go_online below.
    while (true) {
      if (i >= length) {
        category = null;
        break;
      }
      category = values[i];
      int i2 = category.code;
      if (!(valueOf == null || i2 != valueOf.intValue())) {
        break;
      }
      i++;
    }
    if (category == null) {
      category = TaskCategory.Go_online;
    }
    this.viewMode = category;
    Bundle bundle3 = getArguments();
    if (bundle3 != null) {
      jsonString = bundle3.getString("KEY_TASK");
    } else {
      jsonString = null;
    }
    RoutingTask parsedPlan;
    // An absent or empty string skips Gson entirely. The result listener below parses the same key
    // with the same builder setup.
    if (!(jsonString == null || jsonString.length() == 0)) {
      // A malformed task leaves the plan empty
      try {
        parsedPlan = new GsonBuilder().enableComplexMapKeySerialization().create()
            .fromJson(jsonString, RoutingTask.class);
      } catch (Exception e) {
        parsedPlan = null;
      }
    } else {
      parsedPlan = null;
    }
    this.plan = parsedPlan;
    BaseActivity baseActivity = requireBaseActivity();
    ArrayList<TaskListDetail> arrayList = new ArrayList<>();
    TaskItemClickAction actionFragment = new TaskItemClickAction(this);
    // The list starts empty and is filled by reloadTasks. Row taps go to TaskItemClickAction,
    // which reads plan and viewMode.
    this.adapter = new PlanGoOnlineAdapter(baseActivity, arrayList, null, actionFragment);
    RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.rvData);
    PlanGoOnlineAdapter planGoOnlineAdapter = this.adapter;
    recyclerView.setAdapter(planGoOnlineAdapter);
    AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(ViewIds.ivAdd);
    AppUtilsKt.setOnClick(appCompatImageView, new AddTaskClickAction(this));
    // This must follow the adapter creation, because reloadTasks calls replaceAll on this.adapter
    // without a null check.
    reloadTasks();
    RoutingTask planGoOnlineViewFragment = this.plan;
    String stringExtraLots;
    // A plan with a target type gets the navigation icon, a clickable info row and the go-online
    // title. Otherwise, including when there is no plan at all, the icon is gone, the row is
    // disabled and the other-task title is used.
    if ((planGoOnlineViewFragment != null ? planGoOnlineViewFragment.getTargetType() : null) != null) {
      AppCompatImageView appCompatImageView2 = (AppCompatImageView) findCachedView(ViewIds.ivNav);
      AppUtilsKt.setVisible(appCompatImageView2);
      RelativeLayout relativeLayout = (RelativeLayout) findCachedView(ViewIds.rlInfo);
      relativeLayout.setEnabled(true);
      RelativeLayout relativeLayout2 = (RelativeLayout) findCachedView(ViewIds.rlInfo);
      AppUtilsKt.setOnClick(relativeLayout2, new InfoClickAction(this));
      setTitle(getString(R.string.title_plan_go_online_view_mode));
      RoutingTask planGoOnlineViewFragment2 = this.plan;
      AgencyLevelFilter targetType =
          planGoOnlineViewFragment2 != null ? planGoOnlineViewFragment2.getTargetType() : null;
      int ordinal = targetType != null ? targetType.ordinal() : -1;
      // Ordinals 1 to 3 use the agent template, 4 the farmer template
      if (ordinal == 1 || ordinal == 2 || ordinal == 3) {
        int i3 = R.string.template_agent_name;
        Object[] objArr = new Object[1];
        RoutingTask parameters = this.plan;
        objArr[0] = parameters != null ? parameters.targetObjectName : null;
        stringExtraLots = getString(i3, objArr);
      } else if (ordinal == 4) {
        int i4 = R.string.template_farmer_name;
        Object[] objArr2 = new Object[1];
        RoutingTask planGoOnlineViewFragment3 = this.plan;
        objArr2[0] = planGoOnlineViewFragment3 != null ? planGoOnlineViewFragment3.targetObjectName : null;
        stringExtraLots = getString(i4, objArr2);
      } else {
        RoutingTask planGoOnlineViewFragment4 = this.plan;
        if (planGoOnlineViewFragment4 != null) {
          stringExtraLots = planGoOnlineViewFragment4.targetObjectName;
        } else {
          stringExtraLots = null;
        }
      }
    } else {
      AppCompatImageView appCompatImageView3 = (AppCompatImageView) findCachedView(ViewIds.ivNav);
      AppUtilsKt.setGone(appCompatImageView3);
      RelativeLayout relativeLayout3 = (RelativeLayout) findCachedView(ViewIds.rlInfo);
      relativeLayout3.setEnabled(false);
      setTitle(getString(R.string.title_plan_other_task_view_mode));
      RoutingTask planGoOnlineViewFragment7 = this.plan;
      if (planGoOnlineViewFragment7 != null) {
        // A task with no target type shows the contacted name instead.
        stringExtraLots = planGoOnlineViewFragment7.contactedObjectName;
      } else {
        stringExtraLots = null;
      }
    }
    TextView appCompatTextView = (AppCompatTextView) findCachedView(ViewIds.tvTargetName);
    appCompatTextView.setText(stringExtraLots);
    TextView appCompatTextView2 = (AppCompatTextView) findCachedView(ViewIds.tvTargetAddress);
    RoutingTask planGoOnlineViewFragment8 = this.plan;

    appCompatTextView2.setText(planGoOnlineViewFragment8 != null ? planGoOnlineViewFragment8.address : null);
    // Results are matched by this class's name as the request key. Because this fragment is the
    // lifecycle owner, androidx removes the listener when the fragment is destroyed.
    requireBaseActivity().getSupportFragmentManager().setFragmentResultListener(
        PlanGoOnlineViewFragment.class.getName(), this, new FragmentResultListener() {
      @Override
      public final void onFragmentResult(String requestKey, Bundle bundle4) {
        String str;
        PlanGoOnlineViewFragment planGoOnlineViewFragment9 = PlanGoOnlineViewFragment.this;
        str = bundle4.getString("KEY_TASK");
        RoutingTask parsedTask;
        // A result without KEY_TASK, or one that fails to parse, sets plan to null, so the reload
        // that follows passes null to the adapter.
        if (!(str == null || str.length() == 0)) {
          try {
            parsedTask = new GsonBuilder().enableComplexMapKeySerialization().create()
                .fromJson(str, RoutingTask.class);
          } catch (Exception e) {
            parsedTask = null;
          }
        } else {
          parsedTask = null;
        }
        planGoOnlineViewFragment9.plan = parsedTask;
        PlanGoOnlineViewFragment.this.reloadTasks();
      }
    });
  }


  @Override
  public View findCachedView(int i) {
    // The map is created on first use; onDestroyView only empties it and does not drop it.
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(Integer.valueOf(i));
    // A miss, or a null stored for an id absent from the layout, falls through to findViewById on
    // the current root.
    if (view == null) {
      View view2 = getView();
      // When there is no root view, the method returns null without caching, so a later call can
      // still find the view.
      if (view2 == null) {
        return null;
      }
      view = view2.findViewById(i);
      this.viewCache.put(Integer.valueOf(i), view);
    }
    return view;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_plan_go_online_view_mode;
  }

  @Override
  public Presenter createPresenter() {
    // Returns a presenter that has no members of its own.
    return new PlanViewContent();
  }

  @Override
  public void clearViewCache() {
    HashMap hashMap = this.viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing after super drops references to the destroyed views, so a recreated view is looked
    // up afresh instead of returning stale ones.
    clearViewCache();
  }

  /**
   * Sorts the plan's tasks in place with TaskNameComparator and writes the sorted list back into
   * plan.taskList through FormatUtilsKt.toJson, so the plan the click actions pass on carries the
   * displayed order. It then hands the list to the adapter and sets the count text.
   */
  public final void reloadTasks() {
    ArrayList<TaskListDetail> arrayList;
    PlanGoOnlineAdapter adapter2 = this.adapter;
    String count = null;
    RoutingTask planGoOnlineViewFragment = this.plan;
    if (planGoOnlineViewFragment != null) {
      arrayList = planGoOnlineViewFragment.getTaskListItems();
    } else {
      arrayList = null;
    }

    if (arrayList != null) {
      // Lists of zero or one item skip sorting but are still written back.
      if (arrayList.size() > 1) {
        CollectionsKt.sortWith(arrayList, new TaskNameComparator<>());
      }
      RoutingTask planGoOnlineViewFragment2 = this.plan;
      if (planGoOnlineViewFragment2 != null) {
        planGoOnlineViewFragment2.taskList = FormatUtilsKt.toJson(arrayList);
      }
    } else {
      arrayList = null;
    }
    // Receives null when there is no plan or no task list.
    adapter2.replaceAll(arrayList);
    TextView appCompatTextView = (AppCompatTextView) findCachedView(ViewIds.tvNumberTask);
    int i = R.string.action;
    Object[] objArr = new Object[1];
    // The count comes from a fresh getTaskListItems call; with no plan or no items, the format
    // argument is null.
    RoutingTask planGoOnlineViewFragment3 = this.plan;
    if (planGoOnlineViewFragment3 != null) {
      ArrayList<TaskListDetail> items = planGoOnlineViewFragment3.getTaskListItems();
      if (items != null) {
        count = String.valueOf(items.size());
      }
    }
    objArr[0] = count;
    appCompatTextView.setText(getString(i, objArr));
  }

  // Orders tasks by name, ignoring diacritics and case
  public static final class TaskNameComparator<T> implements Comparator {

    /**
     * A null task or a null or empty name becomes the empty string, so it sorts before any named
     * task. Each name is decomposed to NFD, stripped of combining marks, has đ replaced by d and
     * is lower-cased. For example, "Đặt hàng" becomes "Đat hang", then "dat hang", and sorts
     * together with the same words typed without accents.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
      CharSequence charSequence;
      TaskListDetail taskListDetail = (TaskListDetail) obj;
      CharSequence taskName = taskListDetail != null ? taskListDetail.taskName : null;
      String str = "";
      String normalize;
      if (taskName == null || taskName.length() == 0) {
        normalize = "";
      } else {
        String decomposed = Normalizer.normalize(taskName, Normalizer.Form.NFD);
        Pattern compile = Pattern.compile("[\\p{InCombiningDiacriticalMarks}]");
        Matcher matcher = compile.matcher(decomposed);
        // NFD does not split đ into a base letter and a mark, so it is replaced explicitly;
        // ignoring case also turns Đ into d.
        normalize = StringsKt.replace(matcher.replaceAll(""), "đ", "d", true);
      }
      // A fixed locale keeps lower-casing independent of the device language, for example avoiding
      // the Turkish dotless i.
      Locale locale = Locale.ENGLISH;
      String lowerCase = normalize.toLowerCase(locale);
      TaskListDetail taskListDetail2 = (TaskListDetail) obj2;
      if (taskListDetail2 != null) {
        charSequence = taskListDetail2.taskName;
      } else {
        charSequence = null;
      }
      if (!(charSequence == null || charSequence.length() == 0)) {
        String decomposed2 = Normalizer.normalize(charSequence, Normalizer.Form.NFD);
        Pattern compile2 = Pattern.compile("[\\p{InCombiningDiacriticalMarks}]");
        Matcher matcher2 = compile2.matcher(decomposed2);
        str = StringsKt.replace(matcher2.replaceAll(""), "đ", "d", true);
      }
      Locale locale2 = Locale.ENGLISH;
      String lowerCase2 = str.toLowerCase(locale2);
      // Both arguments are non-null strings here, so this is a plain lexicographic comparison.
      return ComparisonsKt.compareValues(lowerCase, lowerCase2);
    }
  }
}
