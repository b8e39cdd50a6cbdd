/*
 * Handles a click on one attachment row. It keeps the row's attachment and image-file flag from
 * bind time and, when tapped, forwards both to the adapter's onCheckedChange callback.
 */
package app.involved.adapter;

import android.view.View;

import app.response.FileAttachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttachmentCheckListener extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Set from isImageFile when the row was bound, not from any checkbox state.
     */
    public final boolean $checked;
    public final AttachmentAdapter $this_with;
    public final FileAttachment $item;

    public AttachmentCheckListener(boolean $checked2, AttachmentAdapter $this_with2, FileAttachment $item2) {
        super(1);
        this.$checked = $checked2;
        this.$this_with = $this_with2;
        this.$item = $item2;
    }

    @Override // x1.p.b.l
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        Function2<FileAttachment, Boolean, Unit> pVar = this.$this_with.onCheckedChange;
        // Without a callback the tap does nothing, but the listener still returns Unit.
        if (pVar != null) {
            Unit c = pVar.invoke(this.$item, Boolean.valueOf(this.$checked));
        }
        return Unit.INSTANCE;
    }
}
