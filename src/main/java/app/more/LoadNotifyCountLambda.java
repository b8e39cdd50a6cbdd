/*
 * Fetches the unread notification count for the More screen and sends the result to
 * NotifyCountCallback. MoreFragment.onResume runs it through the presenter's withView.
 */
package app.more;

import app.base.SessionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class LoadNotifyCountLambda extends Lambda<Unit> implements Function1<NotifyCountView, Unit> {
    public final MorePresenter presenter;

    public LoadNotifyCountLambda(MorePresenter morePresenter) {
        super(1);
        this.presenter = morePresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(NotifyCountView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each resume cancels the previous count request before starting a new one, so only the
        // latest count reaches the badge.
        Disposable disposable = this.presenter.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        MorePresenter morePresenter = this.presenter;
        morePresenter.disposable = SessionManager.instance.subscribe(view, morePresenter.getScheduler().getNotifyCount(), new NotifyCountCallback(view), false);
        return Unit.INSTANCE;
    }
}
