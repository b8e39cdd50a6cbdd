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

import u1.e.a.h;
import u1.e.a.i;
import u1.e.a.m.p.b.u;

import vn.com.cyretro.binhdien.staff.R;

import x1.k;
import x1.p.b.p;
import x1.p.c.g;

/**
 * Grid of images with a selection badge showing each image's order number.
 */
public final class MultiImageAdapter extends BaseRecyclerAdapter {

    @Override
    public int getContentLayoutId() {
        return R.layout.item_choose_multi_image;
    }

    @Override
    public BaseViewHolder createContentViewHolder(View view, int viewType) {
        g.e(view, "view");
        return new MultiImageAdapter.ImageViewHolder(view);
    }

    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, ViewState item, int position) {
        MultiImageAdapter.ImageViewHolder holder = (MultiImageAdapter.ImageViewHolder)viewHolder;
        ImageModel data = (ImageModel)item;
        g.e(holder, "holder");
        final Context context = this.context;
        int imageSize = this.imageSize;
        g.e(context, "context");
        final View itemView = holder.itemView;

        i requestManager = u1.e.a.c.d(context);

        // Each cell is a square of imageSize pixels; a null item gives a null uri.
        u1.e.a.q.a request = (h) ((h) ((h) requestManager
                .n(data != null ? Uri.fromFile((File) data.fileProperty.getValue(ImageModel.PROPERTIES[0])) : null)
                .t(new u(
                        context.getResources().getDimensionPixelSize(R.dimen.radius_medium)
                ), true))
                .k(imageSize, imageSize))
                .f(R.drawable.ic_default_image);

        ((h) request.u(u1.e.a.m.p.b.k.b, new u1.e.a.m.p.b.g()))
                .C((AppCompatImageView) itemView.findViewById(ViewIds.ivContent)).l();

        // An orderNumber of -1 means unselected; a null item counts as -1. Any other value shows
        // the badge.
        if ((data != null ? data.orderNumber : -1) > -1) {
            TextView tvSelect = (AppCompatTextView) itemView.findViewById(ViewIds.tvSelect);
            g.d(tvSelect, "tvSelect");
            tvSelect.setVisibility(0);
            View vSelected = itemView.findViewById(ViewIds.vSelected);
            g.d(vSelected, "vSelected");
            vSelected.setVisibility(0);
        } else {
            TextView tvSelect = (AppCompatTextView)itemView.findViewById(ViewIds.tvSelect);
            g.d(tvSelect, "tvSelect");
            // INVISIBLE (4) rather than gone, so the cell layout does not shift when selection
            // changes.
            tvSelect.setVisibility(4);
            View vSelected = itemView.findViewById(ViewIds.vSelected);
            g.d(vSelected, "vSelected");
            vSelected.setVisibility(4);
        }

        // This is the same tvSelect view; its text is set even when hidden.
        TextView tvOrder = (AppCompatTextView)itemView.findViewById(ViewIds.tvSelect);
        g.d(tvOrder, "tvSelect");
        Integer order = data != null ? Integer.valueOf(data.orderNumber) : null;
        tvOrder.setText(String.valueOf(order));
        // The position is captured at bind time and reaches the consumer unchanged.
        holder.itemView.setOnClickListener(new ImageClickListener(this, data, position));
    }

    public MultiImageAdapter(Context context, ArrayList<ImageModel> items, int spanCount, p<? super ImageModel, ? super Integer, k> consumer) {
        super(context, (ArrayList)null);
        g.e(context, "context");
        g.e(consumer, "consumer");
        this.consumer = (p<ImageModel, Integer, k>)consumer;
        Resources resources = context.getResources();
        g.d(resources, "context.resources");
        // One cell per column across the screen width, e.g. 1080 px / 3 = 360 px; a spanCount of 0
        // throws ArithmeticException.
        this.imageSize = resources.getDisplayMetrics().widthPixels / spanCount;
    }

    public final int imageSize;
    public final p<ImageModel, Integer, k> consumer;

    public static final class ImageViewHolder extends BaseViewHolder {

        public ImageViewHolder(View itemView) {
            super(itemView);
            g.e(itemView, "itemView");
        }
    }
}
