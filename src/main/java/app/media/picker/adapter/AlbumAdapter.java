/*
 * Binds the album list. Each row shows the album's first image as a square thumbnail, along with
 * the album's name, its image count and a check mark when the album's loaded flag is set. A tap on
 * a row goes through AlbumClickListener to the consumer passed in, with the album and its bound
 * position. The consumer decides what selecting an album means and when to redraw the list.
 */
package app.media.picker.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.item.ViewState;
import app.media.model.ImageModel;
import app.media.model.MediaPage;

import java.io.File;
import java.util.ArrayList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumAdapter extends BaseRecyclerAdapter<MediaPage, AlbumAdapter.AlbumViewHolder> {

    public AlbumAdapter(Context context, ArrayList<MediaPage> items, Function2<? super MediaPage, ? super Integer, Unit> consumer) {
        super(context, items);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        this.consumer = (Function2<MediaPage, Integer, Unit>) consumer;
    }

    /**
     * This is the tap handler for every row, and each listener reads it from here when its row is
     * tapped.
     */
    public final Function2<MediaPage, Integer, Unit> consumer;

    @Override
    public int getContentLayoutId() {
        return R.layout.item_choose_album;
    }

    @Override
    public AlbumAdapter.AlbumViewHolder createContentViewHolder(View view, int viewType) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new AlbumAdapter.AlbumViewHolder(view);
    }

    @Override
    public void bindContentViewHolder(AlbumAdapter.AlbumViewHolder viewHolder, MediaPage item, int position) {
        AlbumAdapter.AlbumViewHolder holder = (AlbumAdapter.AlbumViewHolder)viewHolder;
        MediaPage data = (MediaPage)item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Context context = this.context;
        // This size is used as both width and height of the request below, so covers are decoded
        // as squares of this edge length.
        int imageSize = context.getResources().getDimensionPixelSize(R.dimen.album_image_size);
        Intrinsics.checkNotNullParameter(context, "context");
        View itemView = holder.itemView;
        RequestManager requestManager = Glide.with(context);
        ArrayList<ImageModel> items;
        ImageModel firstImage;
        Uri uri;
        // The album cover is its first image
        if (data != null && (items = data.items) != null && (firstImage = CollectionsKt.firstOrNull(items)) != null) {
            uri = Uri.fromFile((File) firstImage.fileProperty.getValue(ImageModel.PROPERTIES[0]));
        } else {
            uri = null;
        }

        BaseRequestOptions request = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestManager
                .load(uri)
                .transform(new RoundedCorners(
                        context.getResources().getDimensionPixelSize(R.dimen.radius_medium)
                )))
                .override(imageSize, imageSize))
                .error(R.drawable.ic_default_image);

        ((RequestBuilder) request.centerCrop())
                .into((AppCompatImageView) itemView.findViewById(ViewIds.ivImage)).clearOnDetach();
        TextView tvAlbumName = (AppCompatTextView) itemView.findViewById(ViewIds.tvAlbumName);
        Intrinsics.checkNotNullExpressionValue(tvAlbumName, "tvAlbumName");
        tvAlbumName.setText(data != null ? data.name : null);
        TextView tvQuantity = (AppCompatTextView) itemView.findViewById(ViewIds.tvQuantity);
        Intrinsics.checkNotNullExpressionValue(tvQuantity, "tvQuantity");
        Integer quantity = null;
        if (data != null) {
            ArrayList<ImageModel> albumItems = data.items;
            if (albumItems != null) {
                quantity = albumItems.size();
            }
        }
        tvQuantity.setText(String.valueOf(quantity));
        ImageView ivSelected = (AppCompatImageView) itemView.findViewById(ViewIds.ivSelected);
        Intrinsics.checkNotNullExpressionValue(ivSelected, "ivSelected");
        // Visibility 0 is VISIBLE and 4 is INVISIBLE, so the check mark keeps its space in the row
        // either way. Only an album whose loaded flag is set shows it.
        ivSelected.setVisibility(data == null || !data.loaded ? 4 : 0);
        // A new listener is made on every bind and captures this bind's album and position, so a
        // tap reports the position the row had when it was last bound.
        holder.itemView.setOnClickListener(new AlbumClickListener(this, data, position));
    }

    /**
     * The holder adds nothing to BaseViewHolder, and each bind looks up the row's views by id.
     */
    public static final class AlbumViewHolder extends BaseViewHolder {

        public AlbumViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
