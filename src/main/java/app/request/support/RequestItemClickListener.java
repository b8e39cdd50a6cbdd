/*
 * Opens the detail screen for a tapped support request. It builds a SupportDetailFragment whose
 * arguments carry the chosen RequestSupportResponse, then adds that fragment to the base activity
 * that hosts the SupportRequestFragment held as presenter.
 */
package app.request.support;

import app.response.RequestSupportResponse;
import app.support.detail.SupportDetailFragment;
import app.ui.base.BaseActivity;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestItemClickListener extends Lambda<Unit> implements Function1<RequestSupportResponse, Unit> {
    public final SupportRequestFragment presenter;

    public RequestItemClickListener(SupportRequestFragment supportRequestFragment) {
        super(1);
        this.presenter = supportRequestFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(RequestSupportResponse requestSupportResponse) {
        RequestSupportResponse requestSupportResponse2 = requestSupportResponse;
        Intrinsics.checkNotNullParameter(requestSupportResponse2, "it");
        // The hosting activity is looked up at tap time rather than stored, so the listener
        // follows the fragment's current activity.
        BaseActivity activity = this.presenter.requireBaseActivity();
        SupportDetailFragment.ArgsFactory argsFactory = SupportDetailFragment.companion;
        Fragment fragment = new SupportDetailFragment();
        // Arguments are set before the fragment is added, so the detail screen has the request
        // available when it starts.
        fragment.setArguments(SupportDetailFragment.companion.newArguments(requestSupportResponse2, false));
        BaseActivity.addFragment$default(activity, fragment, false, 0, null, 14, null);
        return Unit.INSTANCE;
    }
}
