/*
 * Builds outgoing support-chat messages, stamps them with the sender's identity and runs sending
 * or uploading through view-scoped actions given to withView. cancelAttachmentUpload fills
 * receiverId, the static userId and avatarUrl, and sessionToken, so it must run before
 * createMessage for new messages to carry them. lastMessage and firstMessage are shared with
 * ConversationDateHandler and LoadMessagesCallback, which read and replace them to group messages
 * and place date labels. loadingJob holds the current delete-and-reload request so a new one can
 * dispose it first.
 */
package app.chat.conversation;

import app.base.BasePresenter;
import app.base.SessionManager;
import app.cache.CacheReader;
import app.config.AppConfig;
import app.ui.helpers.FormatUtilsKt;
import app.enums.ChatItemType;
import app.enums.MessageType;
import app.enums.SendState;
import app.response.FileAttachment;
import app.response.LoginAppResponse;
import app.response.SupportMessageDetailResponse;
import app.response.LoginModels.UserInfo;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;

import vn.com.cyretro.binhdien.MisaApplication;
import vn.com.cyretro.binhdien.staff.R;

public final class ChatPresenter extends BasePresenter<AttachmentView> implements AttachmentPresenter {
    /**
     * Static, so it is shared by all presenters; cancelAttachmentUpload overwrites it, with null
     * when no employee info is cached.
     */
    public static String avatarUrl = "";
    public static Long userId;
    public Long receiverId;
    public SupportMessageDetailResponse firstMessage;
    /**
     * Set true while SendQueueCallback sees an upload in progress and false when the upload
     * finishes or fails.
     */
    public boolean isLoading;
    public SupportMessageDetailResponse lastMessage;
    public Disposable loadingJob;
    /**
     * Consumed head-first by SendQueueCallback.onMessage, one message per failed upload.
     */
    public LinkedList<SupportMessageDetailResponse> pendingMessages = new LinkedList<>();
    public String sessionToken;

    @Override
    public void showAttachmentList(ArrayList<FileAttachment> arrayList) {
        // A file message carries empty text; its files are uploaded by LoadAttachmentsAction first
        // and the message is sent only after a non-empty upload result.
        final SupportMessageDetailResponse createMessage = createMessage("", MessageType.FILE);
        createMessage.filesAttachment = arrayList;
        final class SendAttachmentsAction extends Lambda implements Function1 {
            @Override // Function1
            public Object invoke(Object obj) {
                AttachmentView attachmentView = (AttachmentView) obj;
                ChatPresenter chatPresenter = ChatPresenter.this;
                SupportMessageDetailResponse supportMessageDetailResponse = createMessage;
                chatPresenter.withView(new LoadAttachmentsAction(chatPresenter, supportMessageDetailResponse, attachmentView));
                return Unit.INSTANCE;
            }

            public SendAttachmentsAction() {
                super(1);
            }
        }
        withView(new SendAttachmentsAction());
    }

    public final SupportMessageDetailResponse createMessage(String str, MessageType messageType) {
        SupportMessageDetailResponse supportMessageDetailResponse = new SupportMessageDetailResponse(null, str, null, null, null, null, null, null, null, null, null, 2045);
        supportMessageDetailResponse.supportManagementID = this.receiverId;
        supportMessageDetailResponse.senderID = userId;
        supportMessageDetailResponse.senderIDText = this.sessionToken;
        supportMessageDetailResponse.urlAvatar = avatarUrl;
        // Delegated property index 0 holds the message type, 1 the view type and 2 the send time,
        // as used across these files.
        supportMessageDetailResponse.typeEnumDelegate.setValue(SupportMessageDetailResponse.delegatedProperties[0], messageType);
        supportMessageDetailResponse.setTypeEnum(SendState.SENDING);
        Calendar instance = Calendar.getInstance();
        supportMessageDetailResponse.sendTimeCalendarDelegate.setValue(SupportMessageDetailResponse.delegatedProperties[2], instance);
        // The message is appended to the view at once, before any send request, and
        // ConversationDateHandler makes it the new lastMessage.
        withView(new ConversationDateHandler(this, supportMessageDetailResponse));
        return supportMessageDetailResponse;
    }

    public final SupportMessageDetailResponse createDateSeparator(SupportMessageDetailResponse supportMessageDetailResponse) {
        String str;
        Calendar sendTimeCalendar2;
        // A null message or a message without a send time gives a label with null text.
        if (supportMessageDetailResponse == null || (sendTimeCalendar2 = supportMessageDetailResponse.getSendTimeCalendar2()) == null) {
            str = null;
        } else {
            str = FormatUtilsKt.formatDate(sendTimeCalendar2, "dd/MM/yyy, HH:mm");
        }
        SupportMessageDetailResponse supportMessageDetailResponse2 = new SupportMessageDetailResponse(null, str, null, null, null, null, null, null, null, null, null, 2045);
        Integer viewType = ChatItemType.DATE_LABEL.code;
        supportMessageDetailResponse2.messageViewTypeDelegate.setValue(SupportMessageDetailResponse.delegatedProperties[1], viewType);
        return supportMessageDetailResponse2;
    }

    @Override
    public void cancelAttachmentUpload(Long l) {
        // Records the conversation partner and caches the user's id, with senderIDText taken from
        // fullName; with no cached login, userId and sessionToken keep their earlier values.
        this.receiverId = l;
        LoginAppResponse loginAppResponse = CacheReader.loadAppUserInfo();
        if (loginAppResponse != null) {
            userId = loginAppResponse.id;
            this.sessionToken = loginAppResponse.fullName;
        }
        // The avatar is requested square, using the button height in pixels for both width and
        // height.
        int dimensionPixelSize = MisaApplication.Companion.getInstance().getResources().getDimensionPixelSize(R.dimen.button_height);
        UserInfo employeeInfo = CacheReader.loadUserInfo();
        String str;
        if (employeeInfo != null) {
            StringBuilder builder = new StringBuilder();
            StringBuilder builder1 = builder.append(AppConfig.baseUrl)
                    .append("/CRMPortal/api/business/employee/pic?employeeID=").append(employeeInfo.employeeId).append("&width=")
                    .append(dimensionPixelSize).append("&height=").append(dimensionPixelSize)
                    .append("&isPlatform=true&companyCode=");
            // The query string ends with "&version=" and nothing after it.
            str = builder1.append(AppConfig.companyCode).append("&session=").append(employeeInfo.session).append("&version=").toString();
        } else {
            str = null;
        }
        avatarUrl = str;
    }

    @Override
    public void showAttachmentAction(String str, MessageType messageType) {
        submitMessage(createMessage(str, messageType));
    }

    /**
     * Returns true when the first message's time minus the second's is at most 600000 ms, ten
     * minutes. Example: 12:05 and 12:00 give 300000, so true. A missing first time leaves 0 and
     * gives true. A missing second time subtracts 0, so any time after 1970 gives false. A first
     * message earlier than the second gives a negative difference, which is also true.
     */
    public final boolean isWithinTimeWindow(SupportMessageDetailResponse supportMessageDetailResponse, SupportMessageDetailResponse supportMessageDetailResponse2) {
        Calendar sendTimeCalendar2;
        Calendar sendTimeCalendar22;
        long j = 0;
        if (supportMessageDetailResponse != null && (sendTimeCalendar2 = supportMessageDetailResponse.getSendTimeCalendar2()) != null) {
            long timeInMillis = sendTimeCalendar2.getTimeInMillis();
            if (supportMessageDetailResponse2 != null && (sendTimeCalendar22 = supportMessageDetailResponse2.getSendTimeCalendar2()) != null) {
                j = sendTimeCalendar22.getTimeInMillis();
            }
            j = timeInMillis - j;
        }
        return j <= 600000;
    }

    public final void submitMessage(SupportMessageDetailResponse supportMessageDetailResponse) {
        withView(new SendMessageAction(this, supportMessageDetailResponse));
    }

    @Override
    public void removeAttachment(Long l) {
        final class LoadMessagesAction extends Lambda implements Function1 {
            @Override // Function1
            public Object invoke(Object obj) {
                AttachmentView attachmentView = (AttachmentView) obj;
                // The previous request is disposed so only one delete-and-reload is in flight and
                // a late callback cannot overwrite a newer list.
                Disposable job = ChatPresenter.this.loadingJob;
                if (job != null) {
                    job.dispose();
                }
                ChatPresenter chatPresenter = ChatPresenter.this;
                // The deleteAttachment response goes to LoadMessagesCallback, which rebuilds the
                // whole displayed list.
                chatPresenter.loadingJob = SessionManager.subscribe(SessionManager.instance, attachmentView, chatPresenter.getApi().deleteAttachment(l), new LoadMessagesCallback(ChatPresenter.this, attachmentView), false, 8);
                return Unit.INSTANCE;
            }

            public LoadMessagesAction() {
                super(1);
            }
        }
        withView(new LoadMessagesAction());
    }
}
