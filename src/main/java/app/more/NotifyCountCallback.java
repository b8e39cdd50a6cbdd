/*
 * Delivers the unread notification count to the view, with a null count becoming 0, which hides
 * the badge. Errors and loading changes go to shared helpers, while start, cancel, progress and
 * messages are ignored.
 */
package app.more;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.util.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyCountCallback implements ResultCallback<Long> {
    public final NotifyCountView view;

    public NotifyCountCallback(NotifyCountView notifyCountView) {
        this.view = notifyCountView;
    }

    @Override // app.callback.ResultCallback
    public void onCancel() {
    }

    @Override // app.callback.ResultCallback
    public void onError(Throwable e, MvpView mvpView) {
        Intrinsics.checkNotNullParameter(e, "e");
        AppUtilsKt.handleRequestError(this, e, mvpView);
    }

    @Override // app.callback.ResultCallback
    public void onLoadingChanged(boolean loading, MvpView mvpView) {
        AppUtilsKt.showNetworkUnavailable(loading, mvpView);
    }

    @Override // app.callback.ResultCallback
    public void onMessage(String str) {
    }

    @Override // app.callback.ResultCallback
    public void onProgress(int i) {
    }

    @Override // app.callback.ResultCallback
    public void onStart() {
    }

    @Override // app.callback.ResultCallback
    public void onSuccess(Long count) {
        // Unboxing a null Long would throw, so null is reported as 0.
        this.view.setNotifyCount(count != null ? count.longValue() : 0);
    }
}
