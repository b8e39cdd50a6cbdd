/*
 * Opens the agency detail screen for a chosen agency. It builds an AgencyDetailFragment whose
 * arguments carry the agency as JSON, which that fragment parses back in onViewCreated, and adds
 * it to the owner's BaseActivity.
 */
package app.agency;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.base.BaseActivity;
import app.response.AgencyResponse;
import agency.detail.AgencyDetailFragment;

public final class OpenDetailHandler extends Lambda<Unit>
    implements Function1<AgencyResponse, Unit>
{
   public final AgencyFragment owner;

   @Override
   public Unit invoke(AgencyResponse agencyResponse)
   {
      BaseActivity baseActivity = owner.requireBaseActivity();
      Fragment agencyDetailFragment = new AgencyDetailFragment();
      agencyDetailFragment.setArguments(AgencyDetailFragment.createArguments(agencyResponse));
      BaseActivity.addFragment$default(baseActivity, agencyDetailFragment, false, 0, null, 14, null);
      return Unit.INSTANCE;
   }

   public OpenDetailHandler(AgencyFragment owner)
   {
      super(1);
      this.owner = owner;
   }
}
