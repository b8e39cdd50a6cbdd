/*
 * Turns the picked attachment source into a permission request on the fragment's hosting activity,
 * passing the action to run and a second callback. For image and video capture it first creates a
 * file and stores it in the fragment's tempFile, then gives that same file to the capture action.
 * The result can later be found through the fragment. A null item or an unmatched key requests
 * nothing and just returns Unit.
 */
package app.chat.conversation;

import app.base.item.SelectItem;
import app.enums.MediaSource;
import app.utils.AppUtils;
import app.utils.CaptureImageAction;
import app.utils.CaptureVideoAction;
import app.utils.NoOpResultCallback;
import app.utils.NoOpVoidCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.File;

import unnamed.NoOpAction;

public final class AttachmentPickerHandler extends Lambda<Unit> implements Function1<SelectItem<?, String>, Unit> {
    public final SupportDetailFragment fragment;

    @Override // Function1
    public Unit invoke(SelectItem<?, String> obj) {
        Object source;
        SelectItem item = (SelectItem) obj;
        // A null item gives a null source, which matches no branch below.
        if (item != null) {
            source = item.key;
        } else {
            source = null;
        }
        if (source == MediaSource.PICK_IMAGE) {
            this.fragment.requireBaseActivity().requestPermissions(new ShowPickerAction(this), NoOpAction.NO_OP_INSTANCE, "android.permission.READ_EXTERNAL_STORAGE");
        } else if (source == MediaSource.CAPTURE_IMAGE) {
            // tempFile is assigned before it is read two lines down, so the capture action gets
            // the new file and any earlier reference on the fragment is replaced.
            this.fragment.tempFile = AppUtils.INSTANCE.createImageFile();
            SupportDetailFragment fragment = this.fragment;
            File file = fragment.tempFile;
            fragment.requireBaseActivity().requestPermissions(new CaptureImageAction(fragment, file), NoOpVoidCallback.INSTANCE, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        } else if (source == MediaSource.CAPTURE_VIDEO) {
            this.fragment.tempFile = AppUtils.INSTANCE.createVideoFile();
            SupportDetailFragment fragment2 = this.fragment;
            File file2 = fragment2.tempFile;
            fragment2.requireBaseActivity().requestPermissions(new CaptureVideoAction(fragment2, file2), NoOpResultCallback.INSTANCE, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        } else if (source == MediaSource.RECORD) {
            // Audio recording asks for the microphone and write storage, but not read storage.
            this.fragment.requireBaseActivity().requestPermissions(new ShowRecordAudioAction(this), NoOpAction.NO_OP_ALT_INSTANCE, "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE");
        } else if (source == MediaSource.OTHER_TYPE) {
            // Other file types ask for both read and write storage, unlike image picking, which
            // asks only for read.
            this.fragment.requireBaseActivity().requestPermissions(new OtherFilePickAction(this), NoOpAction.NO_OP_LAST_INSTANCE, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        }
        return Unit.INSTANCE;
    }

    public AttachmentPickerHandler(SupportDetailFragment supportDetailFragment) {
        // Arity 1 matches the single SelectItem argument of invoke.
        super(1);
        this.fragment = supportDetailFragment;
    }
}
