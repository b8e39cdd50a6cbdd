/*
 * Keeps the latest update subscription, which UpdateTaskAction disposes before starting another.
 */
package app.task.update;

import app.base.BasePresenter;
import app.base.Presenter;
import io.reactivex.disposables.Disposable;

public final class UpdateActionPresenter extends BasePresenter<UpdateActionView> {
    public Disposable disposable;
}
