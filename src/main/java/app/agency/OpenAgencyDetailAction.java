/*
 * When an agency item is chosen, gets a builder from OtherActivity.start with the fragment's
 * context. It then sets arguments created from the chosen AgencyResponse and AgencyDetailFragment
 * as the fragment class.
 */
package app.agency;

import agency.detail.AgencyDetailFragment;
import app.response.AgencyResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.screen.OtherActivity;

public final class OpenAgencyDetailAction extends Lambda<Unit> implements Function1<AgencyResponse, Unit> {
    public final AgencyListFragment fragment;

    @Override
    public Unit invoke(AgencyResponse data) {
        // requireContext means this must run while the fragment is attached.
        OtherActivity.Builder builder = OtherActivity.start(fragment.requireContext());
        builder.setFragmentArguments(AgencyDetailFragment.createArguments(data));
        builder.setFragmentClass(AgencyDetailFragment.class);
        return Unit.INSTANCE;
    }

    public OpenAgencyDetailAction(AgencyListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
