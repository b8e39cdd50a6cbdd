/*
 * Presenter for RequestListView that holds the current load subscription, which LoadRequestsAction
 * disposes and replaces.
 */
package app.support.ui;

import app.base.BasePresenter;

import io.reactivex.disposables.Disposable;

public final class RequestSupportPresenter extends BasePresenter<RequestListView> {
    public Disposable disposable;
}
