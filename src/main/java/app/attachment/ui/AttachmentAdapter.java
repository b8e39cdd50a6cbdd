/*
 * Binds each FileAttachment row of a recycler list: the file name, a rounded Glide thumbnail for
 * image files or a generic file icon for the rest, and a delete icon. The constructor reads two
 * pixel sizes once and reuses them on every bind, one as the thumbnail corner radius and one as
 * the requested thumbnail width and height. Tapping delete runs a DeleteAttachmentAction built for
 * that row, which hands the row's attachment to the onDeleteClick callback passed to the
 * constructor.
 */
package app.attachment.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.util.AppUtilsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.binhdien.staff.R;

public final class AttachmentAdapter extends BaseRecyclerAdapter {
    public final int buttonHeight;
    /**
     * May be null; DeleteAttachmentAction checks it before invoking, so a null callback makes
     * delete taps do nothing.
     */
    public final Function1<FileAttachment, Unit> onDeleteClick;
    public final int radiusMedium;

    public AttachmentAdapter(Context context, ArrayList<FileAttachment> items, Function1<? super FileAttachment, Unit> callback) {
        super(context, items);
        Intrinsics.checkNotNullParameter(context, "ctx");
        // The cast is sound because a function accepting any supertype of FileAttachment also
        // accepts a FileAttachment.
        this.onDeleteClick = (Function1<FileAttachment, Unit>) callback;
        // Read once here rather than per bind; used as the RoundedCorners radius.
        this.radiusMedium = this.context.getResources().getDimensionPixelSize(R.dimen.radius_medium);
        // Used as both width and height of the requested remote thumbnail.
        this.buttonHeight = this.context.getResources().getDimensionPixelSize(R.dimen.button_height);
    }

    @Override
    public int getContentLayoutId() {
        // Row layout whose views are looked up by id in bindContentViewHolder.
        return R.layout.item_attachment_support;
    }

    @Override
    public BaseViewHolder createContentViewHolder(View view, int viewType) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A plain holder that caches no child views, so each bind calls findViewById again.
        return new BaseViewHolder(view);
    }

    @Override
    public void bindContentViewHolder(BaseViewHolder baseViewHolder, ViewState viewState, int position) {
        // The row may be null; every field read below is guarded, so a null row shows no name and
        // is treated like whatever isImageFile returns for null.
        FileAttachment attachment = (FileAttachment) viewState;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        View view = baseViewHolder.itemView;
        TextView textView = (AppCompatTextView) view.findViewById(ViewIds.tvAttachName);
        Intrinsics.checkNotNullExpressionValue(textView, "tvAttachName");
        textView.setText(attachment != null ? attachment.fileName : null);
        // Both branches set the two icon views in opposite states, so a recycled row never shows a
        // thumbnail and a file icon together.
        if (FormatUtilsKt.isImageFile(attachment != null ? attachment.fileName : null)) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(ViewIds.ivImageType);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivImageType");
            AppUtilsKt.setVisible(appCompatImageView);
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(ViewIds.ivFileType);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivFileType");
            AppUtilsKt.setInvisible(appCompatImageView2);
            RequestManager requestManager = Glide.with(view.getContext());
            // a remote file id is loaded through its sized url, otherwise the local uri is used
            Object imageModel = (attachment != null ? attachment.fileId : null) == null ? attachment != null ? attachment.uri : null : attachment.buildImageUrl(this.buttonHeight, this.buttonHeight);
            RequestBuilder<Drawable> builder = requestManager.asDrawable();
            builder = builder.load(imageModel);
            // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
            // image; the same default image shows while loading and when loading fails.
            Intrinsics.checkNotNullExpressionValue(builder.transform(new CenterCrop(), new RoundedCorners(this.radiusMedium)).placeholder(R.drawable.ic_default_image).error(R.drawable.ic_default_image).into((AppCompatImageView) view.findViewById(ViewIds.ivImageType)), "Glide.with(context)\n    …       .into(ivImageType)");
        } else {
            AppCompatImageView appCompatImageView3 = (AppCompatImageView) view.findViewById(ViewIds.ivImageType);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "ivImageType");
            AppUtilsKt.setInvisible(appCompatImageView3);
            AppCompatImageView appCompatImageView4 = (AppCompatImageView) view.findViewById(ViewIds.ivFileType);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "ivFileType");
            AppUtilsKt.setVisible(appCompatImageView4);
            ((AppCompatImageView) view.findViewById(ViewIds.ivFileType)).setImageResource(R.drawable.ic_default_file);
        }
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) view.findViewById(ViewIds.ivDelete);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView5, "ivDelete");
        // A new action is built on each bind so the click acts on this row's attachment, not the
        // one the recycled view showed before.
        AppUtilsKt.setOnClick(appCompatImageView5, new DeleteAttachmentAction(this, attachment));
    }
}
