/*
 * Turns the images picked in the gallery dialog into attachments. For each ImageModel it builds a
 * FileAttachment, sets its file from the model's file property and adds it to the fragment's
 * attachment adapter. The adapter is reached through ShowGalleryAction, PermissionResultAction and
 * ShowAttachTypeAction.
 */
package app.address.picker;

import app.base.adapter.BaseRecyclerAdapter;
import app.media.model.ImageModel;
import app.response.FileAttachment;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImagesAddedAction extends Lambda implements Function1 {

    public final ShowGalleryAction owner;

    @Override
    public Object invoke(Object value) {
        Iterable iterable = (ArrayList) value;
        // A null list fails this check. An empty list adds nothing.
        Intrinsics.checkNotNullParameter(iterable, "data");
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ImageModel next = (ImageModel) it.next();
            // The adapter is looked up again on every pass, and each image becomes its own item.
            BaseRecyclerAdapter attachmentAdapter = AddRequestSupportFragment.getAttachmentAdapter(this.owner.owner.owner.owner);
            FileAttachment fileAttachment = new FileAttachment(null, null, null, null, null, null, null, 127);
            // A null model still adds an attachment, one whose file is null.
            fileAttachment.setFile(next != null ? (File) next.fileProperty.getValue(ImageModel.PROPERTIES[0]) : null);
            attachmentAdapter.addItem(fileAttachment);
        }
        return Unit.INSTANCE;
    }

    public ImagesAddedAction(ShowGalleryAction showGalleryAction) {
        super(1);
        this.owner = showGalleryAction;
    }
}
