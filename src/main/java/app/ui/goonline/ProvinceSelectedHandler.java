/*
 * Receives the province picked in the dialog opened by ProvinceFilterAction. It writes the
 * province to the filter only when its id differs from the stored province's id, then redraws the
 * province and district fields.
 */
package app.ui.goonline;

import app.response.FilterGoOnline;
import app.response.LocationResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProvinceSelectedHandler extends Lambda<Unit> implements Function1<LocationResponse, Unit> {
  public final ProvinceFilterAction owner;

  public ProvinceSelectedHandler(ProvinceFilterAction provinceFilterAction) {
    super(1);
    this.owner = provinceFilterAction;
  }

  @Override public Unit invoke(LocationResponse obj) {
    LocationResponse locationResponse = (LocationResponse) obj;
    FilterGoOnline filterGoOnline = this.owner.dialog.filter;
    Integer num = null;
    LocationResponse province2;
    Integer id = (filterGoOnline == null || (province2 = filterGoOnline.getProvince()) == null)
        ? null
        : province2.id;
    if (locationResponse != null) {
      num = locationResponse.id;
    }
    if (!Intrinsics.areEqual(id, num)) {
      FilterGoOnline filterGoOnline2 = this.owner.dialog.filter;
      if (filterGoOnline2 != null) {
        // Index 0 of delegatedProperties selects the province delegate. For example, a stored id
        // of 5 with a picked 5 skips this write, while a picked 8 replaces it.
        filterGoOnline2.province.setValue(FilterGoOnline.delegatedProperties[0], locationResponse);
      }
      this.owner.dialog.refreshFilterFields();
    }
    return Unit.INSTANCE;
  }
}
