package app.involved.adapter;

import android.view.View;

import app.response.Attachment;

import x1.k;
import x1.p.b.l;
import x1.p.b.p;
import x1.p.c.g;
import x1.p.c.h;

/**
 * Click handler for an attachment row. It hands the item and the captured flag to the adapter's
 * onCheckedChange.
 */
public final class AttachmentCheckListener extends h implements l<View, k> {
    public final boolean $checked;
    public final AttachmentAdapter $this_with;
    public final Attachment $item;

    public AttachmentCheckListener(boolean $checked2, AttachmentAdapter $this_with2, Attachment $item2) {
        super(1);
        this.$checked = $checked2;
        this.$this_with = $this_with2;
        this.$item = $item2;
    }

    @Override // x1.p.b.l
    public k e(View view) {
        g.e(view, "it");
        p<Attachment, Boolean, k> pVar = this.$this_with.onCheckedChange;
        // A null onCheckedChange makes the tap a no-op.
        if (pVar != null) {
            k c = pVar.c(this.$item, Boolean.valueOf(this.$checked));
        }
        return k.a;
    }
}
