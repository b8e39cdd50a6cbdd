/*
 * Binds a list of file attachments to thumbnail cells, loading each image with Glide at the
 * holder's precomputed size. A tap on a cell becomes a call of onItemClick with that cell's
 * adapter position. The tap travels through ItemClickAction, which passes the attachment to
 * ItemSelectAction, which ignores it and reports the position.
 */
package app.imagepreview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.ViewIds;
import app.response.FileAttachment;
import app.util.AppUtilsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.binhdien.staff.R;

@SuppressWarnings("unchecked")
public final class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {
    public final Context context;
    public final ArrayList<FileAttachment> items;
    public final Function1<Integer, Unit> onItemClick;

    public ImageAdapter(Context context, ArrayList<FileAttachment> items, Function1<? super Integer, Unit> onItemClick) {
        super();
        this.context = context;
        this.items = items;
        // The cast only narrows the wildcard: a function that accepts any supertype of Integer
        // also accepts Integer.
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_overlay_image_preview, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty, so onBindViewHolder is never asked for a position in it.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        FileAttachment item = items != null ? items.get(position) : null;
        // The position is captured at bind time and reported as is when the cell is tapped.
        ItemSelectAction selectAction = new ItemSelectAction(this, position);
        View itemView = holder.itemView;
        Glide.with(itemView.getContext())
                .load(item != null ? item.buildImageUrl(-1, holder.imageSize) : null)
                .placeholder(R.drawable.ic_default_image_24)
                .error(R.drawable.ic_default_image_24)
                .into((AppCompatImageView) itemView.findViewById(ViewIds.ivImage));
        AppUtilsKt.setOnClick(itemView, new ItemClickAction(holder, item, selectAction));
    }
}
