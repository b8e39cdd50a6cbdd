/*
 * Holds the Disposable of the latest add request for RoutingTaskView.
 */
package app.othertask;

import app.base.BasePresenter;

import io.reactivex.disposables.Disposable;

public final class RoutingTaskPresenter extends BasePresenter<RoutingTaskView> {
    public Disposable disposable;
}
