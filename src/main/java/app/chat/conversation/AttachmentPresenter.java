/*
 * Presenter contract for a conversation's attachments, bound to an AttachmentView. It shows a list
 * or an action for a file, and cancels or removes an upload by a message id that may be null.
 */
package app.chat.conversation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.Presenter;
import app.enums.MessageType;
import app.response.FileAttachment;

import java.util.ArrayList;

public interface AttachmentPresenter extends Presenter<AttachmentView> {

    void showAttachmentList(@Nullable ArrayList<FileAttachment> list);

    void showAttachmentAction(@NonNull String fileName, @NonNull MessageType msgType);

    void cancelAttachmentUpload(@Nullable Long msgId);

    void removeAttachment(@Nullable Long msgId);

}
