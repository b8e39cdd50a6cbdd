/*
 * Function that derives the integer chat item code for a support message from its MessageType, its
 * sender and its first attachment. Ordinal 0 picks TEXT or, for the own sender, TEXT_IS_MINE.
 * Ordinal 1 looks at the first attachment's file name and picks IMAGE or FILE, with the IS_MINE
 * variants for the own sender. Any other ordinal, or a null type, yields TEXT_IS_MINE.
 */
package app.response;

import java.util.ArrayList;

import app.enums.ChatItemType;
import app.enums.MessageType;
import app.ui.helpers.FormatUtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MessageTypeGetter extends Lambda<Integer> implements Function0<Integer> {
    public final SupportMessageDetailResponse owner;

    public MessageTypeGetter(SupportMessageDetailResponse message) {
        super(0);
        this.owner = message;
    }

    @Override // kotlin.jvm.functions.Function0
    public Integer invoke() {
        ChatItemType chatItemType;
        // Reads the type through the owner's delegate at index 0 of delegatedProperties.
        MessageType messageType = (MessageType) this.owner.typeEnumDelegate.getValue(SupportMessageDetailResponse.delegatedProperties[0]);
        if (messageType != null) {
            // Branches on ordinal, so reordering MessageType's constants changes which branch each
            // type takes.
            int ordinal = messageType.ordinal();
            String str = null;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // Any ordinal other than 0 or 1 becomes TEXT_IS_MINE whatever the sender.
                    chatItemType = ChatItemType.TEXT_IS_MINE;
                } else {
                    ArrayList<FileAttachment> arrayList = this.owner.filesAttachment;
                    // A null or empty list leaves the name null, which then goes to isImageFile.
                    FileAttachment attachment = arrayList != null ? CollectionsKt.getOrNull(arrayList, 0) : null;
                    if (attachment != null) {
                        str = attachment.fileName;
                    }
                    if (FormatUtilsKt.isImageFile(str)) {
                        chatItemType = this.owner.isSelfSender() ? ChatItemType.IMAGE_IS_MINE : ChatItemType.IMAGE;
                    } else {
                        chatItemType = this.owner.isSelfSender() ? ChatItemType.FILE_IS_MINE : ChatItemType.FILE;
                    }
                }
            } else if (!this.owner.isSelfSender()) {
                chatItemType = ChatItemType.TEXT;
            } else {
                chatItemType = ChatItemType.TEXT_IS_MINE;
            }
            return Integer.valueOf(chatItemType.code);
        }
        return Integer.valueOf(ChatItemType.TEXT_IS_MINE.code);
    }
}
