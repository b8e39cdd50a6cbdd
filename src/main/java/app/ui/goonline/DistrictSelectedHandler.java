/*
 * Receives the district picked in the dialog opened by DistrictFilterAction. It stores the
 * district in the dialog's filter only when its id differs from the stored district's id, then
 * redraws the province and district fields.
 */
package app.ui.goonline;

import app.response.FilterGoOnline;
import app.response.LocationResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DistrictSelectedHandler extends Lambda<Unit> implements Function1<LocationResponse, Unit> {
  public final DistrictFilterAction owner;

  public DistrictSelectedHandler(DistrictFilterAction districtFilterAction) {
    super(1);
    this.owner = districtFilterAction;
  }

  @Override public Unit invoke(LocationResponse obj) {
    LocationResponse locationResponse = (LocationResponse) obj;
    FilterGoOnline filterGoOnline = this.owner.owner.filter;
    Integer num = null;
    LocationResponse district;
    Integer id = (filterGoOnline == null
        || (district = (LocationResponse) filterGoOnline.district.getValue(FilterGoOnline.delegatedProperties[1])) == null)
        ? null
        : district.id;
    if (locationResponse != null) {
      num = locationResponse.id;
    }
    // Ids are compared null-safely. If the stored id is 7 and the picked id is 7, nothing happens;
    // a picked 9 replaces the district and refreshes; a null pick over a set district clears it.
    if (!Intrinsics.areEqual(id, num)) {
      FilterGoOnline filterGoOnline2 = this.owner.owner.filter;
      if (filterGoOnline2 != null) {
        filterGoOnline2.district.setValue(FilterGoOnline.delegatedProperties[1], locationResponse);
      }
      this.owner.owner.refreshFilterFields();
    }
    return Unit.INSTANCE;
  }
}
