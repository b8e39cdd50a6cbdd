/*
 * Appends a just-created message to the view and updates grouping flags against
 * presenter.lastMessage. In an empty conversation the message becomes both first and last message,
 * and a date label is added first. Otherwise the previous last message is marked as ending a group
 * when the sender side changes or more than ten minutes pass. A date label is added when today
 * falls on a later day than the previous message. The new message then replaces lastMessage.
 */
package app.chat.conversation;

import app.response.SupportMessageDetailResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Calendar;

public final class ConversationDateHandler extends Lambda implements Function1 {
    public final ChatPresenter presenter;
    public final SupportMessageDetailResponse message;

    @Override // Function1
    public Object invoke(Object obj) {
        Calendar calendar;
        Calendar calendar2;
        SupportMessageDetailResponse addedMessage = null;
        AttachmentView attachmentView = (AttachmentView) obj;
        SupportMessageDetailResponse supportMessageDetailResponse = this.message;
        if (supportMessageDetailResponse != null) {
            // The new message gets isSending; the previous last message has its flag cleared
            // further down.
            supportMessageDetailResponse.isSending = true;
        }
        ChatPresenter chatPresenter = this.presenter;
        SupportMessageDetailResponse supportMessageDetailResponse2 = chatPresenter.lastMessage;
        if (supportMessageDetailResponse2 == null) {
            SupportMessageDetailResponse supportMessageDetailResponse3 = this.message;
            chatPresenter.lastMessage = supportMessageDetailResponse3;
            chatPresenter.firstMessage = supportMessageDetailResponse3;
            // The date label is passed to the view before the message itself, which is passed at
            // the end of invoke.
            attachmentView.removeAttachmentView(chatPresenter.createDateSeparator(supportMessageDetailResponse3));
        } else {
            Boolean isSelfSender = supportMessageDetailResponse2.isSelfSender();
            SupportMessageDetailResponse supportMessageDetailResponse4 = this.message;
            // The previous message's isLoading is true when isSelfSender differs or the gap
            // exceeds ten minutes. Example: same side at 09:00 and 09:12 gives 720000 > 600000, so
            // true.
            supportMessageDetailResponse2.isLoading = true ^ Intrinsics.areEqual(isSelfSender, supportMessageDetailResponse4 != null ? Boolean.valueOf(supportMessageDetailResponse4.isSelfSender()) : null) || !this.presenter.isWithinTimeWindow(this.message, chatPresenter.lastMessage);
            SupportMessageDetailResponse supportMessageDetailResponse5 = this.presenter.lastMessage;
            if (supportMessageDetailResponse5 != null) {
                calendar = supportMessageDetailResponse5.getSendTimeCalendar2();
            } else {
                calendar = null;
            }
            // The day compared is now, not the message's own time; createMessage stamps new
            // messages with the current time, so the two match.
            Calendar instance = Calendar.getInstance();
            Calendar instance2 = Calendar.getInstance();
            if (calendar != null) {
                calendar2 = calendar;
            } else {
                // With no previous time the fallback is now, so both days are equal and no label
                // is added.
                calendar2 = instance2;
            }
            instance2.setTimeInMillis(calendar2.getTimeInMillis());
            // Truncate both calendars to the start of their day
            instance.set(Calendar.HOUR_OF_DAY, instance.getActualMinimum(Calendar.HOUR_OF_DAY));
            instance.set(Calendar.MINUTE, instance.getActualMinimum(Calendar.MINUTE));
            instance.set(Calendar.SECOND, instance.getActualMinimum(Calendar.SECOND));
            instance.set(Calendar.MILLISECOND, instance.getActualMinimum(Calendar.MILLISECOND));
            instance2.set(Calendar.HOUR_OF_DAY, instance2.getActualMinimum(Calendar.HOUR_OF_DAY));
            instance2.set(Calendar.MINUTE, instance2.getActualMinimum(Calendar.MINUTE));
            instance2.set(Calendar.SECOND, instance2.getActualMinimum(Calendar.SECOND));
            instance2.set(Calendar.MILLISECOND, instance2.getActualMinimum(Calendar.MILLISECOND));
            // Example: previous message at 23:50 yesterday and now 00:05; truncated to days the
            // difference is one day, which is positive, so a label is added.
            if (instance.getTimeInMillis() - instance2.getTimeInMillis() > 0) {
                attachmentView.removeAttachmentView(this.presenter.createDateSeparator(this.message));
            }
            SupportMessageDetailResponse supportMessageDetailResponse6 = this.presenter.lastMessage;
            if (supportMessageDetailResponse6 != null) {
                supportMessageDetailResponse6.isSending = false;
            }
        }
        SupportMessageDetailResponse supportMessageDetailResponse7 = this.message;
        if (supportMessageDetailResponse7 != null) {
            supportMessageDetailResponse7.isLoading = true;
            ChatPresenter chatPresenter2 = this.presenter;
            SupportMessageDetailResponse supportMessageDetailResponse8 = chatPresenter2.lastMessage;
            // isRead copies the previous message's isLoading. In the empty-conversation branch
            // lastMessage is this same message, whose isLoading was just set, so it becomes true.
            supportMessageDetailResponse7.isRead = !(supportMessageDetailResponse8 == null || !supportMessageDetailResponse8.isLoading) ? true : false;
            addedMessage = supportMessageDetailResponse7;
        }
        attachmentView.removeAttachmentView(addedMessage);
        // The message is stored as lastMessage even when it is null.
        chatPresenter.lastMessage = this.message;
        return Unit.INSTANCE;
    }

    public ConversationDateHandler(ChatPresenter chatPresenter, SupportMessageDetailResponse supportMessageDetailResponse) {
        super(1);
        this.presenter = chatPresenter;
        this.message = supportMessageDetailResponse;
    }
}
