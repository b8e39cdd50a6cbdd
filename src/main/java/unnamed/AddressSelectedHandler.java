package unnamed;

import app.response.FilterGoOnline;
import app.response.LocationResponse;

/**
 * Stores a picked district (0), province (1) or ward (2) in the owner FilterGoOnline and rebuilds
 * address. A null pick sets both the id and the text to null.
 */
public final class AddressSelectedHandler extends x1.p.c.h implements x1.p.b.l<LocationResponse, x1.k> {
   public final int mode;
   public final Object owner;

   public AddressSelectedHandler(int mode, Object owner) {
      super(1);
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object e(Object arg) {
      LocationResponse location = (LocationResponse)arg;
      String emptyText = null;
      String value;
      String provinceText;
      FilterGoOnline filter;
      switch(this.mode) {
      case 0:
         filter = (FilterGoOnline)this.owner;
         if (location != null) {
            value = location.id;
         } else {
            value = null;
         }

         filter.districtId = value;
         filter = (FilterGoOnline)this.owner;
         if (location != null) {
            emptyText = location.text;
         }

         filter.districtIdText = emptyText;
         filter.ward.b(FilterGoOnline.properties5[2], (Object)null);
         filter = (FilterGoOnline)this.owner;
         value = filter.districtIdText;
         provinceText = ((FilterGoOnline)this.owner).provinceIdText;
         // Address is district then province, for example "D1, HCM". A null part prints as "null".
         filter.address = value + ", " + provinceText;
         return x1.k.a;
      case 1:
         filter = (FilterGoOnline)this.owner;
         if (location != null) {
            value = location.id;
         } else {
            value = null;
         }

         filter.provinceId = value;
         filter = (FilterGoOnline)this.owner;
         value = emptyText;
         if (location != null) {
            value = location.text;
         }

         filter.provinceIdText = value;
         filter.district.b(FilterGoOnline.properties5[1], (Object)null);
         filter = (FilterGoOnline)this.owner;
         // A province pick sets address to the province text alone, which is null when nothing was
         // picked.
         filter.address = filter.provinceIdText;
         return x1.k.a;
      case 2:
         filter = (FilterGoOnline)this.owner;
         if (location != null) {
            value = location.id;
         } else {
            value = null;
         }

         filter.wardId = value;
         filter = (FilterGoOnline)this.owner;
         value = emptyText;
         if (location != null) {
            value = location.text;
         }

         filter.wardIdText = value;
         filter = (FilterGoOnline)this.owner;
         String wardText = filter.wardIdText;
         String districtText = ((FilterGoOnline)this.owner).districtIdText;
         provinceText = ((FilterGoOnline)this.owner).provinceIdText;
         // Address is ward, district, then province, for example "W2, D1, HCM". A null part prints
         // as "null".
         filter.address = wardText + ", " + districtText + ", " + provinceText;
         return x1.k.a;
      default:
         throw null;
      }
   }
}
