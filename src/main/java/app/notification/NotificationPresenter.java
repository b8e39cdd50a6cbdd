/*
 * Actions the notification screen asks of its presenter: open one notification's detail, delete
 * one by id, and load a page of the list for given parameters.
 */
package app.notification;

import app.base.Presenter;
import app.notification.param.NotificationParam;
import app.response.NotificationResponse;

public interface NotificationPresenter extends Presenter<NotificationView> {
    void readNotification(NotificationResponse item);
    void deleteNotification(Long id);
    void openNotification(NotificationParam notificationParam);
}
