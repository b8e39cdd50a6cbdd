/*
 * Handles a tap on the cancel-order control by choosing a dialog from the cached user's rights.
 * With no cached user, or one with edit right on sale orders, it shows a red confirm dialog whose
 * answer goes to CancelConfirmCallback; otherwise it shows a no-permission message with a close
 * button. Either dialog is shown on the fragment's child fragment manager.
 */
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelOrderClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Fragment the dialog is shown on; CancelConfirmCallback also reads the presenter and the
     * order through this field.
     */
    public final OrderDetailFragment owner;

    public CancelOrderClickHandler(OrderDetailFragment orderDetailFragment) {
        super(1);
        this.owner = orderDetailFragment;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        LoginAppResponse userInfo = CacheReader.loadAppUserInfo();
        // A missing cached user is treated as allowed, so the confirm dialog is the default.
        BaseDialogFragment confirmDialogFragment = (userInfo == null || userInfo.hasPermission(MenuModule.SaleOrder, Permission.Edit)) ? new ConfirmDialogFragment() : new MessageDialogFragment();
        if (confirmDialogFragment instanceof ConfirmDialogFragment) {
            ConfirmDialogFragment confirmDialogFragment2 = (ConfirmDialogFragment) confirmDialogFragment;
            confirmDialogFragment2.acceptBackground = R.drawable.bg_button_red_r8_selector;
            confirmDialogFragment2.acceptText = this.owner.getString(R.string.accept_cancel);
            confirmDialogFragment2.message = this.owner.getString(R.string.message_accept_cancel_order);
            confirmDialogFragment2.onConfirm = new CancelConfirmCallback(this);
        } else if (confirmDialogFragment instanceof MessageDialogFragment) {
            MessageDialogFragment messageDialogFragment = (MessageDialogFragment) confirmDialogFragment;
            messageDialogFragment.message = this.owner.getString(R.string.error_user_no_permission);
            messageDialogFragment.okText = this.owner.getString(R.string.close);
        }
        // Using the child manager makes the dialog a child of this fragment.
        FragmentManager fragmentManager = this.owner.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        confirmDialogFragment.showDialog(fragmentManager);
        return Unit.INSTANCE;
    }
}
