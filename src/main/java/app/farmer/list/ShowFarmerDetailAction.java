/*
 * Opens the detail screen for a tapped farmer. It builds a FarmerDetailFragment, gives it
 * arguments made from that farmer by createArguments, and adds it through the fragment's
 * BaseActivity.
 */
package app.farmer.list;

import app.ui.base.BaseActivity;
import farmer.detail.FarmerDetailFragment;
import app.response.FarmerResponse;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowFarmerDetailAction extends Lambda<Unit> implements Function1<FarmerResponse, Unit> {
    public final FarmerFragment fragment;

    public ShowFarmerDetailAction(FarmerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(FarmerResponse obj) {
        FarmerResponse farmerResponse = (FarmerResponse) obj;
        BaseActivity activity = fragment.requireBaseActivity();
        Fragment farmerDetailFragment = new FarmerDetailFragment();
        farmerDetailFragment.setArguments(FarmerDetailFragment.createArguments(farmerResponse));
        // Passes only the fragment and false, and leaves the remaining parameters at their
        // defaults.
        BaseActivity.addFragment$default(activity, farmerDetailFragment, false, 0, null, 14, null);
        return Unit.INSTANCE;
    }
}
