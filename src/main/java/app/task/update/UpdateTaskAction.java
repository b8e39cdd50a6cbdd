package app.task.update;

import app.base.SessionManager;
import app.enums.ActionMode;

import vn.com.cyretro.binhdien.data.params.UpdateTaskListParam;

import x1.k;
import x1.p.b.l;
import x1.p.c.h;

/**
 * Sends one entry-list update. Run through the presenter's withView with the attached view.
 */
public final class UpdateTaskAction extends h implements l<UpdateActionView, k> {
    public final ActionMode action;
    public final UpdateTaskListParam param;
    public final UpdateActionPresenter presenter;

    @Override
    public Object e(Object obj) {
        UpdateActionView updateActionView = (UpdateActionView) obj;
        // The previous subscription is disposed first, so only the latest request per presenter
        // reports back.
        v1.a.k.b disposable = this.presenter.disposable;
        if (disposable != null) {
            disposable.f();
        }
        UpdateActionPresenter updateActionPresenter = this.presenter;
        updateActionPresenter.disposable = SessionManager.subscribe$default(SessionManager.instance, updateActionView, updateActionPresenter.getScheduler().updateTaskList(this.param), new ActionCallback(this, updateActionView), false, 8);
        return k.a;
    }

    public UpdateTaskAction(UpdateActionPresenter updateActionPresenter, UpdateTaskListParam updateTaskListParam, ActionMode actionMode) {
        super(1);
        this.presenter = updateActionPresenter;
        this.param = updateTaskListParam;
        this.action = actionMode;
    }
}
