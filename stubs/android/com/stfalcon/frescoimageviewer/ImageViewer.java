// Stand-in for FrescoImageViewer (com.github.stfalcon:frescoimageviewer), which the registry does not serve: pages are ImageViews loaded with Glide.
package com.stfalcon.frescoimageviewer;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;

import java.util.List;

/**
 * A full-screen dialog that pages through images, one per page, with an optional overlay view
 * on top. Made and shown by {@link Builder#show()}.
 */
public class ImageViewer {
    /** The pages and the overlay; {@code viewer.pager} is the pager itself. */
    public final ImageViewerView viewer;
    private final Dialog dialog;

    private ImageViewer(Builder<?> builder) {
        viewer = new ImageViewerView(builder.context);
        viewer.setImages(builder.images, builder.hierarchyBuilder);
        viewer.setContainerPadding(builder.containerPadding);
        viewer.setOverlayView(builder.overlayView);
        viewer.setStartPosition(builder.startPosition);
        // Set after the start page, which the listener hears of once the viewer is shown.
        viewer.setImageChangeListener(builder.imageChangeListener);
        dialog = new Dialog(builder.context, builder.hideStatusBar
                ? android.R.style.Theme_Black_NoTitleBar_Fullscreen
                : android.R.style.Theme_Black_NoTitleBar);
        dialog.setContentView(viewer);
    }

    private void show() {
        dialog.show();
        viewer.onShown();
    }

    /** Closes the viewer. */
    public void onDismiss() {
        dialog.dismiss();
    }

    /** Told of the page shown: the start page when the viewer opens, then each page paged to. */
    public interface OnImageChangeListener {
        void onImageChange(int position);
    }

    /**
     * Settings of a viewer.
     *
     * @param <T> the type of the images: anything Glide can load, such as a url String.
     */
    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private View overlayView;
        private int startPosition;
        private boolean hideStatusBar = true;
        private int[] containerPadding = new int[4];
        private GenericDraweeHierarchyBuilder hierarchyBuilder;
        private OnImageChangeListener imageChangeListener;

        public Builder(Context context, List<T> images) {
            this.context = context;
            this.images = images;
        }

        /** A view laid over the images, filling the screen. */
        public Builder<T> setOverlayView(View view) {
            this.overlayView = view;
            return this;
        }

        /** The page shown first. */
        public Builder<T> setStartPosition(int position) {
            this.startPosition = position;
            return this;
        }

        /** Whether the viewer covers the status bar too. */
        public Builder<T> hideStatusBar(boolean shouldHide) {
            this.hideStatusBar = shouldHide;
            return this;
        }

        /** Padding around the pages, in pixels; the overlay is not padded. */
        public Builder<T> setContainerPaddingPx(int start, int top, int end, int bottom) {
            this.containerPadding = new int[]{start, top, end, bottom};
            return this;
        }

        /** Its failure image is shown for an image that cannot be loaded, its progress bar image while one loads. */
        public Builder<T> setCustomDraweeHierarchyBuilder(GenericDraweeHierarchyBuilder hierarchyBuilder) {
            this.hierarchyBuilder = hierarchyBuilder;
            return this;
        }

        public Builder<T> setImageChangeListener(OnImageChangeListener imageChangeListener) {
            this.imageChangeListener = imageChangeListener;
            return this;
        }

        /** Makes the viewer and shows it. */
        public ImageViewer show() {
            ImageViewer imageViewer = new ImageViewer(this);
            imageViewer.show();
            return imageViewer;
        }
    }
}
