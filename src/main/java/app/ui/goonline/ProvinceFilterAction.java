/*
 * Runs when the province selector of GoOnlineFilterDialog is tapped. It opens a
 * LocationPickerFragment titled for provinces through the dialog's child fragment manager,
 * preselects the filter's current province and hands the pick to ProvinceSelectedHandler. Unlike
 * the district action, it needs no prior choice and sets no currentLocation.
 */
package app.ui.goonline;

import androidx.fragment.app.FragmentManager;

import app.invoice.list.LocationPickerFragment;
import app.response.FilterGoOnline;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProvinceFilterAction extends Lambda<Unit> implements Function0<Unit> {
  public final GoOnlineFilterDialog dialog;

  public ProvinceFilterAction(GoOnlineFilterDialog goOnlineFilterDialog) {
    super(0);
    this.dialog = goOnlineFilterDialog;
  }

  @Override public Unit invoke() {
    LocationPickerFragment newInstance = new LocationPickerFragment();
    newInstance.title = this.dialog.getString(R.string.province);

    FilterGoOnline filterGoOnline = this.dialog.filter;
    newInstance.selectedLocation = filterGoOnline != null ? filterGoOnline.getProvince() : null;

    newInstance.onLocationSelected = new ProvinceSelectedHandler(this);

    FragmentManager L0 = this.dialog.getChildFragmentManager();
    newInstance.showDialog(L0);
    return Unit.INSTANCE;
  }
}
