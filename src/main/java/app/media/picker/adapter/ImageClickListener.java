/*
 * Forwards a tap on an image cell to its adapter's consumer, passing the image and the position
 * captured when the cell was bound. A cell bound with a null image does nothing when tapped.
 */
package app.media.picker.adapter;

import android.view.View;

import app.media.model.ImageModel;

public final class ImageClickListener implements View.OnClickListener {

    public ImageClickListener(MultiImageAdapter adapter, ImageModel image, int position) {
        this.adapter = adapter;
        this.image = image;
        this.position = position;
    }

    public final MultiImageAdapter adapter;

    public final ImageModel image;

    public final int position;

    @Override
    public final void onClick(View view) {
        ImageModel image = this.image;
        if (image != null) {
            adapter.consumer.invoke(image, position);
        }
    }
}
