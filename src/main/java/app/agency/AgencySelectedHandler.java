/*
 * Selection callback for AgencyPickerFragment. It forwards the chosen agency to the owner's
 * onItemSelected when one is set, and then clears the owner's cached views.
 */
package app.agency;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.response.AgencyResponse;

public final class AgencySelectedHandler extends Lambda<Unit>
    implements Function1<AgencyResponse, Unit>
{
   public final AgencyPickerFragment owner;

   @Override
   public Unit invoke(AgencyResponse agencyResponse)
   {
      Function1 function1 = owner.onItemSelected;
      if (function1 != null)
         function1.invoke(agencyResponse);
      // This runs even when no listener is set.
      owner.clearCachedViews();
      return Unit.INSTANCE;
   }

   public AgencySelectedHandler(AgencyPickerFragment owner)
   {
      super(1);
      this.owner = owner;
   }
}
