/*
 * Opens the detail screen for a picked support request: an OtherActivity builder on the host
 * fragment's activity gets arguments from SupportDetailFragment.companion.newArguments with the
 * response and false, SupportChatActivity as host activity, and then starts SupportDetailFragment.
 */
package app.support.ui;

import app.response.RequestSupportResponse;
import app.support.detail.SupportDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.screen.OtherActivity;
import vn.com.cyretro.binhdien.screen.SupportChatActivity;

public final class OpenRequestDetailAction extends Lambda<Unit> implements Function1<RequestSupportResponse, Unit> {
    public final WaitingRequestFragment host;

    public OpenRequestDetailAction(WaitingRequestFragment waitingRequestFragment) {
        super(1);
        this.host = waitingRequestFragment;
    }

    @Override
    public Unit invoke(RequestSupportResponse requestSupportResponse) {
        OtherActivity.Builder builder = OtherActivity.builder(this.host.requireBaseActivity());
        builder.setArguments(SupportDetailFragment.companion.newArguments(requestSupportResponse, false));
        // Set before startFragment so the launch uses SupportChatActivity rather than the
        // builder's default host.
        builder.setHostActivity(SupportChatActivity.class);
        builder.startFragment(SupportDetailFragment.class);
        return Unit.INSTANCE;
    }
}
