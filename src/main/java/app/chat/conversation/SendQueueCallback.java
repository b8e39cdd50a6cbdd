/*
 * Follows the upload of a file message's attachments. The presenter's isLoading is true from start
 * until a result or server message. A non-empty result submits the message for sending; a null or
 * empty one only clears the flag. On a server message it submits the head of pendingMessages if
 * any, marks the file message FAILURE and shows it in the view captured by LoadAttachmentsAction.
 */
package app.chat.conversation;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.enums.SendState;
import app.response.SupportMessageDetailResponse;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.Collection;

public final class SendQueueCallback implements ResultCallback {
    public final LoadAttachmentsAction action;

    public SendQueueCallback(LoadAttachmentsAction loadAttachmentsAction) {
        this.action = loadAttachmentsAction;
    }

    @Override // ResultCallback
    public void onSuccess(Object obj) {
        Collection collection = (ArrayList) obj;
        this.action.presenter.isLoading = false;
        // With a null or empty upload result nothing is sent and the message keeps its SENDING
        // state.
        if (!(collection == null || collection.isEmpty())) {
            LoadAttachmentsAction loadAttachmentsAction = this.action;
            loadAttachmentsAction.presenter.submitMessage(loadAttachmentsAction.message);
        }
    }

    @Override // ResultCallback
    public void onStart() {
        this.action.presenter.isLoading = true;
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
        ChatPresenter chatPresenter = this.action.presenter;
        chatPresenter.isLoading = false;
        if (0 == 0 && (!chatPresenter.pendingMessages.isEmpty())) {
            // remove takes the head of the queue, so pending messages go out in insertion order,
            // one per call.
            SupportMessageDetailResponse nextMessage = chatPresenter.pendingMessages.remove();
            chatPresenter.submitMessage(nextMessage);
        }
        this.action.message.setTypeEnum(SendState.FAILURE);
        LoadAttachmentsAction loadAttachmentsAction = this.action;
        // The view is called directly here, not through withView as SendMessageCallback does.
        loadAttachmentsAction.view.showAttachment(loadAttachmentsAction.message);
    }
}
