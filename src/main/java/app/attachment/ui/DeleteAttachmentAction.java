/*
 * Delete-icon click handler: on invoke it reads the adapter's onDeleteClick at click time and
 * passes it the attachment captured at bind time, doing nothing when the callback is null.
 */
package app.attachment.ui;

import android.view.View;

import app.response.FileAttachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteAttachmentAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final AttachmentAdapter adapter;
    public final FileAttachment attachment;

    public DeleteAttachmentAction(AttachmentAdapter adapter, FileAttachment attachment) {
        // Arity 1 matches Function1, whose one argument is the clicked view.
        super(1);
        this.adapter = adapter;
        this.attachment = attachment;
    }

    @Override
    public Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Function1<FileAttachment, Unit> onDeleteClick = this.adapter.onDeleteClick;
        if (onDeleteClick != null) {
            Unit result = onDeleteClick.invoke(this.attachment);
        }
        return Unit.INSTANCE;
    }
}
