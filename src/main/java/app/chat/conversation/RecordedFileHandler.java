/*
 * Callback given to RecordAudioDialog as onFileSelected. It wraps the recorded file in a new
 * FileAttachment and passes a one-element list to the conversation fragment's presenter through
 * showAttachmentList.
 */
package app.chat.conversation;

import java.io.File;

import app.response.FileAttachment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecordedFileHandler extends Lambda<Unit> implements Function1<File, Unit> {

    public final ShowRecordAudioAction holder;

    @Override
    public Unit invoke(File file) {
        // The cast requires that the fragment's presenter implements AttachmentPresenter.
        AttachmentPresenter presenter = (AttachmentPresenter) this.holder.holder.fragment.getPresenter();
        FileAttachment[] attachments = new FileAttachment[1];
        FileAttachment attachment = new FileAttachment(null, null, null, null, null, null, null, 127);
        attachment.setFile(file);
        attachments[0] = attachment;
        presenter.showAttachmentList(CollectionsKt.arrayListOf(attachments));

        return Unit.INSTANCE;
    }

    public RecordedFileHandler(ShowRecordAudioAction holder) {
        super(1);
        this.holder = holder;
    }
}
