/*
 * Handles a tap on the reject-cancel-request control. When no user is cached or the user has edit
 * right on sale orders, it opens a text-input dialog whose submitted text goes to
 * RejectRequestCancelCallback; otherwise it opens a no-permission message with a close button.
 * Either dialog is shown on the fragment's child fragment manager.
 */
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RejectRequestCancelClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Hosting fragment, used for strings and as the dialog's parent.
     */
    public final OrderDetailFragment owner;

    public RejectRequestCancelClickHandler(OrderDetailFragment orderDetailFragment) {
        super(1);
        this.owner = orderDetailFragment;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        LoginAppResponse userInfo = CacheReader.loadAppUserInfo();
        // A missing cached user counts as allowed; only a user present without edit right sees the
        // message.
        BaseDialogFragment messageDialogFragment = (userInfo == null || userInfo.hasPermission(MenuModule.SaleOrder, Permission.Edit)) ? new InputDescriptionDialog() : new MessageDialogFragment();
        if (messageDialogFragment instanceof InputDescriptionDialog) {
            InputDescriptionDialog inputDescriptionDialog = (InputDescriptionDialog) messageDialogFragment;
            // Unlike the reject-order dialog, no button background is set, so the dialog keeps its
            // own default.
            inputDescriptionDialog.updateText = this.owner.getString(R.string.reject_request_cancel);
            inputDescriptionDialog.cancelText = this.owner.getString(R.string.cancellation);
            inputDescriptionDialog.title = this.owner.getString(R.string.message_title_reject_request_cancel_order);
            // The callback keeps this handler and reaches the fragment's presenter and order
            // through its owner field.
            inputDescriptionDialog.onSubmit = new RejectRequestCancelCallback(this);
        } else if (messageDialogFragment instanceof MessageDialogFragment) {
            MessageDialogFragment messageDialogFragment2 = (MessageDialogFragment) messageDialogFragment;
            messageDialogFragment2.message = this.owner.getString(R.string.error_user_no_permission);
            messageDialogFragment2.okText = this.owner.getString(R.string.close);
        }
        FragmentManager fragmentManager = this.owner.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        messageDialogFragment.showDialog(fragmentManager);
        return Unit.INSTANCE;
    }
}
