/*
 * Opens a single-select sheet of attachment sources when the attach control is tapped. Five items
 * each pair a MediaSource key with a label and an icon. The order is image capture, video capture,
 * gallery, audio recording and other file. The picked item goes to PermissionResultAction, which
 * requests the needed permissions and runs the matching action.
 */
package app.address.picker;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base.item.SelectItem;
import app.enums.MediaSource;
import app.select.dialog.SingleSelectSheet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.staff.R;

public final class ShowAttachTypeAction extends Lambda implements Function1 {
    public final AddRequestSupportFragment owner;

    @Override
    public Object invoke(Object value) {
        // The tapped view is only checked for null and is not used further.
        Intrinsics.checkNotNullParameter((View) value, "it");
        SingleSelectSheet singleSelectSheet = new SingleSelectSheet();
        // These keys must match the ones PermissionResultAction tests, or a choice does nothing.
        singleSelectSheet.items = CollectionsKt.arrayListOf(new SelectItem[]{
                new SelectItem(MediaSource.CAPTURE_IMAGE, this.owner.getString(R.string.capture_image), false, Integer.valueOf(R.drawable.ic_image), null, null, 52),
                new SelectItem(MediaSource.CAPTURE_VIDEO, this.owner.getString(R.string.capture_video), false, Integer.valueOf(R.drawable.ic_camera_capture_image), null, null, 52),
                new SelectItem(MediaSource.PICK_IMAGE, this.owner.getString(R.string.pick_image_from_gallery), false, Integer.valueOf(R.drawable.ic_pick_image_from_gallery), null, null, 52),
                new SelectItem(MediaSource.RECORD, this.owner.getString(R.string.record_audio), false, Integer.valueOf(R.drawable.ic_record_audio), null, null, 52),
                new SelectItem(MediaSource.OTHER_TYPE, this.owner.getString(R.string.other_type), false, Integer.valueOf(R.drawable.ic_attach_file), null, null, 52)
        });
        singleSelectSheet.onSelect = new PermissionResultAction(this);
        FragmentManager manager = this.owner.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
        // Showing the sheet on the child fragment manager ties it to this fragment's lifecycle.
        singleSelectSheet.showDialog(manager);
        return Unit.INSTANCE;
    }

    public ShowAttachTypeAction(AddRequestSupportFragment addRequestSupportFragment) {
        super(1);
        this.owner = addRequestSupportFragment;
    }
}
