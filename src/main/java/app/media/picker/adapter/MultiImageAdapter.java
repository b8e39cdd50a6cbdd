/*
 * Binds the image grid. Each cell loads its image file as a square thumbnail sized to one column
 * of the screen width, and selected images get an order badge and a highlight overlay. Taps go
 * through ImageClickListener to the consumer given at construction. Selection state lives in each
 * ImageModel's orderNumber, which the consumer changes; the adapter only reads it on bind, so the
 * consumer must notify the adapter before badges update.
 */
package app.media.picker.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.item.ViewState;
import app.media.model.ImageModel;

import java.io.File;
import java.util.ArrayList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MultiImageAdapter extends BaseRecyclerAdapter<ImageModel, MultiImageAdapter.ImageViewHolder> {

    @Override
    public int getContentLayoutId() {
        return R.layout.item_choose_multi_image;
    }

    @Override
    public MultiImageAdapter.ImageViewHolder createContentViewHolder(View view, int viewType) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new MultiImageAdapter.ImageViewHolder(view);
    }

    @Override
    public void bindContentViewHolder(MultiImageAdapter.ImageViewHolder viewHolder, ImageModel item, int position) {
        MultiImageAdapter.ImageViewHolder holder = (MultiImageAdapter.ImageViewHolder)viewHolder;
        ImageModel data = (ImageModel)item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        final Context context = this.context;
        // This is the cell size cached by the constructor, used as both width and height of the
        // Glide request.
        int imageSize = this.imageSize;
        Intrinsics.checkNotNullParameter(context, "context");
        final View itemView = holder.itemView;

        RequestManager requestManager = Glide.with(context);

        BaseRequestOptions request = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestManager
                .load(data != null ? Uri.fromFile((File) data.fileProperty.getValue(ImageModel.PROPERTIES[0])) : null)
                .transform(new RoundedCorners(
                        context.getResources().getDimensionPixelSize(R.dimen.radius_medium)
                )))
                .override(imageSize, imageSize))
                .error(R.drawable.ic_default_image);

        ((RequestBuilder) request.centerCrop())
                .into((AppCompatImageView) itemView.findViewById(ViewIds.ivContent)).clearOnDetach();

        // Any orderNumber of 0 or more shows the badge and the overlay, while a null item counts
        // as -1 and stays hidden. Visibility 0 is VISIBLE and 4 is INVISIBLE, so hidden views keep
        // their space in the cell.
        if ((data != null ? data.orderNumber : -1) > -1) {
            TextView tvSelect = (AppCompatTextView) itemView.findViewById(ViewIds.tvSelect);
            Intrinsics.checkNotNullExpressionValue(tvSelect, "tvSelect");
            tvSelect.setVisibility(0);
            View vSelected = itemView.findViewById(ViewIds.vSelected);
            Intrinsics.checkNotNullExpressionValue(vSelected, "vSelected");
            vSelected.setVisibility(0);
        } else {
            TextView tvSelect = (AppCompatTextView)itemView.findViewById(ViewIds.tvSelect);
            Intrinsics.checkNotNullExpressionValue(tvSelect, "tvSelect");
            tvSelect.setVisibility(4);
            View vSelected = itemView.findViewById(ViewIds.vSelected);
            Intrinsics.checkNotNullExpressionValue(vSelected, "vSelected");
            vSelected.setVisibility(4);
        }

        // The badge text is set even when the badge is hidden; for example, an unselected image
        // gets "-1" behind an invisible view. The text only becomes visible after a later bind
        // with a selected number.
        TextView tvOrder = (AppCompatTextView)itemView.findViewById(ViewIds.tvSelect);
        Intrinsics.checkNotNullExpressionValue(tvOrder, "tvSelect");
        Integer order = data != null ? Integer.valueOf(data.orderNumber) : null;
        tvOrder.setText(String.valueOf(order));
        // The listener captures this bind's item and position. ImageSelectLambda uses that
        // position to refresh just this cell after a selection is added.
        holder.itemView.setOnClickListener(new ImageClickListener(this, data, position));
    }

    public MultiImageAdapter(Context context, ArrayList<ImageModel> items, int spanCount, Function2<? super ImageModel, ? super Integer, Unit> consumer) {
        super(context, items);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        this.consumer = (Function2<ImageModel, Integer, Unit>)consumer;
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        // The cell size is the screen width divided by the column count; for example, 1080 px over
        // 3 columns gives 360 px. Integer division drops any remainder, and a spanCount of 0
        // throws ArithmeticException.
        this.imageSize = resources.getDisplayMetrics().widthPixels / spanCount;
    }

    public final int imageSize;
    /**
     * This is the tap handler, which each ImageClickListener reads through this adapter when its
     * cell is tapped.
     */
    public final Function2<ImageModel, Integer, Unit> consumer;

    public static final class ImageViewHolder extends BaseViewHolder {

        public ImageViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
