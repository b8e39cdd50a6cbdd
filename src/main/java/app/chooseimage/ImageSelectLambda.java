/*
 * Handles a tap on an image cell. In single mode the image goes to the fragment's callback as a
 * one-item list and the dialog closes. In multiple mode a tap toggles the image in the fragment's
 * ordered selection, which is capped at 30, and keeps each selected image's orderNumber equal to
 * its place in that list, counting from 1.
 */
package app.chooseimage;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import app.media.model.ImageModel;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageSelectLambda extends Lambda<Unit> implements Function2<ImageModel, Integer, Unit> {

    public ImageSelectLambda(ChooseImageDialogFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    public final ChooseImageDialogFragment fragment;

    @Override
    public Unit invoke(ImageModel data, Integer position) {
        Intrinsics.checkNotNullParameter(data, "data");

        int i = 0;
        if (!fragment.allowMultiple) {
            Function1 callback = fragment.onImagesSelected;
            if (callback != null) {
                callback.invoke(CollectionsKt.arrayListOf(new ImageModel[]{data}));
            }
            fragment.dismiss();
        } else if (data.orderNumber > 0) {
            data.orderNumber = -1;
            fragment.selectedImages.remove(data);
            // Renumber the remaining selections
            for (Object nonFmItem : fragment.selectedImages) {
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                } else {
                    ImageModel item = (ImageModel)nonFmItem;
                    if (item != null) {
                        item.orderNumber = i + 1;
                    }
                }
                i++;
            }
            // Every cell is redrawn here because any badge after the removed image may have
            // changed its number.
            RecyclerView.Adapter adapter = fragment.rvMultiImage.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            fragment.rvMultiImage.updateNoDataVisibility();
        } else if (fragment.selectedImages.size() >= 30) {
            String s = fragment.getString(R.string.add_image_exceed, 30);
            Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.add_image_exceed, 30)");
            fragment.showToastMessage(s, 0);
        } else {
            // Appending makes the new number one past the previous count, so with 2 images already
            // chosen the new one gets 3. Only the tapped cell changes, so only that cell is
            // redrawn.
            fragment.selectedImages.add(data);
            data.orderNumber = fragment.selectedImages.indexOf(data) + 1;
            fragment.rvMultiImage.getAdapter().notifyItemRangeChanged(position, 1, null);
        }
        fragment.updateDoneState();
        return Unit.INSTANCE;
    }
}
