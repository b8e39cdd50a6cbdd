/*
 * Runs when the district selector of GoOnlineFilterDialog is tapped. If the dialog's filter
 * already has a province, it opens a LocationPickerFragment titled for districts, preselects the
 * stored district, passes the province as currentLocation and hands the pick to
 * DistrictSelectedHandler. Otherwise it shows a warning built from the province field's hint.
 */
package app.ui.goonline;

import androidx.fragment.app.FragmentManager;

import app.ViewIds;
import app.invoice.list.LocationPickerFragment;
import app.response.FilterGoOnline;
import app.response.LocationResponse;

import app.util.AppUtilsKt;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;
import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DistrictFilterAction extends Lambda<Unit> implements Function0<Unit> {
  public final GoOnlineFilterDialog owner;

  public DistrictFilterAction(GoOnlineFilterDialog goOnlineFilterDialog) {
    super(0);
    this.owner = goOnlineFilterDialog;
  }

  @Override public Unit invoke() {
    FilterGoOnline filterGoOnline = this.owner.filter;
    // A district can only be picked once a province is chosen
    if ((filterGoOnline != null ? filterGoOnline.getProvince() : null) != null) {
      LocationPickerFragment newInstance = new LocationPickerFragment();
      newInstance.title = this.owner.getString(R.string.district);

      FilterGoOnline filterGoOnline2 = this.owner.filter;
      // Index 1 of delegatedProperties selects the district delegate, the same one
      // DistrictSelectedHandler reads and writes.
      newInstance.selectedLocation = (filterGoOnline2 != null
          ? (LocationResponse) filterGoOnline2.district.getValue(FilterGoOnline.delegatedProperties[1]) : null);
      FilterGoOnline filterGoOnline3 = this.owner.filter;
      newInstance.currentLocation = (filterGoOnline3 != null ? filterGoOnline3.getProvince() : null);

      newInstance.onLocationSelected = new DistrictSelectedHandler(this);

      FragmentManager L0 = this.owner.getChildFragmentManager();
      // The picker is shown through the dialog's child fragment manager, so it belongs to the
      // dialog rather than to the hosting screen.
      newInstance.showDialog(L0);
    } else {
      // The warning fills the require-input template with the province field's hint, which names
      // the field that must be set first.
      String Z0 = this.owner.getString(R.string.template_require_input, ((EditTextWithTitle) this.owner.findCachedView(ViewIds.ttProvince)).getHint());
      AppUtilsKt.showWarningMessage(this.owner, Z0, 0, 2, null);
    }
    return Unit.INSTANCE;
  }
}
