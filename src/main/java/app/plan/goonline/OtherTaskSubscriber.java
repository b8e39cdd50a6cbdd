/*
 * Loads the routing plan detail for one task into a GoOnlineView. It first cancels any detail load
 * still held in the presenter's otherTaskDisposable, then subscribes again and keeps the new
 * handle.
 */
package app.plan.goonline;

import app.base.SessionManager;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OtherTaskSubscriber extends Lambda<Unit> implements Function1<GoOnlineView, Unit> {
    public final GoOnlinePresenter $receiver;
    /**
     * May be null and is passed as is to getRoutingPlanDetail.
     */
    public final Long $taskId;

    public OtherTaskSubscriber(GoOnlinePresenter goOnlinePresenter, Long taskId) {
        super(1);
        this.$receiver = goOnlinePresenter;
        this.$taskId = taskId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(GoOnlineView goOnlineView) {
        Disposable disposable = this.$receiver.otherTaskDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        GoOnlinePresenter goOnlinePresenter = this.$receiver;
        SessionManager sessionManager = SessionManager.instance;
        // Keeping the returned Disposable lets a repeated call cancel this load; a successful
        // result reaches the view through RoutingPlanDetailCallback.onSuccess, which calls
        // showDetail.
        goOnlinePresenter.otherTaskDisposable = SessionManager.subscribe$default(sessionManager, goOnlineView, goOnlinePresenter.getScheduler().getRoutingPlanDetail(this.$taskId), new RoutingPlanDetailCallback(goOnlineView), false, 8);
        return Unit.INSTANCE;
    }
}
