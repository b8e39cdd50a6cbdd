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

import u1.e.a.h;
import u1.e.a.i;
import u1.e.a.m.p.b.u;

import vn.com.cyretro.binhdien.staff.R;

import x1.k;
import x1.l.e;
import x1.p.b.p;
import x1.p.c.g;

/**
 * Lists albums; a tap on a row is passed to consumer with the album and its position.
 */
public final class AlbumAdapter extends BaseRecyclerAdapter {

    public AlbumAdapter(Context context, ArrayList<MediaPage> items, p<? super MediaPage, ? super Integer, k> consumer) {
        super(context, items);
        g.e(context, "context");
        g.e(consumer, "consumer");
        this.consumer = (p<MediaPage, Integer, k>) consumer;
    }

    public final p<MediaPage, Integer, k> consumer;

    @Override
    public int getContentLayoutId() {
        return R.layout.item_choose_album;
    }

    @Override
    public BaseViewHolder createContentViewHolder(View view, int viewType) {
        g.e(view, "view");
        return (BaseViewHolder) (new AlbumAdapter.AlbumViewHolder(view));
    }

    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, ViewState item, int position) {
        AlbumAdapter.AlbumViewHolder holder = (AlbumAdapter.AlbumViewHolder)viewHolder;
        MediaPage data = (MediaPage)item;
        g.e(holder, "holder");
        Context context = this.context;
        // The cover is loaded as a square of album_image_size pixels.
        int imageSize = context.getResources().getDimensionPixelSize(R.dimen.album_image_size);
        g.e(context, "context");
        View itemView = holder.itemView;
        i requestManager = u1.e.a.c.d(context);
        ArrayList<ImageModel> items;
        ImageModel firstImage;
        Uri uri;
        // The album cover is its first image
        if (data != null && (items = data.items) != null && (firstImage = e.g(items)) != null) {
            uri = Uri.fromFile((File) firstImage.fileProperty.getValue(ImageModel.PROPERTIES[0]));
        } else {
            uri = null;
        }

        u1.e.a.q.a request = (h) ((h) ((h) requestManager
                .n(uri)
                .t(new u(
                        context.getResources().getDimensionPixelSize(R.dimen.radius_medium)
                ), true))
                .k(imageSize, imageSize))
                .f(R.drawable.ic_default_image);

        ((h) request.u(u1.e.a.m.p.b.k.b, new u1.e.a.m.p.b.g()))
                .C((AppCompatImageView) itemView.findViewById(ViewIds.ivImage)).l();
        TextView tvAlbumName = (AppCompatTextView) itemView.findViewById(ViewIds.tvAlbumName);
        g.d(tvAlbumName, "tvAlbumName");
        tvAlbumName.setText(data != null ? data.name : null);
        TextView tvQuantity = (AppCompatTextView) itemView.findViewById(ViewIds.tvQuantity);
        g.d(tvQuantity, "tvQuantity");
        Integer quantity = null;
        if (data != null) {
            ArrayList<ImageModel> albumItems = data.items;
            if (albumItems != null) {
                quantity = albumItems.size();
            }
        }
        tvQuantity.setText(String.valueOf(quantity));
        ImageView ivSelected = (AppCompatImageView) itemView.findViewById(ViewIds.ivSelected);
        g.d(ivSelected, "ivSelected");
        // Only the album with loaded set shows the check mark; INVISIBLE (4) keeps the row layout
        // steady.
        ivSelected.setVisibility(data == null || !data.loaded ? 4 : 0);
        // The album and position are captured now, so they stay as they were at bind time until
        // the row is bound again.
        holder.itemView.setOnClickListener(new AlbumClickListener(this, data, position));
    }

    public static final class AlbumViewHolder extends BaseViewHolder {

        public AlbumViewHolder(View itemView) {
            super(itemView);
            g.e(itemView, "itemView");
        }
    }
}
