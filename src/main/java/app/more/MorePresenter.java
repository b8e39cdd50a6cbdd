/*
 * Holds the current notify-count request so LoadNotifyCountLambda can cancel it before starting
 * the next.
 */
package app.more;

import app.base.BasePresenter;

import io.reactivex.disposables.Disposable;

public final class MorePresenter extends BasePresenter<NotifyCountView> {
    public Disposable disposable;
}
