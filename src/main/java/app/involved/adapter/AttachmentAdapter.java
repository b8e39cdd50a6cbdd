/*
 * Binds a list of file attachments into rows that show each file's name and a thumbnail. Image
 * files get a Glide-loaded square thumbnail sized to the button height, centre-cropped and given
 * rounded corners. Other files get a generic file icon. Tapping a row builds an
 * AttachmentCheckListener that passes the attachment and its image-file flag to the
 * onCheckedChange callback given at construction. The corner radius and thumbnail size are read
 * once from dimension resources in the constructor, and every bind reuses them.
 */
package app.involved.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ViewIds;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseViewHolder;
import app.base.item.ViewState;
import app.response.FileAttachment;
import app.ui.helpers.FormatUtilsKt;
import app.util.AppUtilsKt;

import java.util.ArrayList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentAdapter extends BaseRecyclerAdapter {
    /**
     * May be null; the click listener reads it at tap time and skips the call when it is absent.
     */
    public final Function2<FileAttachment, Boolean, Unit> onCheckedChange;
    public final int radius;
    public final int buttonHeight;

    public AttachmentAdapter(Context ctx, ArrayList<FileAttachment> items, Function2<? super FileAttachment, ? super Boolean, Unit> onCheckedChange2) {
        super(ctx, items);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.onCheckedChange = (Function2<FileAttachment, Boolean, Unit>) onCheckedChange2;
        // Converted to whole pixels once, because Glide's RoundedCorners and the image URL both
        // need pixel integers.
        this.radius = this.context.getResources().getDimensionPixelSize(R.dimen.radius_medium);
        this.buttonHeight = this.context.getResources().getDimensionPixelSize(R.dimen.button_height);
    }

    @Override // app.base.adapter.BaseRecyclerAdapter
    public int getContentLayoutId() {
        return R.layout.item_attachment_support_detail;
    }

    @Override // app.base.adapter.BaseRecyclerAdapter
    public BaseViewHolder createContentViewHolder(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new BaseViewHolder(view);
    }

    @Override // app.base.adapter.BaseRecyclerAdapter
    public void bindContentViewHolder(BaseViewHolder holder, ViewState item, int index) {
        FileAttachment item2 = (FileAttachment) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        View itemView = holder.itemView;
        TextView textView = (AppCompatTextView) itemView.findViewById(ViewIds.tvAttachName);
        Intrinsics.checkNotNullExpressionValue(textView, "tvAttachName");
        String url = null;
        // A null item still binds, leaving the name blank rather than failing.
        textView.setText(item2 != null ? item2.fileName : null);
        // Despite its name, this flag is whether the file type counts as an image, and it is what
        // the click callback later receives as its Boolean.
        boolean checked = FormatUtilsKt.isImageFile(item2 != null ? item2.fileType : null);
        if (checked) {
            RequestManager requestManager = Glide.with(itemView.getContext());
            if (item2 != null) {
                int height = this.buttonHeight;
                // Width and height are both the button height, so the server is asked for a square
                // image the size of the row's icon slot.
                url = item2.buildImageUrl(height, height);
            }
            // CenterCrop runs before RoundedCorners, so corners are cut from the already-cropped
            // square. The default image shows while loading and also replaces a failed load,
            // including one where the URL stayed null.
            Intrinsics.checkNotNullExpressionValue(((RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestManager.load(url).transform(new CenterCrop(), new RoundedCorners(this.radius))).placeholder(R.drawable.ic_default_image))
                    .error(R.drawable.ic_default_image)).into((AppCompatImageView) itemView.findViewById(ViewIds.ivImageType)),
                    "Glide.with(context)\n    \u2026       .into(ivImageType)");
        } else {
            ((AppCompatImageView) itemView.findViewById(ViewIds.ivImageType)).setImageResource(R.drawable.ic_default_file);
        }
        // A new listener is made on each bind so a recycled row always reports its current item
        // and flag.
        AppUtilsKt.setOnClick(itemView, new AttachmentCheckListener(checked, this, item2));
    }
}
