/*
 * Bottom-sheet dialog that edits a FilterGoOnline. When its view is created, it either makes an
 * empty filter or shows the fields of the one it already holds. It then wires the object, province
 * and district selectors to ObjectFilterAction, ProvinceFilterAction and DistrictFilterAction, and
 * the filter and cancel buttons to ViewClickAction. Those actions and their handlers read and
 * write the shared filter field and call back into refreshFilterFields and findCachedView. Views
 * are found through a per-id cache that onDestroyView clears.
 */
package app.ui.goonline;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.fragment.BaseBottomSheetDialogFragment;
import app.enums.AgencyLevelFilter;
import app.response.FilterGoOnline;

import app.util.AppUtilsKt;

import java.util.HashMap;

import unnamed.ViewClickAction;
import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;
import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GoOnlineFilterDialog extends BaseBottomSheetDialogFragment {
  public HashMap viewCache;
  /**
   * If this is still null when the view is created, onViewCreated makes a fresh one; every
   * selector handler then mutates this same instance.
   */
  public FilterGoOnline filter;
  public Function1<? super FilterGoOnline, Unit> filterCallback;

  @Override public int getPosition() {
    return R.layout.layout_filter_go_online_dialog;
  }

  @Override public void clearViewCache() {
    HashMap hashMap = viewCache;
    if (hashMap != null) hashMap.clear();
  }

  /**
   * Looks up a view by id once and caches it. It returns null without caching while there is no
   * root view. A null lookup is stored, but it is retried on the next call because a cached null
   * counts as a miss.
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

  @Override public void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);

    if (filter == null) {
      filter = new FilterGoOnline(null, null, null, null, null, null, null, null, null, null, null,
          null, null, null, 16383);
    } else {
      // Province and district text come from the held filter; the object text is filled below only
      // for a recognised type code.
      refreshFilterFields();
      FilterGoOnline filterGoOnline = this.filter;
      Integer num = filterGoOnline != null ? filterGoOnline.userTypeRequest : null;
      // Only user type codes 1 to 4 are shown in the object field
      if (!((num == null || num.intValue() != 1) && (
          (filterGoOnline != null ? filterGoOnline.userTypeRequest : null) == null
              || filterGoOnline.userTypeRequest.intValue() != 2) && (
          (filterGoOnline != null ? filterGoOnline.userTypeRequest : null) == null
              || filterGoOnline.userTypeRequest.intValue() != 3) && (
          (filterGoOnline != null ? filterGoOnline.userTypeRequest : null) == null
              || filterGoOnline.userTypeRequest.intValue() != 4))) {
        EditTextWithTitle editTextWithTitle = (EditTextWithTitle) findCachedView(ViewIds.ttObject);
        FilterGoOnline filterGoOnline2 = this.filter;

        Integer userTypeRequest = filterGoOnline2 != null ? filterGoOnline2.userTypeRequest : null;

        AgencyLevelFilter[] values = AgencyLevelFilter.values();
        AgencyLevelFilter selected = null;
        // Linear search for the AgencyLevelFilter whose code equals the stored type; for example,
        // 3 picks the entry with code 3. With no match, the field text is set to null.
        for (AgencyLevelFilter agencyLevelFilter : values) {
          if (userTypeRequest != null && agencyLevelFilter.code == userTypeRequest.intValue()) {
            selected = agencyLevelFilter;
            break;
          }
        }
        editTextWithTitle.setText2(selected != null ? getString(selected.labelRes) : null);
      }
    }
    ((EditTextWithTitle) findCachedView(ViewIds.ttObject)).setOnSelectorClickListener(new ObjectFilterAction(this));

    ((EditTextWithTitle) findCachedView(ViewIds.ttProvince)).setOnSelectorClickListener(new ProvinceFilterAction(this));
    ((EditTextWithTitle) findCachedView(ViewIds.ttDistrict)).setOnSelectorClickListener(new DistrictFilterAction(this));
    AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ViewIds.tvFilter);
    // The filter and cancel buttons share ViewClickAction and differ only by the integer 0 or 1
    // passed with this dialog.
    AppUtilsKt.setOnClick(appCompatTextView, new ViewClickAction(0, this));

    AppCompatTextView appCompatTextView2 = (AppCompatTextView) findCachedView(ViewIds.tvCancelFilter);
    AppUtilsKt.setOnClick(appCompatTextView2, new ViewClickAction(1, this));
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }

  public final void refreshFilterFields() {
    EditTextWithTitle editTextWithTitle = (EditTextWithTitle) findCachedView(ViewIds.ttProvince);
    FilterGoOnline filterGoOnline = this.filter;
    editTextWithTitle.setText2(filterGoOnline != null ? filterGoOnline.provinceIDText : null);

    EditTextWithTitle editTextWithTitle2 = (EditTextWithTitle) findCachedView(ViewIds.ttDistrict);
    FilterGoOnline filterGoOnline2 = this.filter;
    editTextWithTitle2.setText2(filterGoOnline2 != null ? filterGoOnline2.districtIDText : null);
  }
}
