/*
 * Gson-mapped support chat message with eleven serialized fields, transient UI flags for loading,
 * selection and sending, a typeEnum state, and three LazyDelegate objects for a type, a view type
 * and a send-time Calendar. equals, hashCode and toString cover only the eleven serialized fields.
 * Toggling a flag or changing typeEnum therefore never alters equality. isSelfSender compares
 * senderID against the shared ChatPresenter.userId.
 */
package app.response;

import app.base.data.BaseResponse;
import app.base.data.BaseEntity;
import app.chat.conversation.ChatPresenter;
import app.enums.SendState;
import app.property.LazyDelegate;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class SupportMessageDetailResponse extends BaseEntity {
    /**
     * Slot 2 is the sendTimeCalendar reference used by getSendTimeCalendar2. Each slot must keep
     * naming its own property, so the order must stay as is.
     */
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(SupportMessageDetailResponse.class, "typeEnum", "getTypeEnum()Lvn/com/cyretro/binhdien/data/enums/SupportMessageTypeEnum;", 0)), Reflection.property1(new PropertyReference1Impl(SupportMessageDetailResponse.class, "messageViewType", "getMessageViewType()Ljava/lang/Integer;", 0)), Reflection.property1(new PropertyReference1Impl(SupportMessageDetailResponse.class, "sendTimeCalendar", "getSendTimeCalendar()Ljava/util/Calendar;", 0))};
    @SerializedName("AttachmentID")
    public Object attachmentID;
    @SerializedName("Content")
    public String content;
    @SerializedName("FilesAttachment")
    public ArrayList<FileAttachment> filesAttachment;
    @SerializedName("ID")
    public Integer iD;
    @SerializedName("IsRead")
    public Boolean isRead;
    /**
     * Transient UI flags: Gson skips them, and equals, hashCode and toString leave them out, so
     * they start false after parsing.
     */
    public transient boolean isLoading;
    public transient boolean isSelected;
    public transient boolean isSending;
    public final transient LazyDelegate messageViewTypeDelegate;
    @SerializedName("SendTime")
    public String sendTime;
    @SerializedName("SenderID")
    public Long senderID;
    @SerializedName("SenderIDText")
    public String senderIDText;
    public final transient LazyDelegate sendTimeCalendarDelegate;
    @SerializedName("SupportManagementID")
    public Long supportManagementID;
    @SerializedName("Type")
    public Integer type;
    /**
     * Set to SendState.NONE in the constructor, after the delegates are built.
     */
    public transient SendState typeEnum;
    public final transient LazyDelegate typeEnumDelegate;
    @SerializedName("UrlAvatar")
    public String urlAvatar;

    public SupportMessageDetailResponse() {
        // 2047 sets the low eleven mask bits, one per parameter, so bit 2 clears content and every
        // serialized field starts null.
        this(null, null, null, null, null, null, null, null, null, null, null, 2047);
    }

    public SupportMessageDetailResponse(Object obj, String str, ArrayList arrayList, Integer num, Boolean bool, String str2, Long l2, String str3, String str4, Long l3, Integer num2, int i) {
        super(null, null, null, null, null, null, false, 127);
        // Only bit 2 decides anything here. content keeps the second argument unless that bit is
        // set, while every other serialized field starts null whatever is passed.
        String str5 = (i & 2) != 0 ? null : str;
        this.attachmentID = null;
        this.content = str5;
        this.filesAttachment = null;
        this.iD = null;
        this.isRead = null;
        this.sendTime = null;
        this.senderID = null;
        this.senderIDText = null;
        this.urlAvatar = null;
        this.supportManagementID = null;
        this.type = null;
        System.currentTimeMillis();
        // All three delegates receive helpers built around this instance. The view-type delegate
        // is given no first helper and a trailing 1.
        this.typeEnumDelegate = new LazyDelegate(new TaskTypeSetter(this), new TaskTypeGetter(this));
        this.messageViewTypeDelegate = new LazyDelegate(null, new MessageTypeGetter(this), 1);
        this.typeEnum = SendState.NONE;
        this.sendTimeCalendarDelegate = new LazyDelegate(new CalendarFormatSetter(this), new DateFromOptionSupplier(this));
    }

    /**
     * Reads the send-time delegate with slot 2, the sendTimeCalendar reference, and casts the
     * result to Calendar.
     */
    public final Calendar getSendTimeCalendar2() {
        return (Calendar) this.sendTimeCalendarDelegate.getValue(delegatedProperties[2]);
    }

    // True when the sender ID is 0 or equals ChatPresenter.userId.
    public final boolean isSelfSender() {
        Long l2 = this.senderID;
        // A senderID of 0 returns true at once. A null senderID passes the first test and counts
        // as self only when ChatPresenter.userId is also null, because Intrinsics.areEqual treats
        // two nulls as equal. Any other value must equal userId via equals, so a Long never
        // matches an Integer.
        if ((l2 == null || l2.longValue() != 0L) && !Intrinsics.areEqual(this.senderID, ChatPresenter.userId)) {
            return false;
        }
        return true;
    }

    public final void setTypeEnum(SendState sendState) {
        // Intrinsics.checkNotNullParameter throws when sendState is null, so typeEnum is never set
        // to null through this setter.
        Intrinsics.checkNotNullParameter(sendState, "<set-?>");
        this.typeEnum = sendState;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity gives true at once. Otherwise all eleven serialized fields must match, with
        // null equal to null, and filesAttachment is compared element by element through
        // ArrayList.equals.
        return this == obj || ((obj instanceof SupportMessageDetailResponse) && Intrinsics.areEqual(this.attachmentID, ((SupportMessageDetailResponse) obj).attachmentID) && Intrinsics.areEqual(this.content, ((SupportMessageDetailResponse) obj).content) && Intrinsics.areEqual(this.filesAttachment, ((SupportMessageDetailResponse) obj).filesAttachment) && Intrinsics.areEqual(this.iD, ((SupportMessageDetailResponse) obj).iD) && Intrinsics.areEqual(this.isRead, ((SupportMessageDetailResponse) obj).isRead) && Intrinsics.areEqual(this.sendTime, ((SupportMessageDetailResponse) obj).sendTime) && Intrinsics.areEqual(this.senderID, ((SupportMessageDetailResponse) obj).senderID) && Intrinsics.areEqual(this.senderIDText, ((SupportMessageDetailResponse) obj).senderIDText) && Intrinsics.areEqual(this.urlAvatar, ((SupportMessageDetailResponse) obj).urlAvatar) && Intrinsics.areEqual(this.supportManagementID, ((SupportMessageDetailResponse) obj).supportManagementID) && Intrinsics.areEqual(this.type, ((SupportMessageDetailResponse) obj).type));
    }

    @Override
    public int hashCode() {
        // Same eleven fields in equals order, folded as 31 * h + fieldHash with null as 0. An
        // object with every field null hashes to 0, and type is added without a final multiply.
        Object obj = this.attachmentID;
        int i = 0;
        int hashCode = (obj != null ? obj.hashCode() : 0) * 31;
        String str = this.content;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        ArrayList<FileAttachment> arrayList = this.filesAttachment;
        int hashCode3 = (hashCode2 + (arrayList != null ? arrayList.hashCode() : 0)) * 31;
        Integer num = this.iD;
        int hashCode4 = (hashCode3 + (num != null ? num.hashCode() : 0)) * 31;
        Boolean bool = this.isRead;
        int hashCode5 = (hashCode4 + (bool != null ? bool.hashCode() : 0)) * 31;
        String str2 = this.sendTime;
        int hashCode6 = (hashCode5 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Long l2 = this.senderID;
        int hashCode7 = (hashCode6 + (l2 != null ? l2.hashCode() : 0)) * 31;
        String str3 = this.senderIDText;
        int hashCode8 = (hashCode7 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.urlAvatar;
        int hashCode9 = (hashCode8 + (str4 != null ? str4.hashCode() : 0)) * 31;
        Long l3 = this.supportManagementID;
        int hashCode10 = (hashCode9 + (l3 != null ? l3.hashCode() : 0)) * 31;
        Integer num2 = this.type;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return hashCode10 + i;
    }

    @Override
    public String toString() {
        // Prints the eleven serialized fields in equals order; the flags, typeEnum and the
        // delegates are omitted.
        StringBuilder n = new StringBuilder().append("SupportMessageDetailResponse(attachmentID=");
        n.append(this.attachmentID);
        n.append(", content=");
        n.append(this.content);
        n.append(", filesAttachment=");
        n.append(this.filesAttachment);
        n.append(", iD=");
        n.append(this.iD);
        n.append(", isRead=");
        n.append(this.isRead);
        n.append(", sendTime=");
        n.append(this.sendTime);
        n.append(", senderID=");
        n.append(this.senderID);
        n.append(", senderIDText=");
        n.append(this.senderIDText);
        n.append(", urlAvatar=");
        n.append(this.urlAvatar);
        n.append(", supportManagementID=");
        n.append(this.supportManagementID);
        n.append(", type=");
        n.append(this.type);
        n.append(")");
        return n.toString();
    }
}
