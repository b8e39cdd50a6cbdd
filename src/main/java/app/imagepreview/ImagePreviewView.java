/*
 * Full-screen image preview overlay with a back button, a download button, the sender's name and,
 * when there are two or more images, a horizontal strip of snapping thumbnails. User actions reach
 * consumer as a PreviewAction with an index, and are ignored until setConsumer is called. Tapping
 * a thumbnail goes through the adapter and PageChangeAction to scrollToIndex, which moves the
 * strip and records currentIndex. The layout manager's selection callback goes through
 * SelectAction, which updates cell borders and reports SELECT_CONTENT.
 */
package app.imagepreview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.recycler.spacing.LeftSpaceDecoration;
import app.response.FileAttachment;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import vn.com.cyretro.binhdien.staff.R;
import vn.com.cyretro.binhdien.utilities.viewimages.OverlayImageViewLayoutManager;

@SuppressLint("ViewConstructor")
public final class ImagePreviewView extends RelativeLayout {

    /**
     * BACK passes a null index, DOWNLOAD the current one. SELECT_CONTENT passes the selected
     * position, which may be null.
     */
    public Function2<? super PreviewAction, ? super Integer, Unit> consumer;
    /**
     * This is the index reported with DOWNLOAD; scrollToIndex and setCurrentIndex update it, and
     * it is 0 until then.
     */
    public int currentIndex;
    // Cache of views looked up by id
    public HashMap<Integer, View> viewCache;
    /**
     * This is the view's own copy of the images: setListImage clears it and copies the caller's
     * items in, so later changes to the caller's list are not seen.
     */
    public ArrayList<FileAttachment> listImage = new ArrayList<>();
    public String senderName;

    public ImagePreviewView(Context context, ArrayList<FileAttachment> listImage, String senderName) {
        super(context);
        // This runs after the field initializers, so listImage already exists when the copy is
        // made.
        setListImage(listImage);
        this.senderName = senderName;
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_overlay_view_image, this);
        AppCompatImageView ivBack = view.findViewById(ViewIds.ivBack);
        AppUtilsKt.setOnClick(ivBack, it -> {
            if (consumer != null) {
                consumer.invoke(PreviewAction.BACK, null);
            }
            return Unit.INSTANCE;
        });
        AppCompatImageView ivDownload = view.findViewById(ViewIds.ivDownload);
        AppUtilsKt.setOnClick(ivDownload, it -> {
            if (consumer != null) {
                consumer.invoke(PreviewAction.DOWNLOAD, currentIndex);
            }
            return Unit.INSTANCE;
        });
        AppCompatTextView tvName = view.findViewById(ViewIds.tvName);
        tvName.setText(this.senderName);

        // check empty list
        if (this.listImage == null || this.listImage.isEmpty() || this.listImage.size() == 1) {
            AppUtilsKt.setGone((RecyclerView) view.findViewById(ViewIds.rvListImage));
            AppUtilsKt.setGone(view.findViewById(ViewIds.vBlur));
            return;
        }

        // Fill data
        Context viewContext = view.getContext();
        ImageAdapter adapter = new ImageAdapter(
                viewContext,
                this.listImage,
                new PageChangeAction(this)
        );
        // Side padding is half the screen width minus 60dp, e.g. a 1080 px wide screen at density
        // 3 gives 540 - 180 = 360 px on each side.
        int paddingSize = view.getResources().getDisplayMetrics().widthPixels / 2
                - view.getResources().getDimensionPixelSize(R.dimen.size_60dp);
        RecyclerView rvListImage = view.findViewById(ViewIds.rvListImage);
        OverlayImageViewLayoutManager layoutManager = new OverlayImageViewLayoutManager(viewContext, 0, false);
        layoutManager.selectListener = new SelectAction(view, this);
        rvListImage.setLayoutManager(layoutManager);
        rvListImage.setAdapter(adapter);
        rvListImage.setHasFixedSize(true);
        rvListImage.addItemDecoration(new LeftSpaceDecoration(view
                .getResources()
                .getDimensionPixelSize(R.dimen.padding_small)));
        rvListImage.setPadding(paddingSize, 0, paddingSize,
                view.getResources().getDimensionPixelSize(R.dimen.padding_normal));
        // Snaps the strip so that a fling settles on a single thumbnail.
        new PagerSnapHelper().attachToRecyclerView(rvListImage);
    }

    /**
     * Looks up the strip once, caches it in viewCache and scrolls. currentIndex changes only if
     * the scroll did not throw; any exception is printed and swallowed.
     */
    public final void scrollToIndex(int position) {
        try {
            int rvListImage = ViewIds.rvListImage;
            if (viewCache == null) {
                viewCache = new HashMap<>();
            }
            View view = viewCache.get(rvListImage);
            if (view == null) {
                view = findViewById(rvListImage);
                viewCache.put(rvListImage, view);
            }
            ((RecyclerView) view).scrollToPosition(position);
            this.currentIndex = position;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final int getCurrentIndex() {
        return currentIndex;
    }

    public final ArrayList<FileAttachment> getListImage() {
        return listImage;
    }

    public final String getSenderName() {
        return senderName;
    }

    public final void setConsumer(Function2<? super PreviewAction, ? super Integer, Unit> consumer) {
        this.consumer = consumer;
    }

    public final void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    /**
     * image must not be null, since addAll throws NullPointerException for a null collection.
     */
    public final void setListImage(ArrayList<FileAttachment> image) {
        listImage.clear();
        listImage.addAll(image);
    }

    public final void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public enum PreviewAction {
        BACK, DOWNLOAD, SELECT_CONTENT
    }
}
