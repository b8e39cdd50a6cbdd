/*
 * Sends the mark-notifications-seen request for the current view and ignores its result through
 * EmptyCallback. LoadNotificationsCallback schedules this action after the first page of the list
 * loads, so it runs once per fresh load rather than once per page.
 */
package app.notification;

import app.base.SessionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReloadNotificationsAction extends Lambda<Unit> implements Function1<NotificationView, Unit> {
    public final NotificationPresenterImpl presenter;

    public ReloadNotificationsAction(NotificationPresenterImpl presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(NotificationView view) {
        SessionManager.instance.subscribe(view, presenter.getScheduler().markNotificationsSeen(),
                new EmptyCallback(), false);
        return Unit.INSTANCE;
    }
}
