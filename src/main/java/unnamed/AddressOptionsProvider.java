/*
 * Builds a preset location for one level of a farmer's address, for use as a zero-argument
 * callback. The mode given at construction picks district (0), province (1) or ward (2). The owner
 * is read as a FarmerResponse, and that level's id and display text go into a new LocationResponse
 * tagged with the matching AdminLevel. If that id is null, the result is null instead of a
 * location.
 */
package unnamed;

import app.enums.AdminLevel;
import app.response.FarmerResponse;
import app.response.LocationResponse;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddressOptionsProvider extends Lambda<LocationResponse> implements Function0<LocationResponse> {
   public final int mode;
   public final Object owner;

   public AddressOptionsProvider(int mode, Object owner) {
      super(0);
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final LocationResponse invoke() {
      LocationResponse location = null;
      FarmerResponse farmer;
      // Any mode other than 0, 1 or 2 reaches throw null, which raises a NullPointerException.
      switch(this.mode) {
      case 0:
         if (((FarmerResponse)this.owner).districtID != null) {
            farmer = (FarmerResponse)this.owner;
            location = new LocationResponse(farmer.districtID, null, null, null, farmer.districtIDText, null, null, 110);
            location.setKind(AdminLevel.DISTRICT.level);
         }

         return location;
      case 1:
         if (((FarmerResponse)this.owner).provinceID != null) {
            farmer = (FarmerResponse)this.owner;
            location = new LocationResponse(farmer.provinceID, null, null, null, farmer.provinceIDText, null, null, 110);
            location.setKind(AdminLevel.PROVINCE.level);
         }

         return location;
      case 2:
         if (((FarmerResponse)this.owner).wardID != null) {
            farmer = (FarmerResponse)this.owner;
            location = new LocationResponse(farmer.wardID, null, null, null, farmer.wardIDText, null, null, 110);
            location.setKind(AdminLevel.WARD.level);
         }

         return location;
      default:
         throw null;
      }
   }
}
