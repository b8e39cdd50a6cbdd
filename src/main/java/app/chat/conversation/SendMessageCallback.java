/*
 * Applies a send result to the message held by the action. Success marks it SENT and a server
 * message marks it FAILURE after showing any text. In both cases the updated object goes to
 * showAttachment through presenter.withView so its row is redrawn. Errors and connectivity changes
 * only go to the shared helpers.
 */
package app.chat.conversation;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.enums.SendState;
import app.util.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SendMessageCallback implements ResultCallback<Object> {
    public final SendMessageAction action;
    public final AttachmentView view;

    public SendMessageCallback(SendMessageAction sendMessageAction, AttachmentView attachmentView) {
        this.action = sendMessageAction;
        this.view = attachmentView;
    }

    @Override // ResultCallback
    public void onSuccess(Object obj) {
        // The state is changed before withView so the view sees SENT when it redraws.
        this.action.message.setTypeEnum(SendState.SENT);
        final class SendSuccessAction extends Lambda implements Function1 {
            @Override // Function1
            public Object invoke(Object obj) {
                AttachmentView attachmentView = (AttachmentView) obj;
                // The message is read through the action when this runs, so it is the same object
                // the view already holds.
                attachmentView.showAttachment(SendMessageCallback.this.action.message);
                return Unit.INSTANCE;
            }

            public SendSuccessAction() {
                super(1);
            }
        }
        this.action.presenter.withView(new SendSuccessAction());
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
        if (str != null && str.length() != 0) {
            AppUtilsKt.showMessage$default(this.view, str, 0, 2, null);
        }
        // FAILURE is set whether or not any text was shown.
        this.action.message.setTypeEnum(SendState.FAILURE);
        final class SendFailureAction extends Lambda implements Function1 {
            @Override // Function1
            public Object invoke(Object obj) {
                AttachmentView attachmentView = (AttachmentView) obj;
                attachmentView.showAttachment(SendMessageCallback.this.action.message);
                return Unit.INSTANCE;
            }

            public SendFailureAction() {
                super(1);
            }
        }
        this.action.presenter.withView(new SendFailureAction());
    }
}
