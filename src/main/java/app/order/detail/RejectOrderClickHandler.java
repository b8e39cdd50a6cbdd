/*
 * Handles a tap on the reject-order control. A user with edit right on sale orders, or no cached
 * user at all, gets a text-input dialog with a red reject button whose submitted text goes to
 * RejectOrderCallback; anyone else gets a no-permission message. The chosen dialog is shown on the
 * fragment's child fragment manager.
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

public final class RejectOrderClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Fragment for strings and the dialog host; RejectOrderCallback reaches the presenter and
     * order through it.
     */
    public final OrderDetailFragment owner;

    public RejectOrderClickHandler(OrderDetailFragment orderDetailFragment) {
        super(1);
        this.owner = orderDetailFragment;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        LoginAppResponse userInfo = CacheReader.loadAppUserInfo();
        // The declared type is the common base, so both dialogs share the showDialog call at the
        // end.
        BaseDialogFragment messageDialogFragment = (userInfo == null || userInfo.hasPermission(MenuModule.SaleOrder, Permission.Edit)) ? new InputDescriptionDialog() : new MessageDialogFragment();
        // These branches only fill in fields; which dialog to show was already decided above.
        if (messageDialogFragment instanceof InputDescriptionDialog) {
            InputDescriptionDialog inputDescriptionDialog = (InputDescriptionDialog) messageDialogFragment;
            inputDescriptionDialog.updateBackground = R.drawable.bg_button_red_r8_selector;
            inputDescriptionDialog.updateText = this.owner.getString(R.string.reject);
            inputDescriptionDialog.cancelText = this.owner.getString(R.string.cancellation);
            inputDescriptionDialog.title = this.owner.getString(R.string.message_title_reject_order);
            // The callback holds this handler, not the fragment, and reads the fragment through
            // its owner field.
            inputDescriptionDialog.onSubmit = new RejectOrderCallback(this);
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
