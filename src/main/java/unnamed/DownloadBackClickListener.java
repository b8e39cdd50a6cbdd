/*
 * Handles clicks on the image preview view in receiver by reporting the action to the view's
 * two-argument consumer. Id 0 sends BACK with no index. Id 1 sends DOWNLOAD with the index of the
 * image currently shown. When no consumer is set, the click does nothing.
 */
package unnamed;

import android.view.View;

import app.imagepreview.ImagePreviewView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DownloadBackClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    // Selects which click action this instance performs
    public final int id;
    public final Object receiver;

    public DownloadBackClickListener(int id, Object receiver) {
        super(1);
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final Unit invoke(View it) {
        int i = this.id;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ImagePreviewView preview = (ImagePreviewView) this.receiver;
            Function2 consumer = preview.consumer;
            if (consumer != null) {
                // The index is read at click time, so it names the image on screen when tapped,
                // not when the listener was made.
                consumer.invoke(ImagePreviewView.PreviewAction.DOWNLOAD, preview.getCurrentIndex());
            }
            return Unit.INSTANCE;
        }
        Function2 consumer = ((ImagePreviewView) this.receiver).consumer;
        if (consumer != null) {
            // BACK carries null as its second argument because it concerns no particular image.
            consumer.invoke(ImagePreviewView.PreviewAction.BACK, null);
        }
        return Unit.INSTANCE;
    }
}
