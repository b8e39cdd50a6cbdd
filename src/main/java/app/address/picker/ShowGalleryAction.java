/*
 * Opens the image chooser dialog once PermissionResultAction has had read-storage permission
 * granted. Only one image may be picked. The result goes to ImagesAddedAction, which adds it to
 * the attachment list.
 */
package app.address.picker;

import androidx.fragment.app.FragmentManager;

import app.chooseimage.ChooseImageDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowGalleryAction extends Lambda implements Function0 {
    public final PermissionResultAction owner;

    @Override
    public Object invoke() {
        ChooseImageDialogFragment chooseImageDialogFragment = new ChooseImageDialogFragment();
        // ImagesAddedAction loops over its input, so it handles a list of any length even though
        // selection here is single.
        chooseImageDialogFragment.allowMultiple = false;
        chooseImageDialogFragment.onImagesSelected = new ImagesAddedAction(this);
        // The owner chain runs from PermissionResultAction through ShowAttachTypeAction to the
        // fragment.
        FragmentManager manager = this.owner.owner.owner.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
        chooseImageDialogFragment.showDialog(manager);
        return Unit.INSTANCE;
    }

    public ShowGalleryAction(PermissionResultAction permissionResultAction) {
        super(0);
        this.owner = permissionResultAction;
    }
}
