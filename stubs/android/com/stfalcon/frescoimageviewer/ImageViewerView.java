// Stand-in for FrescoImageViewer (com.github.stfalcon:frescoimageviewer), which the registry does not serve: pages are ImageViews loaded with Glide.
package com.stfalcon.frescoimageviewer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;

import java.util.List;

/**
 * The content of an {@link ImageViewer}: a pager of images on black, with the overlay view above
 * it.
 */
public class ImageViewerView extends FrameLayout {
    /** The pager of images. */
    public final ViewPager pager;
    private ImageViewer.OnImageChangeListener imageChangeListener;

    ImageViewerView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (imageChangeListener != null) {
                    imageChangeListener.onImageChange(position);
                }
            }
        });
    }

    void setImages(List<?> images, GenericDraweeHierarchyBuilder hierarchyBuilder) {
        // Only the builder's failure and progress images reach the pages, as Glide's error image
        // and placeholder, and its other settings are ignored in this stub, unlike
        // FrescoImageViewer, which builds each page's drawee hierarchy from the whole builder.
        Drawable failure = hierarchyBuilder == null ? null : hierarchyBuilder.getFailureImage();
        Drawable progress = hierarchyBuilder == null ? null : hierarchyBuilder.getProgressBarImage();
        pager.setAdapter(new ImagesAdapter(images, failure, progress));
    }

    void setContainerPadding(int[] padding) {
        pager.setPaddingRelative(padding[0], padding[1], padding[2], padding[3]);
    }

    void setOverlayView(View overlayView) {
        if (overlayView != null) {
            addView(overlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    void setImageChangeListener(ImageViewer.OnImageChangeListener listener) {
        this.imageChangeListener = listener;
    }

    void setStartPosition(int position) {
        pager.setCurrentItem(position, false);
    }

    void onShown() {
        if (imageChangeListener != null) {
            imageChangeListener.onImageChange(pager.getCurrentItem());
        }
    }

    /** One ImageView a page, filled by Glide. */
    private static final class ImagesAdapter extends PagerAdapter {
        private final List<?> images;
        private final Drawable failure;
        private final Drawable progress;

        ImagesAdapter(List<?> images, Drawable failure, Drawable progress) {
            this.images = images;
            this.failure = failure;
            this.progress = progress;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page here is a plain ImageView that cannot be pinch-zoomed, unlike the library,
            // whose pages are zoomable Fresco drawees.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(imageView).load(images.get(position)).placeholder(progress).error(failure).into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
