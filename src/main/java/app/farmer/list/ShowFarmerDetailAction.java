package app.farmer.list;

import app.ui.base.BaseActivity;
import farmer.detail.FarmerDetailFragment;
import app.response.FarmerResponse;

import s1.l.d.n;

import x1.k;
import x1.p.b.l;
import x1.p.c.h;

/**
 * Opens the detail screen for the tapped farmer on top of the list's activity. The farmer reaches
 * the new fragment only through its arguments.
 */
public final class ShowFarmerDetailAction extends h implements l<FarmerResponse, k> {
    public final FarmerFragment fragment;

    public ShowFarmerDetailAction(FarmerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object e(Object obj) {
        FarmerResponse farmerResponse = (FarmerResponse) obj;
        BaseActivity activity = fragment.requireBaseActivity();
        n farmerDetailFragment = new FarmerDetailFragment();
        farmerDetailFragment.O1(FarmerDetailFragment.createArguments(farmerResponse));
        BaseActivity.addFragment$default(activity, farmerDetailFragment, false, 0, null, 14, null);
        return k.a;
    }
}
