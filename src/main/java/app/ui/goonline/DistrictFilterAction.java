package app.ui.goonline;

import androidx.fragment.app.FragmentManager;

import app.ViewIds;
import app.prilator.list.LocationPickerFragment;
import app.response.FilterGoOnline;
import app.response.LocationResponse;

import app.util.AppUtilsKt;

import vn.com.cyretro.binhdien.customview.texts.EditTextWithTitle;
import vn.com.cyretro.binhdien.staff.R;

import x1.k;
import x1.p.b.a;
import x1.p.c.h;

public final class DistrictFilterAction extends h implements a<k> {
  public final GoOnlineFilterDialog owner;

  public DistrictFilterAction(GoOnlineFilterDialog goOnlineFilterDialog) {
    super(0);
    this.owner = goOnlineFilterDialog;
  }

  @Override public Object a() {
    FilterGoOnline filterGoOnline = this.owner.filter;
    // A district can only be picked once a province is chosen
    if ((filterGoOnline != null ? filterGoOnline.getProvince() : null) != null) {
      LocationPickerFragment newInstance = new LocationPickerFragment();
      newInstance.title = this.owner.Y0(R.string.district);

      FilterGoOnline filterGoOnline2 = this.owner.filter;
      newInstance.selectedLocation = (filterGoOnline2 != null
          ? (LocationResponse) filterGoOnline2.district.a(FilterGoOnline.delegatedProperties[1]) : null);
      FilterGoOnline filterGoOnline3 = this.owner.filter;
      // The chosen province is passed as currentLocation. The current district, possibly null, is
      // preselected.
      newInstance.currentLocation = (filterGoOnline3 != null ? filterGoOnline3.getProvince() : null);

      newInstance.onLocationSelected = new DistrictSelectedHandler(this);

      FragmentManager L0 = this.owner.L0();
      newInstance.showDialog(L0);
    } else {
      // Without a province no picker opens. The message built from template_require_input names
      // the province field by its hint, so it follows the label shown in the layout.
      String Z0 = this.owner.Z0(R.string.template_require_input, ((EditTextWithTitle) this.owner.findCachedView(ViewIds.ttProvince)).getHint());
      AppUtilsKt.insertText(this.owner, Z0, 0, 2, null);
    }
    return k.a;
  }
}
