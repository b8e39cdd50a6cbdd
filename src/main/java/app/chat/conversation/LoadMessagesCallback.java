/*
 * Handles the message list returned after ChatPresenter.removeAttachment. On success it first
 * queues a ReloadMessagesAction, then stores the list's last item as firstMessage and its first
 * item as lastMessage. It then builds a display list that inserts date labels and marks group
 * starts with isLoading and group ends with isRead, and hands it to showAttachments. Missing or
 * empty items, or a server message, lead to showAttachments(null).
 */
package app.chat.conversation;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.enums.SendState;
import app.response.MessageResponse;
import app.response.SupportMessageDetailResponse;
import app.util.AppUtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;

public final class LoadMessagesCallback implements ResultCallback {
    public final ChatPresenter presenter;
    public final AttachmentView view;

    @Override // ResultCallback
    public void onSuccess(Object obj) {
        Collection<SupportMessageDetailResponse> items;
        MessageResponse messageResponse = (MessageResponse) obj;
        ChatPresenter chatPresenter = this.presenter;
        // The reload is queued before this response is looked at, whatever it contains.
        chatPresenter.withView(new ReloadMessagesAction(chatPresenter));
        if (messageResponse != null) {
            items = messageResponse.items;
        } else {
            items = null;
        }
        if (!(items == null || items.isEmpty())) {
            ChatPresenter chatPresenter2 = this.presenter;
            ArrayList<SupportMessageDetailResponse> arrayList2;
            if (messageResponse != null) {
                arrayList2 = messageResponse.items;
            } else {
                arrayList2 = null;
            }
            SupportMessageDetailResponse supportMessageDetailResponse2;
            if (arrayList2 != null && (supportMessageDetailResponse2 = CollectionsKt.lastOrNull(arrayList2)) != null) {
                supportMessageDetailResponse2.isRead = true;
            } else {
                supportMessageDetailResponse2 = null;
            }
            chatPresenter2.firstMessage = supportMessageDetailResponse2;
            SupportMessageDetailResponse supportMessageDetailResponse;
            if (arrayList2 != null && (supportMessageDetailResponse = CollectionsKt.firstOrNull(arrayList2)) != null) {
                supportMessageDetailResponse.isSending = true;
                // The first item is marked sent and gets both isSending and isLoading.
                supportMessageDetailResponse.setTypeEnum(SendState.SENT);
                supportMessageDetailResponse.isLoading = true;
            } else {
                supportMessageDetailResponse = null;
            }
            chatPresenter2.lastMessage = supportMessageDetailResponse;
            AttachmentView attachmentView = this.view;
            ChatPresenter chatPresenter3 = this.presenter;
            ArrayList<SupportMessageDetailResponse> messages = messageResponse != null ? messageResponse.items : null;
            // Build the displayed list, inserting date labels between groups of messages
            ArrayList<SupportMessageDetailResponse> list = new ArrayList<>();
            // previous starts as the last item stored just above, so the first item in the loop is
            // compared with the list's last item.
            SupportMessageDetailResponse previous = chatPresenter3.firstMessage;
            chatPresenter3.firstMessage = messages != null ? CollectionsKt.lastOrNull(messages) : null;
            if (messages != null) {
                for (SupportMessageDetailResponse current : messages) {
                    // A group boundary is a change of senderID or a gap over ten minutes, computed
                    // as previous minus current.
                    if (!Intrinsics.areEqual(previous != null ? previous.senderID : null, current != null ? current.senderID : null) || !chatPresenter3.isWithinTimeWindow(previous, current)) {
                        if (current != null) {
                            current.isLoading = true;
                        }
                        if (previous != null) {
                            previous.isRead = true;
                        }
                        Calendar currentCalendar = current != null ? current.getSendTimeCalendar2() : null;
                        Calendar previousCalendar = previous != null ? previous.getSendTimeCalendar2() : null;
                        Calendar instance = Calendar.getInstance();
                        // A message without a time is treated as sent now.
                        instance.setTimeInMillis(currentCalendar != null ? currentCalendar.getTimeInMillis() : instance.getTimeInMillis());
                        Calendar instance2 = Calendar.getInstance();
                        instance2.setTimeInMillis(previousCalendar != null ? previousCalendar.getTimeInMillis() : instance2.getTimeInMillis());
                        // Truncate both calendars to the start of their day
                        instance.set(Calendar.HOUR_OF_DAY, instance.getActualMinimum(Calendar.HOUR_OF_DAY));
                        instance.set(Calendar.MINUTE, instance.getActualMinimum(Calendar.MINUTE));
                        instance.set(Calendar.SECOND, instance.getActualMinimum(Calendar.SECOND));
                        instance.set(Calendar.MILLISECOND, instance.getActualMinimum(Calendar.MILLISECOND));
                        instance2.set(Calendar.HOUR_OF_DAY, instance2.getActualMinimum(Calendar.HOUR_OF_DAY));
                        instance2.set(Calendar.MINUTE, instance2.getActualMinimum(Calendar.MINUTE));
                        instance2.set(Calendar.SECOND, instance2.getActualMinimum(Calendar.SECOND));
                        instance2.set(Calendar.MILLISECOND, instance2.getActualMinimum(Calendar.MILLISECOND));
                        // A label with the previous message's time goes before current when
                        // current's day is earlier. Example: previous on the 5th and current on
                        // the 4th gives a negative difference, so a label for the 5th is inserted.
                        if (instance.getTimeInMillis() - instance2.getTimeInMillis() < 0) {
                            list.add(chatPresenter3.createDateSeparator(previous));
                        }
                    }
                    list.add(current);
                    previous = current;
                }
            }
            if (previous != null) {
                previous.isRead = true;
            }
            // A trailing label for the final element's day is always appended; a null final
            // element gives a label with null text.
            list.add(chatPresenter3.createDateSeparator(previous));
            attachmentView.showAttachments(list);
            return;
        }
        this.view.showAttachments(null);
    }

    @Override // ResultCallback
    public void onStart() {
        // Loading is switched on here; nothing in this class switches it off.
        this.view.setLoading2(true);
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
        // After a server message, showing any non-empty text, the list is cleared.
        this.view.showAttachments(null);
    }

    public LoadMessagesCallback(ChatPresenter chatPresenter, AttachmentView attachmentView) {
        this.presenter = chatPresenter;
        this.view = attachmentView;
    }
}
