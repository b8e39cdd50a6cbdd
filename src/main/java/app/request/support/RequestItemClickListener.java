package app.request.support;

import app.response.RequestSupportResponse;
import app.support.detail.SupportDetailFragment;
import app.ui.base.BaseActivity;

import s1.l.d.n;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

/**
 * Opens the detail screen for a tapped support request. The field named presenter holds the list
 * fragment.
 */
public final class RequestItemClickListener extends h implements l<RequestSupportResponse, k> {
    public final SupportRequestFragment presenter;

    public RequestItemClickListener(SupportRequestFragment supportRequestFragment) {
        super(1);
        this.presenter = supportRequestFragment;
    }

    @Override // x1.p.b.l
    public k e(RequestSupportResponse requestSupportResponse) {
        RequestSupportResponse requestSupportResponse2 = requestSupportResponse;
        g.e(requestSupportResponse2, "it");
        BaseActivity activity = this.presenter.requireBaseActivity();
        SupportDetailFragment.ArgsFactory argsFactory = SupportDetailFragment.companion;
        n fragment = new SupportDetailFragment();
        // The detail arguments are the tapped response and false.
        fragment.O1(SupportDetailFragment.companion.newArguments(requestSupportResponse2, false));
        // The new fragment is added on top of the activity owned by the list fragment.
        BaseActivity.addFragment$default(activity, fragment, false, 0, null, 14, null);
        return k.a;
    }
}
