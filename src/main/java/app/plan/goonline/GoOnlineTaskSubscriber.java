/*
 * Starts the go-online request for one task on behalf of a GoOnlineView. Before it subscribes, it
 * disposes any request the presenter still tracks in goOnlineDisposable, so the presenter field
 * only ever holds the latest request.
 */
package app.plan.goonline;

import app.base.SessionManager;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GoOnlineTaskSubscriber extends Lambda<Unit> implements Function1<GoOnlineView, Unit> {
    public final GoOnlinePresenter $receiver;
    /**
     * May be null and is handed unchanged to the scheduler's goOnline call.
     */
    public final Long $taskId;

    public GoOnlineTaskSubscriber(GoOnlinePresenter goOnlinePresenter, Long taskId) {
        super(1);
        this.$receiver = goOnlinePresenter;
        this.$taskId = taskId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(GoOnlineView goOnlineView) {
        Disposable disposable = this.$receiver.goOnlineDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        GoOnlinePresenter goOnlinePresenter = this.$receiver;
        SessionManager sessionManager = SessionManager.instance;
        // The new Disposable is written back to the presenter, so the next invocation can cancel
        // this request; GoOnlineCallback is built around the same view that started it.
        goOnlinePresenter.goOnlineDisposable = SessionManager.subscribe$default(sessionManager, goOnlineView, goOnlinePresenter.getScheduler().goOnline(this.$taskId), new GoOnlineCallback(goOnlineView), false, 8);
        return Unit.INSTANCE;
    }
}
