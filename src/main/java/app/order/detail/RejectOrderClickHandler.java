package app.order.detail;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base.fragment.BaseDialogFragment;
import app.cache.CacheReader;
import app.dialog.InputDescriptionDialog;
import app.dialog.MessageDialogFragment;
import app.enums.MenuModule;
import app.enums.Permission;
import app.response.LoginAppResponse;

import vn.com.cyretro.binhdien.staff.R;

import x1.k;
import x1.p.b.l;
import x1.p.c.g;
import x1.p.c.h;

/**
 * Reject button handler. Users with sale order Edit permission get a reason input dialog; everyone
 * else gets a no-permission message.
 */
public final class RejectOrderClickHandler extends h implements l<View, k> {
    public final OrderDetailFragment owner;

    public RejectOrderClickHandler(OrderDetailFragment orderDetailFragment) {
        super(1);
        this.owner = orderDetailFragment;
    }

    @Override
    public k e(View view) {
        g.e(view, "it");
        LoginAppResponse userInfo = CacheReader.loadAppUserInfo();
        // When there is no cached user info, the input dialog is chosen as well, the same as with
        // Edit permission.
        BaseDialogFragment messageDialogFragment = (userInfo == null || userInfo.hasPermission(MenuModule.SaleOrder, Permission.Edit)) ? new InputDescriptionDialog() : new MessageDialogFragment();
        if (messageDialogFragment instanceof InputDescriptionDialog) {
            InputDescriptionDialog inputDescriptionDialog = (InputDescriptionDialog) messageDialogFragment;
            inputDescriptionDialog.updateBackground = R.drawable.bg_button_red_r8_selector;
            inputDescriptionDialog.updateText = this.owner.Y0(R.string.reject);
            inputDescriptionDialog.cancelText = this.owner.Y0(R.string.cancellation);
            inputDescriptionDialog.title = this.owner.Y0(R.string.message_title_reject_order);
            // No request goes out on this click. REJECT is sent only when the dialog is submitted.
            inputDescriptionDialog.onSubmit = new RejectOrderCallback(this);
        } else if (messageDialogFragment instanceof MessageDialogFragment) {
            MessageDialogFragment messageDialogFragment2 = (MessageDialogFragment) messageDialogFragment;
            messageDialogFragment2.message = this.owner.Y0(R.string.error_user_no_permission);
            messageDialogFragment2.okText = this.owner.Y0(R.string.close);
        }
        FragmentManager fragmentManager = this.owner.L0();
        g.d(fragmentManager, "childFragmentManager");
        messageDialogFragment.showDialog(fragmentManager);
        return k.a;
    }
}
