/*
 * Turns a tapped thumbnail position into a call of ImagePreviewView.scrollToIndex; the position is
 * unboxed, so a null argument throws NullPointerException.
 */
package app.imagepreview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageChangeAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ImagePreviewView preview;

    public PageChangeAction(ImagePreviewView preview) {
        super(1);
        this.preview = preview;
    }

    @Override
    public Unit invoke(Integer position) {
        preview.scrollToIndex(position.intValue());
        return Unit.INSTANCE;
    }
}
