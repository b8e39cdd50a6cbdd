/*
 * Selection callback for the thumbnail strip: updates the border of the cell given as the first
 * argument, and forwards the second argument to the preview's consumer as SELECT_CONTENT.
 */
package app.imagepreview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.util.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SelectAction extends Lambda<Unit> implements Function2<View, Integer, Unit> {
    public final View rootView;
    public final ImagePreviewView preview;

    public SelectAction(View rootView, ImagePreviewView preview) {
        super(2);
        this.rootView = rootView;
        this.preview = preview;
    }

    @Override
    public Unit invoke(View previous, Integer current) {
        if (previous != null) {
            RecyclerView.ViewHolder viewHolder =
                    ((RecyclerView) rootView.findViewById(ViewIds.rvListImage)).getChildViewHolder(previous);
            ImageViewHolder holder = viewHolder instanceof ImageViewHolder ? (ImageViewHolder) viewHolder : null;
            if (holder != null) {
                View vBorder = holder.itemView.findViewById(ViewIds.vBorder);
                // A non-null index shows the border on this cell and a null one hides it; holders
                // of other types are left untouched.
                if (current != null) {
                    AppUtilsKt.setVisible(vBorder);
                } else {
                    AppUtilsKt.setGone(vBorder);
                }
            }
        }
        Function2<? super ImagePreviewView.PreviewAction, ? super Integer, Unit> consumer = preview.consumer;
        if (consumer != null) {
            // This is reported even when no view was passed, so the consumer hears every selection
            // change.
            consumer.invoke(ImagePreviewView.PreviewAction.SELECT_CONTENT, current);
        }
        return Unit.INSTANCE;
    }
}
