package app.ui.goonline;

import androidx.fragment.app.FragmentManager;

import app.prilator.list.LocationPickerFragment;
import app.response.FilterGoOnline;

import vn.com.cyretro.binhdien.staff.R;

import x1.k;
import x1.p.b.a;
import x1.p.c.h;

public final class ProvinceFilterAction extends h implements a<k> {
  public final GoOnlineFilterDialog dialog;

  public ProvinceFilterAction(GoOnlineFilterDialog goOnlineFilterDialog) {
    super(0);
    this.dialog = goOnlineFilterDialog;
  }

  /**
   * Opens a location picker titled with the province string, preselecting the current province.
   * Unlike the district picker, no currentLocation is given. The result goes to
   * ProvinceSelectedHandler.
   */
  @Override public Object a() {
    LocationPickerFragment newInstance = new LocationPickerFragment();
    newInstance.title = this.dialog.Y0(R.string.province);

    FilterGoOnline filterGoOnline = this.dialog.filter;
    newInstance.selectedLocation = filterGoOnline != null ? filterGoOnline.getProvince() : null;

    newInstance.onLocationSelected = new ProvinceSelectedHandler(this);

    FragmentManager L0 = this.dialog.L0();
    newInstance.showDialog(L0);
    return k.a;
  }
}
