/*
 * Presenter for the notification screen. Each public method wraps its work in an action passed to
 * withView, and that action takes the view and subscribes a scheduler request through
 * SessionManager with a result callback. Listing and detail opening each keep a Disposable, so a
 * new call disposes the earlier request before starting the next one. Deletes are not tracked.
 * Callbacks reach back through the action objects to read the request parameters, the notification
 * and the presenter.
 */
package app.notification;

import app.base.BasePresenter;
import app.base.SessionManager;
import app.notification.param.NotificationParam;
import app.response.NotificationConfigResponse;
import app.response.NotificationResponse;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;
import kotlin.collections.MapsKt;

public final class NotificationPresenterImpl extends BasePresenter<NotificationView>
        implements NotificationPresenter {

    /**
     * Holds the running list request. Each openNotification disposes it before storing the new
     * one, so an earlier page load is cancelled when another starts.
     */
    public Disposable listDisposable;
    /**
     * Plays the same role for the permission check started by readNotification.
     */
    public Disposable notificationDisposable;

    /**
     * Checks whether the user may open the notification. PermissionResultCallback reads
     * notification from this action and shows the detail only on a true reply.
     */
    static final class LoadDetailAction extends Lambda<Unit> implements Function1<NotificationView, Unit> {
        final NotificationPresenterImpl presenter;
        final NotificationResponse notification;

        LoadDetailAction(NotificationPresenterImpl presenter, NotificationResponse notification) {
            super(1);
            this.presenter = presenter;
            this.notification = notification;
        }

        @Override
        public Unit invoke(NotificationView view) {
            NotificationConfigResponse config;
            Disposable bVar = presenter.notificationDisposable;
            if (bVar != null) {
                bVar.dispose();
            }
            // The request map sends the config id under ID and the config module under Module.
            // Each value is null when the notification or its config is null, and the check is
            // still sent in that case.
            presenter.notificationDisposable = SessionManager.subscribe(SessionManager.instance
                    , view,
                    presenter.getScheduler().checkPermission(MapsKt.mapOf(new Pair<>("ID",
                                    notification == null || (config = notification.getConfig()) == null ?
                                            null : config.id),
                            new Pair<>("Module",
                                    notification == null || (config = notification.getConfig()) == null ?
                                            null : config.module))), new PermissionResultCallback(this, view),
                    false, 8);
            return Unit.INSTANCE;
        }
    }

    static final class OpenNotificationAction extends Lambda<Unit> implements Function1<NotificationView, Unit> {
        final NotificationPresenterImpl presenter;
        final NotificationParam notificationParam;

        OpenNotificationAction(NotificationPresenterImpl presenter, NotificationParam notificationParam) {
            super(1);
            this.presenter = presenter;
            this.notificationParam = notificationParam;
        }

        @Override
        public Unit invoke(NotificationView view) {
            Disposable bVar = presenter.listDisposable;
            if (bVar != null) {
                bVar.dispose();
            }
            // LoadNotificationsCallback receives this action, not just the view, so that it can
            // read notificationParam.start and reach the presenter.
            presenter.listDisposable = SessionManager.subscribe(SessionManager.instance, view,
                    presenter.getScheduler().getNotifications(notificationParam),
                    new LoadNotificationsCallback(this, view), false, 8);
            return Unit.INSTANCE;
        }
    }

    @Override
    public void readNotification(NotificationResponse notification) {
        withView(new LoadDetailAction(this, notification));
    }

    @Override
    public void deleteNotification(Long id) {
        // Captures id from the enclosing call. The subscription is not stored, so a second delete
        // does not cancel the first.
        class DeleteNotificationAction extends Lambda<Unit> implements Function1<NotificationView, Unit> {
            DeleteNotificationAction() {
                super(1);
            }

            @Override
            public Unit invoke(NotificationView view) {
                SessionManager.instance.subscribe(view,
                        getScheduler().deleteNotification(id), new IgnoreResultCallback(), false);
                return Unit.INSTANCE;
            }
        }
        withView(new DeleteNotificationAction());
    }

    @Override
    public void openNotification(NotificationParam notificationParam) {
        withView(new OpenNotificationAction(this, notificationParam));
    }
}
