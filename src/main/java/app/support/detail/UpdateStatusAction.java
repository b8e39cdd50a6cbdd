/*
 * Runs when the more-menu popup cancels and shows one of two dialogs on the fragment's child
 * fragment manager. A cached user without SupportManagement ApproveRequest gets a no-permission
 * message. Otherwise an UpdateStatusSupportRequiredDialog opens on the current detail,
 * StatusChangeAction handles the picked status, and an analytics event is logged.
 */
package app.support.detail;

import androidx.fragment.app.FragmentManager;

import app.cache.CacheReader;
import app.dialog.MessageDialogFragment;
import app.enums.MenuModule;
import app.enums.Permission;
import app.response.LoginAppResponse;
import ui.dialog.updatestatus.UpdateStatusSupportRequiredDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.staff.R;

/**
 * Opens the update status dialog, or a message when the user may not approve requests.
 */
public final class UpdateStatusAction extends Lambda implements Function0 {
    public final MoreMenuClickAction host;

    public UpdateStatusAction(MoreMenuClickAction host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        LoginAppResponse user = CacheReader.loadAppUserInfo();

        // A missing cached user is not blocked and reaches the status dialog.
        if(user != null && !user.hasPermission(MenuModule.SupportManagement, Permission.ApproveRequest)) {
            MessageDialogFragment messageDialog = new MessageDialogFragment();
            messageDialog.message = this.host.fragment.getString(R.string.error_user_no_permission);
            messageDialog.okText = this.host.fragment.getString(R.string.close);
            FragmentManager manager = this.host.fragment.getChildFragmentManager();
            messageDialog.showDialog(manager);
            } else {

            UpdateStatusSupportRequiredDialog statusDialog = new UpdateStatusSupportRequiredDialog(this.host.fragment.detail);
            // StatusChangeAction reaches the fragment back through this object's host chain.
            statusDialog.onStatusSelected = new StatusChangeAction(this);

            FragmentManager manager = this.host.fragment.getChildFragmentManager();
            statusDialog.showDialog(manager);
            // Logged only when the status dialog opens, not when permission is refused.
            this.host.fragment.logFirebaseEvent("EVENT_SUPPORT_DETAIL_UPDATE_STATUS");
        }

        return Unit.INSTANCE;
    }
}
