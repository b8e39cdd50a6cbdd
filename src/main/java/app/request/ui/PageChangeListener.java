/*
 * Keeps an ImagePreviewView in step with the image viewer: on each page change it scrolls the
 * preview to that position and makes it visible unless its visibility is already 0 (View.VISIBLE).
 */
package app.request.ui;

import app.imagepreview.ImagePreviewView;

import com.stfalcon.frescoimageviewer.ImageViewer;

import app.util.AppUtilsKt;

public final class PageChangeListener implements ImageViewer.OnImageChangeListener {
    public final ImagePreviewView view;

    public PageChangeListener(ImagePreviewView imagePreviewView) {
        this.view = imagePreviewView;
    }

    @Override
    public final void onImageChange(int position) {
        this.view.scrollToIndex(position);
        if (this.view.getVisibility() != 0) {
            AppUtilsKt.setVisible(this.view);
        }
    }
}
