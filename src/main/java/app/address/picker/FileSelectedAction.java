/*
 * Takes a file from the audio record dialog and appends it to the fragment's attachment list as a
 * new FileAttachment. The fragment that holds the adapter is reached through ShowRecordAction,
 * PermissionResultAction and ShowAttachTypeAction.
 */
package app.address.picker;

import app.base.adapter.BaseRecyclerAdapter;
import app.response.FileAttachment;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FileSelectedAction extends Lambda implements Function1 {
    public final ShowRecordAction owner;

    @Override
    public Object invoke(Object value) {
        File file = (File) value;
        BaseRecyclerAdapter attachmentAdapter = AddRequestSupportFragment.getAttachmentAdapter(this.owner.owner.owner.owner);
        // Only the file is set on the new attachment before it is added; its other constructor
        // fields are null.
        FileAttachment fileAttachment = new FileAttachment(null, null, null, null, null, null, null, 127);
        fileAttachment.setFile(file);
        attachmentAdapter.addItem(fileAttachment);
        return Unit.INSTANCE;
    }

    public FileSelectedAction(ShowRecordAction showRecordAction) {
        super(1);
        this.owner = showRecordAction;
    }
}
