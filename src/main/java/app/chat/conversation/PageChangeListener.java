/*
 * Keeps an ImagePreviewView in step with the full-screen image viewer: each page change scrolls
 * the view to the same index and shows the view if it is not visible.
 */
package app.chat.conversation;

import app.imagepreview.ImagePreviewView;
import app.util.AppUtilsKt;
import com.stfalcon.frescoimageviewer.ImageViewer;

public final class PageChangeListener implements ImageViewer.OnImageChangeListener {
    public final ImagePreviewView view;

    public PageChangeListener(ImagePreviewView imagePreviewView) {
        this.view = imagePreviewView;
    }

    @Override // u1.n.a.d_2.d_3
    public final void onImageChange(int i) {
        this.view.scrollToIndex(i);
        // 0 is View.VISIBLE, so both invisible and gone views are shown.
        if (this.view.getVisibility() != 0) {
            AppUtilsKt.show(this.view);
        }
    }
}
