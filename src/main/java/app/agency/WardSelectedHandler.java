/*
 * Applies a picked ward to AgencyFragment's list filter and then calls the owner's
 * createPresenter.
 */
package app.agency;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.response.LocationResponse;

import vn.com.cyretro.binhdien.data.params.ListAgencyParam;

public final class WardSelectedHandler extends Lambda<Unit>
    implements Function1<LocationResponse, Unit>
{
   public final AgencyFragment owner;

   @Override
   public Unit invoke(LocationResponse locationResponse)
   {
      ListAgencyParam listAgencyParam = owner.listAgencyParam;
      // The filter is written only when the owner holds parameters. For example, a location with
      // id 12 is stored as the ward, while a null location or one with a null id stores null.
      if (listAgencyParam != null) {
         // a ward without an id clears the filter
         listAgencyParam.setWard((locationResponse != null ? locationResponse.id : null) == null ? null : locationResponse);
      }
      owner.createPresenter();
      return Unit.INSTANCE;
   }

   public WardSelectedHandler(AgencyFragment owner)
   {
      super(1);
      this.owner = owner;
   }
}
