/*
 * Runs one task-list update for a view: it cancels the presenter's previous subscription,
 * subscribes the scheduler's updateTaskList call for its param through SessionManager, and keeps
 * the new Disposable on the presenter. ActionCallback reports the outcome and reads the action
 * mode back from this object.
 */
package app.task.update;

import app.base.SessionManager;
import app.enums.ActionMode;

import vn.com.cyretro.binhdien.data.params.UpdateTaskListParam;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpdateTaskAction extends Lambda<Unit> implements Function1<UpdateActionView, Unit> {
    public final ActionMode action;
    public final UpdateTaskListParam param;
    public final UpdateActionPresenter presenter;

    @Override
    public Unit invoke(UpdateActionView obj) {
        UpdateActionView updateActionView = (UpdateActionView) obj;
        // Disposing first means only the latest request's callback reaches the view; an earlier
        // unfinished one is dropped.
        Disposable disposable = this.presenter.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        UpdateActionPresenter updateActionPresenter = this.presenter;
        updateActionPresenter.disposable = SessionManager.subscribe$default(SessionManager.instance, updateActionView, updateActionPresenter.getScheduler().updateTaskList(this.param), new ActionCallback(this, updateActionView), false, 8);
        return Unit.INSTANCE;
    }

    public UpdateTaskAction(UpdateActionPresenter updateActionPresenter, UpdateTaskListParam updateTaskListParam, ActionMode actionMode) {
        super(1);
        this.presenter = updateActionPresenter;
        this.param = updateTaskListParam;
        this.action = actionMode;
    }
}
