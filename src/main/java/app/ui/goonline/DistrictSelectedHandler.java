package app.ui.goonline;

import app.response.FilterGoOnline;
import app.response.LocationResponse;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

public final class DistrictSelectedHandler extends h implements l<LocationResponse, k> {
  public final DistrictFilterAction owner;

  public DistrictSelectedHandler(DistrictFilterAction districtFilterAction) {
    super(1);
    this.owner = districtFilterAction;
  }

  /**
   * Districts are compared by id. Reselecting the current district, or clearing an empty one,
   * leaves the filter untouched and skips the redraw.
   */
  @Override public Object e(Object obj) {
    LocationResponse locationResponse = (LocationResponse) obj;
    FilterGoOnline filterGoOnline = this.owner.owner.filter;
    Integer num = null;
    LocationResponse district;
    Integer id = (filterGoOnline == null
        || (district = (LocationResponse) filterGoOnline.district.a(FilterGoOnline.delegatedProperties[1])) == null)
        ? null
        : district.id;
    if (locationResponse != null) {
      num = locationResponse.id;
    }
    if (!g.a(id, num)) {
      FilterGoOnline filterGoOnline2 = this.owner.owner.filter;
      if (filterGoOnline2 != null) {
        filterGoOnline2.district.b(FilterGoOnline.delegatedProperties[1], locationResponse);
      }
      // Runs even when filter is null. It redraws the province and district fields from the
      // filter.
      this.owner.owner.refreshFilterFields();
    }
    return k.a;
  }
}
