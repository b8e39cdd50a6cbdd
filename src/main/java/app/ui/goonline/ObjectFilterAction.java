/*
 * Runs when the object selector of GoOnlineFilterDialog is tapped. It opens a
 * SingleSelectBottomSheetDialog that lists every AgencyLevelFilter as an item keyed by its code
 * and labelled by its string. It marks the item whose key is the filter's current userTypeRequest
 * and passes the choice to ObjectSelectedHandler.
 */
package app.ui.goonline;

import androidx.fragment.app.FragmentManager;

import app.base.item.SelectItem;
import app.enums.AgencyLevelFilter;
import app.response.FilterGoOnline;
import app.select.dialog.SingleSelectBottomSheetDialog;

import java.util.ArrayList;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ObjectFilterAction extends Lambda<Unit> implements Function0<Unit> {
  public final GoOnlineFilterDialog dialog;

  public ObjectFilterAction(GoOnlineFilterDialog goOnlineFilterDialog) {
    super(0);
    this.dialog = goOnlineFilterDialog;
  }

  @Override public Unit invoke() {
    SingleSelectBottomSheetDialog newInstance = new SingleSelectBottomSheetDialog();

    FilterGoOnline filterGoOnline = this.dialog.filter;
    newInstance.selectedItem = new SelectItem(filterGoOnline != null ? filterGoOnline.userTypeRequest : null,
        null, false, null, null, null, 62);
    String Y0 = this.dialog.getString(R.string.object_filter);
    newInstance.setTitle(Y0);

    AgencyLevelFilter[] values = AgencyLevelFilter.values();
    ArrayList arrayList = new ArrayList(values.length);
    // Adds one item per enum entry, in enum order; the Integer code is the key that
    // ObjectSelectedHandler later casts back into the filter's userTypeRequest.
    for (AgencyLevelFilter agencyLevelFilter : values) {
      arrayList.add(new SelectItem(Integer.valueOf(agencyLevelFilter.code),
          this.dialog.getString(agencyLevelFilter.labelRes), false, null, null, null, 60));
    }
    newInstance.setItems((ArrayList) kotlin.collections.CollectionsKt.toMutableList(arrayList));

    FilterGoOnline filterGoOnline2 = this.dialog.filter;
    // The selection is assigned again once the items are set, with a null key when no type is
    // stored or the filter is null.
    newInstance.selectedItem = new SelectItem((filterGoOnline2 != null ? filterGoOnline2.userTypeRequest : null),
        null, false, null, null, null, 62);

    newInstance.onSelect = new ObjectSelectedHandler(this);

    FragmentManager L0 = this.dialog.getChildFragmentManager();
    newInstance.showDialog(L0);
    return Unit.INSTANCE;
  }
}
