/*
 * Holds one thumbnail cell and converts 64dp to pixels once per holder, so binding can request
 * images at that size.
 */
package app.imagepreview;

import android.content.Context;
import android.view.View;

import app.base.adapter.BaseViewHolder;

import vn.com.cyretro.binhdien.staff.R;

public final class ImageViewHolder extends BaseViewHolder {
    public final int imageSize;

    public ImageViewHolder(View itemView) {
        super(itemView);
        Context context = itemView.getContext();
        imageSize = context.getResources().getDimensionPixelSize(R.dimen.size_64dp);
    }
}
