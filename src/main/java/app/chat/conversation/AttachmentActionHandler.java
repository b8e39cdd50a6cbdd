/*
 * Routes a file action on a support message attachment to the detail fragment it was built with:
 * opening goes through the fragment's requestStorageAndOpen, and previewing may show the
 * fragment's image viewer. Ordinals other than 0, 2 and 4 do nothing. As a Kotlin four-argument
 * function object, it takes action, message, attachment and view and returns Unit. The view
 * argument is never read.
 */
package app.chat.conversation;

import android.view.View;

import app.enums.FileAction;
import app.response.FileAttachment;
import app.response.SupportMessageDetailResponse;
import app.ui.helpers.FormatUtilsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttachmentActionHandler extends Lambda<Unit> implements Function4<FileAction, SupportMessageDetailResponse, FileAttachment, View, Unit> {

    /**
     * The fragment that every branch calls back into. It is set once in the constructor.
     */
    public final SupportDetailFragment dialog;

    @Override
    public Unit invoke(FileAction action, SupportMessageDetailResponse message, FileAttachment attachment, View view) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Ordinal 0 previews the attachment, ordinals 2 and 4 open it
        int ordinal = action.ordinal();
        if (ordinal != 0) {
            if (ordinal == 2 || ordinal == 4) {
                dialog.requestStorageAndOpen(attachment);
            }
        } else {
            String fileName = attachment != null ? attachment.fileName : null;
            boolean hasAttachments = false;
            if (!FormatUtilsKt.isImageFile(fileName)) {
                ArrayList<FileAttachment> attachments = message != null ? message.filesAttachment : null;
                if (attachments != null) {
                    hasAttachments = true;
                }

                // A non-image file reaches the viewer only when its message carries more than one
                // attachment, and a null list counts as size 0. For example, a lone non-image
                // attachment does nothing here.
                if ((!hasAttachments ? 0 : attachments.size()) > 1) {
                    dialog.showImageViewer(message, attachment);
                }
            } else {
                dialog.showImageViewer(message, attachment);
            }
        }
        return Unit.INSTANCE;
    }

    public AttachmentActionHandler(SupportDetailFragment dialog) {
        super(4);
        this.dialog = dialog;
    }
}
