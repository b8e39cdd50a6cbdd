/*
 * Click handler for one thumbnail cell: on any click it passes the cell's attachment, possibly
 * null, to callback, and does nothing when callback is null. The holder argument is accepted but
 * not stored.
 */
package app.imagepreview;

import android.view.View;

import app.response.FileAttachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final FileAttachment item;
    public final Function1<? super FileAttachment, Unit> callback;

    public ItemClickAction(ImageViewHolder holder, FileAttachment item, Function1<? super FileAttachment, Unit> callback) {
        super(1);
        this.item = item;
        this.callback = callback;
    }

    @Override
    public Unit invoke(View it) {
        Function1<? super FileAttachment, Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke(item);
        }
        return Unit.INSTANCE;
    }
}
