/*
 * Screen side of the feature: receives each loaded list, an empty list after a server message, and
 * an item cleared for detail display.
 */
package app.notification;

import app.base.ExtendedMvpView;
import app.response.NotificationResponse;

import java.util.ArrayList;

public interface NotificationView extends ExtendedMvpView {
    void showNotifications(ArrayList<NotificationResponse> notifications);

    void showNotificationDetail(NotificationResponse item);
}
