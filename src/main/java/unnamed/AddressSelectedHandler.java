/*
 * Applies a picked location to one level of a FilterGoOnline's address and rebuilds its combined
 * address text. Mode 0 handles district, 1 province and 2 ward. Each stores the picked id and
 * text, or null for both when nothing was picked. Picking a province clears the district, and
 * picking a district clears the ward, through their delegated properties, so a lower pick is
 * dropped when its parent changes.
 */
package unnamed;

import app.response.FilterGoOnline;
import app.response.LocationResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddressSelectedHandler extends Lambda<Unit> implements Function1<LocationResponse, Unit> {
   public final int mode;
   public final Object owner;

   public AddressSelectedHandler(int mode, Object owner) {
      super(1);
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Unit invoke(LocationResponse arg) {
      LocationResponse location = (LocationResponse)arg;
      String emptyText = null;
      String value;
      Integer id = null;
      String provinceText;
      FilterGoOnline filter;
      switch(this.mode) {
      case 0:
         filter = (FilterGoOnline)this.owner;
         if (location != null) {
            id = location.id;
         } else {
            value = null;
         }

         filter.districtID = id;
         filter = (FilterGoOnline)this.owner;
         if (location != null) {
            emptyText = location.text;
         }

         filter.districtIDText = emptyText;
         filter.ward.setValue(FilterGoOnline.delegatedProperties[2], (Object)null);
         filter = (FilterGoOnline)this.owner;
         value = filter.districtIDText;
         provinceText = ((FilterGoOnline)this.owner).provinceIDText;
         // Joins district and province text: district "Q1" with province "HCM" gives "Q1, HCM". A
         // null part appears as the text null, as string concatenation writes it.
         filter.address = value + ", " + provinceText;
         return Unit.INSTANCE;
      case 1:
         filter = (FilterGoOnline)this.owner;
         if (location != null) {
            id = location.id;
         } else {
            value = null;
         }

         filter.provinceID = id;
         filter = (FilterGoOnline)this.owner;
         value = emptyText;
         if (location != null) {
            value = location.text;
         }

         filter.provinceIDText = value;
         filter.district.setValue(FilterGoOnline.delegatedProperties[1], (Object)null);
         filter = (FilterGoOnline)this.owner;
         // The address holds only the province text here, because the district has just been
         // cleared.
         filter.address = filter.provinceIDText;
         return Unit.INSTANCE;
      case 2:
         filter = (FilterGoOnline)this.owner;
         if (location != null) {
            id = location.id;
         } else {
            value = null;
         }

         filter.wardID = id;
         filter = (FilterGoOnline)this.owner;
         value = emptyText;
         if (location != null) {
            value = location.text;
         }

         filter.wardIDText = value;
         filter = (FilterGoOnline)this.owner;
         String wardText = filter.wardIDText;
         String districtText = ((FilterGoOnline)this.owner).districtIDText;
         provinceText = ((FilterGoOnline)this.owner).provinceIDText;
         // With ward "W", district "D" and province "P", the address becomes "W, D, P"; any null
         // part is written as null.
         filter.address = wardText + ", " + districtText + ", " + provinceText;
         return Unit.INSTANCE;
      default:
         throw null;
      }
   }
}
