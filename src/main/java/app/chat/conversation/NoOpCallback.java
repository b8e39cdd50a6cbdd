/*
 * Result callback that ignores success, start, cancel, progress and server messages, and passes
 * only errors and connectivity changes to the shared helpers. ReloadMessagesAction uses it, so
 * that reload's response is discarded.
 */
package app.chat.conversation;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.util.AppUtilsKt;

public final class NoOpCallback implements ResultCallback<Object> {
    @Override // ResultCallback
    public void onSuccess(Object obj) {
    }

    @Override // ResultCallback
    public void onStart() {
    }

    @Override // ResultCallback
    public void onCancel() {
    }

    @Override // ResultCallback
    public void onError(Throwable th, MvpView mvpView) {
        AppUtilsKt.handleRequestError(this, th, mvpView);
    }

    @Override // ResultCallback
    public void onLoadingChanged(boolean z, MvpView mvpView) {
        AppUtilsKt.showNetworkUnavailable(z, mvpView);
    }

    @Override // ResultCallback
    public void onProgress(int i) {
    }

    @Override // ResultCallback
    public void onMessage(String str) {
    }
}
