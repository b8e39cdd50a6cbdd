/*
 * Sends one message through the presenter's API, tied to the view passed by withView.
 * SendMessageCallback receives this action so it can update that same message object.
 * ChatPresenter.submitMessage queues it both for typed messages and for file messages after their
 * upload succeeds.
 */
package app.chat.conversation;

import app.base.SessionManager;
import app.response.SupportMessageDetailResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SendMessageAction extends Lambda implements Function1 {
    public final ChatPresenter presenter;
    public final SupportMessageDetailResponse message;

    @Override // Function1
    public Object invoke(Object obj) {
        AttachmentView attachmentView = (AttachmentView) obj;
        // The view is given both to the subscription and to the callback, which uses it for
        // message text.
        SessionManager.subscribe(SessionManager.instance, attachmentView, this.presenter.getApi().sendMessage(this.message), new SendMessageCallback(this, attachmentView), false, 8);
        return Unit.INSTANCE;
    }

    public SendMessageAction(ChatPresenter chatPresenter, SupportMessageDetailResponse supportMessageDetailResponse) {
        super(1);
        this.presenter = chatPresenter;
        this.message = supportMessageDetailResponse;
    }
}
