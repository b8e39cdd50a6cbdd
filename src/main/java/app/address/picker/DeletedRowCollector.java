/*
 * Handles one attachment the user removes: it always takes the attachment out of the fragment's
 * adapter. If the attachment has a non-empty fileId and its entity state is not ADD, it is also
 * marked DELETE and appended to the fragment's attachments list, so it stays recorded after it
 * leaves the adapter.
 */
package app.address.picker;

import app.base.data.BaseEntity;
import app.enums.ActionMode;
import app.response.FileAttachment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeletedRowCollector extends Lambda<Unit> implements Function1<FileAttachment, Unit> {
    public final AddRequestSupportFragment owner;

    public DeletedRowCollector(AddRequestSupportFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(FileAttachment it) {
        AddRequestSupportFragment.getAttachmentAdapter(owner).removeElementIfPresent(it);
        CharSequence fileId = it != null ? it.fileId : null;
        // A null attachment counts as having an empty fileId, so it only goes through the adapter
        // removal.
        boolean isEmpty = fileId == null || fileId.length() == 0;

        // Files that already exist on the server are kept and marked for deletion
        if (!isEmpty && (it != null
                ? (ActionMode) it.entityStateDelegate.getValue(BaseEntity.properties[0])
                : null) != ActionMode.ADD) {
            // For example, with a fileId set and state ADD, the attachment is only removed. With a
            // fileId set and any other state, including null, it is marked DELETE and kept.
            ArrayList<FileAttachment> attachments = owner.attachments;
            if (it != null) {
                it.entityStateDelegate.setValue(BaseEntity.properties[0], ActionMode.DELETE);
            }
            attachments.add(it);
        }
        return Unit.INSTANCE;
    }
}
