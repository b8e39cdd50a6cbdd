/*
 * Does for task lists what the position action does for positions. It disposes the presenter's
 * previous taskListDisposable, subscribes the scheduler's updateTaskList request through
 * SessionManager with an UpdateTaskListCallback bound to the view, and keeps the new Disposable on
 * the presenter.
 */
package app.plan.update;

import app.base.SessionManager;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import vn.com.cyretro.binhdien.data.params.UpdateTaskListParam;

public final class UpdateTaskListAction extends Lambda<Unit> implements Function1<RouteView, Unit> {

  public final UpdatePresenter presenter;
  public final UpdateTaskListParam taskListParam;

  public UpdateTaskListAction(UpdatePresenter updatePresenter, UpdateTaskListParam updateTaskListParam) {
    super(1);
    this.presenter = updatePresenter;
    this.taskListParam = updateTaskListParam;
  }

  @Override
  public Unit invoke(RouteView routeView) {
    Disposable disposable = this.presenter.taskListDisposable;
    if (disposable != null) {
      disposable.dispose();
    }
    UpdatePresenter updatePresenter = this.presenter;
    // Storing the subscription here lets the next invocation cancel this one before it starts
    // another.
    updatePresenter.taskListDisposable = SessionManager.subscribe$default(SessionManager.instance, routeView,
        updatePresenter.getScheduler().updateTaskList(this.taskListParam),
        new UpdateTaskListCallback(routeView), false, 8);
    return Unit.INSTANCE;
  }
}
