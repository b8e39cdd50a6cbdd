/*
 * Handles the reply to the permission check started by LoadDetailAction. A true reply opens the
 * notification's detail in the view, and anything else shows the no-permission message. Loading is
 * hidden both on a reply and on a server message.
 */
package app.notification;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.util.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.binhdien.MisaApplication;
import vn.com.cyretro.binhdien.staff.R;

public final class PermissionResultCallback implements ResultCallback<Boolean> {
    public final NotificationPresenterImpl.LoadDetailAction owner;
    public final NotificationView view;

    public PermissionResultCallback(NotificationPresenterImpl.LoadDetailAction owner, NotificationView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onStart() {
        AppUtilsKt.setRefreshing(this.view, false, 1, null);
    }

    @Override
    public void onMessage(String message) {
        this.view.hideLoading();
        if (message != null && message.length() != 0) {
            AppUtilsKt.showMessage(this.view, message, 0, 2, null);
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onSuccess(Boolean result) {
        this.view.hideLoading();
        // areEqual treats a null result as not TRUE, so both null and false fall through to the
        // no-permission message.
        if (Intrinsics.areEqual(result, Boolean.TRUE)) {
            this.view.showNotificationDetail(owner.notification);
            return;
        }
        NotificationView notificationView = this.view;
        // The message text comes from the application instance, not from the view.
        String string = MisaApplication.Companion.getMInstance().getString(R.string.error_user_no_permission);
        AppUtilsKt.showMessage(notificationView, string, 0, 2, null);
    }

    @Override
    public void onError(Throwable e, MvpView args) {
        AppUtilsKt.handleRequestError(this, e, args);
    }

    @Override
    public void onLoadingChanged(boolean isLoading, MvpView args) {
        AppUtilsKt.showNetworkUnavailable(isLoading, args);
    }

    @Override
    public void onProgress(int progress) {
    }
}
