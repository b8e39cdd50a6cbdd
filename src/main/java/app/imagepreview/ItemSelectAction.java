/*
 * Forwards a thumbnail tap to the adapter's onItemClick with the position fixed when the cell was
 * bound. The attachment argument is ignored, and nothing happens when onItemClick is null.
 */
package app.imagepreview;

import app.response.FileAttachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemSelectAction extends Lambda<Unit> implements Function1<FileAttachment, Unit> {
    public final ImageAdapter adapter;
    public final int position;

    public ItemSelectAction(ImageAdapter adapter, int position) {
        super(1);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public Unit invoke(FileAttachment it) {
        Function1<Integer, Unit> onItemClick = adapter.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(position);
        }
        return Unit.INSTANCE;
    }
}
