/*
 * Uploads the files of a pending file message through SessionManager with the current session
 * info. SendQueueCallback gets the result and, on a non-empty one, sends the message. The view
 * captured at construction is kept for showing a failure; it can differ from the view passed to
 * invoke.
 */
package app.chat.conversation;

import app.base.SessionManager;
import app.config.AppConfig;
import app.response.SupportMessageDetailResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadAttachmentsAction extends Lambda implements Function1 {
    public final ChatPresenter presenter;
    public final SupportMessageDetailResponse message;
    public final AttachmentView view;

    @Override // Function1
    public Object invoke(Object obj) {
        AttachmentView attachmentView = (AttachmentView) obj;
        // filesAttachment is read at upload time, so it must be set on the message before this
        // runs, as showAttachmentList does.
        SessionManager.instance.uploadFiles(attachmentView, AppConfig.INSTANCE.getSessionInfo(), this.message.filesAttachment, new SendQueueCallback(this));
        return Unit.INSTANCE;
    }

    public LoadAttachmentsAction(ChatPresenter chatPresenter, SupportMessageDetailResponse supportMessageDetailResponse, AttachmentView attachmentView) {
        super(1);
        this.presenter = chatPresenter;
        this.message = supportMessageDetailResponse;
        this.view = attachmentView;
    }
}
