/*
 * Turns a click into one of five actions on the image-choosing dialog fragment held in receiver,
 * picked by the integer id given at construction. Id 0 dismisses the dialog. Id 1 hands the
 * fragment's selected images to its callback and then closes the dialog. Ids 2 to 4 show or hide
 * the album chooser layout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import vn.com.cyretro.binhdien.staff.R;
import app.chooseimage.ChooseImageDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlbumPickerClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    // Selects which click action this instance performs
    public final int id;
    /**
     * Cast to ChooseImageDialogFragment on every click, so a receiver of another type fails with
     * ClassCastException only when clicked.
     */
    public final Object receiver;

    public AlbumPickerClickListener(int id, Object receiver) {
        // Arity 1 tells the Kotlin lambda base class that invoke takes one argument, the clicked
        // view.
        super(1);
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final Unit invoke(View it) {
        switch (this.id) {
            case 0:
                ((ChooseImageDialogFragment) this.receiver).dismiss();
                return Unit.INSTANCE;
            case 1: {
                ChooseImageDialogFragment fragment = (ChooseImageDialogFragment) this.receiver;
                Function1 onConfirm = fragment.onImagesSelected;
                // The callback is optional; with none set, the images are not passed on but the
                // dialog still closes.
                if (onConfirm != null) {
                    onConfirm.invoke(fragment.selectedImages);
                }
                fragment.closeDialog();
                return Unit.INSTANCE;
            }
            case 2: {
                LinearLayout chooseAlbum = (LinearLayout) ((ChooseImageDialogFragment) this.receiver).findCachedView(R.id.clChooseAlbum);
                // 0 is View.VISIBLE.
                chooseAlbum.setVisibility(0);
                return Unit.INSTANCE;
            }
            case 3: {
                LinearLayout chooseAlbum = (LinearLayout) ((ChooseImageDialogFragment) this.receiver).findCachedView(R.id.clChooseAlbum);
                // 4 is View.INVISIBLE, which hides the layout but keeps its space; ids 3 and 4
                // behave the same.
                chooseAlbum.setVisibility(4);
                return Unit.INSTANCE;
            }
            case 4: {
                LinearLayout chooseAlbum = (LinearLayout) ((ChooseImageDialogFragment) this.receiver).findCachedView(R.id.clChooseAlbum);
                chooseAlbum.setVisibility(4);
                return Unit.INSTANCE;
            }
            default:
                // Any id outside 0 to 4 throws NullPointerException here.
                throw null;
        }
    }
}
