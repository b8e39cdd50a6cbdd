/*
 * Handles a tap on the confirm-order control. When no user is cached, or the cached user holds
 * edit right on sale orders, it sends the shown order straight to the presenter with the
 * pending-confirm status and no reason, with no dialog in between; otherwise it only shows a
 * no-permission message on the fragment's child fragment manager.
 */
package app.order.detail;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.cache.CacheReader;
import app.dialog.MessageDialogFragment;
import app.enums.MenuModule;
import app.enums.OrderStatus;
import app.enums.Permission;
import app.response.LoginAppResponse;
import app.response.SaleOrderResponse;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmOrderClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final OrderDetailFragment owner;

    public ConfirmOrderClickHandler(OrderDetailFragment orderDetailFragment) {
        super(1);
        this.owner = orderDetailFragment;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        LoginAppResponse userInfo = CacheReader.loadAppUserInfo();
        // Same permission rule as the cancel and reject handlers: a null user passes.
        if (userInfo == null || userInfo.hasPermission(MenuModule.SaleOrder, Permission.Edit)) {
            OrderDetailPresenter orderDetailPresenter = (OrderDetailPresenter) this.owner.getPresenter();
            Long l = null;
            // If the order has not loaded, the id stays null and updateStatus is still called with
            // it.
            SaleOrderResponse saleOrderResponse = this.owner.order;
            if (saleOrderResponse != null) {
                l = saleOrderResponse.id;
            }
            orderDetailPresenter.updateStatus(l, OrderStatus.PENDING_CONFIRM, null);
        } else {
            // No callback is set on this dialog, so closing it leads to no request.
            MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
            messageDialogFragment.message = this.owner.getString(R.string.error_user_no_permission);
            messageDialogFragment.okText = this.owner.getString(R.string.close);
            FragmentManager fragmentManager = this.owner.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
            messageDialogFragment.showDialog(fragmentManager);
        }
        return Unit.INSTANCE;
    }
}
