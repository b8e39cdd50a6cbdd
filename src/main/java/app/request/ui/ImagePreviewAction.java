/*
 * Handles ImagePreviewView actions for an image viewer dialog by the action's ordinal: 0 dismisses
 * the dialog, 1 saves the attachment at the given index and 2 moves the viewer's pager to that
 * index. Any other ordinal, or a null index for 1 or 2, does nothing.
 */
package app.request.ui;

import app.ui.base.BaseActivity;
import app.imagepreview.ImagePreviewView;
import app.response.FileAttachment;
import app.utils.NoOpCallback;
import app.utils.SaveImagesTask;

import com.stfalcon.frescoimageviewer.ImageViewer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImagePreviewAction extends Lambda<Unit> implements Function2<ImagePreviewView.PreviewAction, Integer, Unit> {
    public final SupportInfoFragment fragment;
    public final ImageViewer dialog;
    public final ArrayList attachments;

    public ImagePreviewAction(SupportInfoFragment fragment, ImageViewer dialog, ArrayList attachments) {
        super(2);
        this.fragment = fragment;
        this.dialog = dialog;
        this.attachments = attachments;
    }

    @Override
    public Unit invoke(ImagePreviewView.PreviewAction action, Integer num) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Dispatch depends on the declaration order of PreviewAction constants, so reordering them
        // changes which branch runs.
        int ordinal = action.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2 && num != null) {
                    ImageViewer dialog = this.dialog;
                    int intValue = num;
                    // Jumps the viewer's pager straight to the tapped index.
                    dialog.viewer.pager.setCurrentItem(intValue);
                }
            } else if (num != null) {
                BaseActivity activity = this.fragment.requireBaseActivity();
                // getOrNull gives null for an index outside the list, e.g. index 5 with 3
                // attachments, and that null is still added as the single element.
                ArrayList<FileAttachment> selected = CollectionsKt.arrayListOf(new FileAttachment[]{(FileAttachment) CollectionsKt.getOrNull(this.attachments, num)});
                Intrinsics.checkNotNullParameter(activity, "context");
                // saving the image needs the storage permissions
                if (!selected.isEmpty()) {
                    // SaveImagesTask runs through runWithPermissions with write and read external
                    // storage permissions requested, and NoOpCallback as the second callback.
                    activity.runWithPermissions(new SaveImagesTask(selected, activity), NoOpCallback.INSTANCE, "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE");
                }
            }
        } else {
            this.dialog.onDismiss();
        }
        return Unit.INSTANCE;
    }
}
