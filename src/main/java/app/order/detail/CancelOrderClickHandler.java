package app.order.detail;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base.fragment.BaseDialogFragment;
import app.cache.CacheReader;
import app.dialog.ConfirmDialogFragment;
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
 * Cancel button handler. Permitted users get a confirmation dialog; others get a no-permission
 * message. Nothing is sent from this click itself.
 */
public final class CancelOrderClickHandler extends h implements l<View, k> {
    public final OrderDetailFragment owner;

    public CancelOrderClickHandler(OrderDetailFragment orderDetailFragment) {
        super(1);
        this.owner = orderDetailFragment;
    }

    @Override
    public k e(View view) {
        g.e(view, "it");
        LoginAppResponse userInfo = CacheReader.loadAppUserInfo();
        // When there is no cached user info, the confirmation path is taken as if Edit were
        // granted.
        BaseDialogFragment confirmDialogFragment = (userInfo == null || userInfo.hasPermission(MenuModule.SaleOrder, Permission.Edit)) ? new ConfirmDialogFragment() : new MessageDialogFragment();
        if (confirmDialogFragment instanceof ConfirmDialogFragment) {
            ConfirmDialogFragment confirmDialogFragment2 = (ConfirmDialogFragment) confirmDialogFragment;
            confirmDialogFragment2.acceptBackground = R.drawable.bg_button_red_r8_selector;
            confirmDialogFragment2.acceptText = this.owner.Y0(R.string.accept_cancel);
            confirmDialogFragment2.message = this.owner.Y0(R.string.message_accept_cancel_order);
            // The CANCEL request goes out from CancelConfirmCallback, and only once the user
            // accepts.
            confirmDialogFragment2.onConfirm = new CancelConfirmCallback(this);
        } else if (confirmDialogFragment instanceof MessageDialogFragment) {
            MessageDialogFragment messageDialogFragment = (MessageDialogFragment) confirmDialogFragment;
            messageDialogFragment.message = this.owner.Y0(R.string.error_user_no_permission);
            messageDialogFragment.okText = this.owner.Y0(R.string.close);
        }
        FragmentManager fragmentManager = this.owner.L0();
        g.d(fragmentManager, "childFragmentManager");
        confirmDialogFragment.showDialog(fragmentManager);
        return k.a;
    }
}
