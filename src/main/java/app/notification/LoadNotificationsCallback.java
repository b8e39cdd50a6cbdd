/*
 * Receives the reply to a notification-list request started by OpenNotificationAction and pushes
 * it into the view. On success it shows the list and, for the first page only, starts the
 * mark-as-seen request. On a server message it shows the message and replaces the list with an
 * empty one.
 */
package app.notification;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.response.NotificationResponse;
import app.util.AppUtilsKt;

import java.util.ArrayList;

public final class LoadNotificationsCallback implements ResultCallback<ArrayList<NotificationResponse>> {
    /**
     * Gives access to the request parameters, whose start offset selects the first-page case, and
     * to the presenter used to start the follow-up request.
     */
    public final NotificationPresenterImpl.OpenNotificationAction parent;
    public final NotificationView view;

    public LoadNotificationsCallback(NotificationPresenterImpl.OpenNotificationAction parent, NotificationView view) {
        this.parent = parent;
        this.view = view;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onSuccess(ArrayList<NotificationResponse> result) {
        ArrayList<NotificationResponse> body = result;
        view.showNotifications(body);
        // A null start counts as not the first page, so no mark-as-seen request is sent; a start
        // of 0 sends one.
        Integer num = parent.notificationParam.start;
        // Only after loading the first page
        if (num != null && num == 0)
            parent.presenter.withView(new ReloadNotificationsAction(parent.presenter));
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

    @Override
    public void onMessage(String message) {
        if (!(message == null || message.length() == 0))
            AppUtilsKt.showMessage(view, message, 0, 2, null);

        // This runs even when the message is blank, so a message reply always clears the list on
        // screen instead of leaving the previous page.
        view.showNotifications(new ArrayList<NotificationResponse>());
    }
}
