/*
 * Runs the attachment source picked in the ShowAttachTypeAction sheet. For each MediaSource key,
 * the activity runs a follow-up only after its permissions are granted. The follow-ups are the
 * gallery dialog, image or video capture into a new file, the audio record dialog, and the
 * other-file picker. A denial goes to a no-op callback, and a null item or an unmatched key does
 * nothing. For captures, the target file is stored in the fragment's cameraFile before permissions
 * are requested.
 */
package app.address.picker;

import java.io.File;

import app.base.item.SelectItem;
import app.enums.MediaSource;
import app.utils.AppUtils;
import app.utils.CaptureImageAction;
import app.utils.CaptureVideoAction;
import app.utils.NoOpResultCallback;
import app.utils.NoOpVoidCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.NoOpAction;

public final class PermissionResultAction extends Lambda implements Function1 {

    public final ShowAttachTypeAction owner;

    @Override
    public Object invoke(Object value) {
        SelectItem selectItem = (SelectItem) value;
        // Keys are compared with ==, so only the same MediaSource instances used to build the
        // sheet will match.
        Object selectedKey = selectItem != null ? selectItem.key : null;
        if (selectedKey == MediaSource.PICK_IMAGE) {
            this.owner.owner.requireBaseActivity().runWithPermissions(new ShowGalleryAction(this), NoOpAction.NO_OP_INSTANCE, "android.permission.READ_EXTERNAL_STORAGE");
        } else if (selectedKey == MediaSource.CAPTURE_IMAGE) {
            // The file is created before the permission prompt, so cameraFile is set even if
            // permission is then denied.
            this.owner.owner.cameraFile = AppUtils.INSTANCE.createImageFile();
            AddRequestSupportFragment addRequestSupportFragment = this.owner.owner;
            File file = addRequestSupportFragment.cameraFile;
            Intrinsics.checkNotNullParameter(addRequestSupportFragment, "fragment");
            // Image capture needs camera, read-storage and write-storage permissions.
            // CaptureImageAction receives the fragment and the prepared file.
            addRequestSupportFragment.requireBaseActivity().runWithPermissions(new CaptureImageAction(addRequestSupportFragment, file), NoOpVoidCallback.INSTANCE, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        } else if (selectedKey == MediaSource.CAPTURE_VIDEO) {
            // Same flow as image capture, but with a new video file and CaptureVideoAction.
            this.owner.owner.cameraFile = AppUtils.INSTANCE.createVideoFile();
            AddRequestSupportFragment addRequestSupportFragment2 = this.owner.owner;
            File file2 = addRequestSupportFragment2.cameraFile;
            Intrinsics.checkNotNullParameter(addRequestSupportFragment2, "fragment");
            addRequestSupportFragment2.requireBaseActivity().runWithPermissions(new CaptureVideoAction(addRequestSupportFragment2, file2), NoOpResultCallback.INSTANCE, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        } else if (selectedKey == MediaSource.RECORD) {
            // Recording needs microphone and write-storage permissions; ShowRecordAction then
            // opens the record dialog.
            this.owner.owner.requireBaseActivity().runWithPermissions(new ShowRecordAction(this), NoOpAction.NO_OP_ALT_INSTANCE, "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE");
        } else if (selectedKey == MediaSource.OTHER_TYPE) {
            // The other-type path needs only write-storage permission.
            this.owner.owner.requireBaseActivity().runWithPermissions(new OtherTypeSelectedAction(this), NoOpAction.NO_OP_LAST_INSTANCE, "android.permission.WRITE_EXTERNAL_STORAGE");
        }
        return Unit.INSTANCE;
    }

    public PermissionResultAction(ShowAttachTypeAction showAttachTypeAction) {
        super(1);
        this.owner = showAttachTypeAction;
    }
}
