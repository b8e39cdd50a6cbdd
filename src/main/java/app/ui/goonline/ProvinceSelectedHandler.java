package app.ui.goonline;

import app.response.FilterGoOnline;
import app.response.LocationResponse;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

public final class ProvinceSelectedHandler extends h implements l<LocationResponse, k> {
  public final ProvinceFilterAction owner;

  public ProvinceSelectedHandler(ProvinceFilterAction provinceFilterAction) {
    super(1);
    this.owner = provinceFilterAction;
  }

  /**
   * Provinces are compared by id, not by object. Picking the same province again, or clearing an
   * already empty one, changes nothing and skips the redraw.
   */
  @Override public Object e(Object obj) {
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
    if (!g.a(id, num)) {
      FilterGoOnline filterGoOnline2 = this.owner.dialog.filter;
      if (filterGoOnline2 != null) {
        filterGoOnline2.province.b(FilterGoOnline.delegatedProperties[0], locationResponse);
      }
      // Runs even when filter is null. It redraws the province and district text from the filter's
      // text fields.
      this.owner.dialog.refreshFilterFields();
    }
    return k.a;
  }
}
