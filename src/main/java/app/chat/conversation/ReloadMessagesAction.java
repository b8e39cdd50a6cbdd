/*
 * Requests messages for presenter.receiverId through SessionManager with a NoOpCallback, so the
 * response is dropped and only errors and connectivity changes are reported.
 * LoadMessagesCallback.onSuccess queues it through withView.
 */
package app.chat.conversation;

import app.base.SessionManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReloadMessagesAction extends Lambda implements Function1 {
    public final ChatPresenter presenter;

    @Override // Function1
    public Object invoke(Object obj) {
        AttachmentView attachmentView = (AttachmentView) obj;
        SessionManager.instance.subscribe(attachmentView, this.presenter.getApi().loadMessages(this.presenter.receiverId), new NoOpCallback(), false);
        return Unit.INSTANCE;
    }

    public ReloadMessagesAction(ChatPresenter chatPresenter) {
        super(1);
        this.presenter = chatPresenter;
    }
}
