/*
 * Handles the actions of the image preview shown for a support message's attachments, chosen by
 * the action's ordinal together with an optional index. Ordinal 0 dismisses the viewer. Ordinal 1
 * saves the attachment at the index once storage permissions are requested. Ordinal 2 moves the
 * viewer's pager to the index. Other ordinals, and 1 or 2 without an index, do nothing.
 */
package app.chat.conversation;

import app.ui.base.BaseActivity;
import app.imagepreview.ImagePreviewView;
import app.response.FileAttachment;
import app.response.SupportMessageDetailResponse;
import app.utils.NoOpCallback;
import app.utils.SaveImagesTask;
import com.stfalcon.frescoimageviewer.ImageViewer;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class PreviewActionHandler extends Lambda<Unit> implements Function2<ImagePreviewView.PreviewAction, Integer, Unit> {
    public final SupportDetailFragment fragment;
    public final ImageViewer pager;
    public final SupportMessageDetailResponse message;

    @Override // Function2
    public Unit invoke(ImagePreviewView.PreviewAction obj, Integer obj2) {
        FileAttachment fileAttachment;
        ArrayList<FileAttachment> filesAttachment;
        ImagePreviewView.PreviewAction previewAction = (ImagePreviewView.PreviewAction) obj;
        Integer num = (Integer) obj2;
        int ordinal = previewAction.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2 && num != null) {
                    // The index goes straight to the viewer's pager, selecting that image page;
                    // for example, index 2 shows the third attachment.
                    this.pager.viewer.pager.setCurrentItem(num.intValue());
                }
            } else if (num != null) {
                BaseActivity baseActivity = this.fragment.requireBaseActivity();
                FileAttachment[] fileAttachments = new FileAttachment[1];
                SupportMessageDetailResponse supportMessageDetailResponse = this.message;
                // A null message, a null attachment list or an index outside the list (getOrNull)
                // gives a null entry instead of an exception.
                if (supportMessageDetailResponse != null && (filesAttachment = supportMessageDetailResponse.filesAttachment) != null) {
                    fileAttachment = CollectionsKt.getOrNull(filesAttachment, num);
                } else {
                    fileAttachment = null;
                }
                fileAttachments[0] = fileAttachment;
                ArrayList selectedAttachments = CollectionsKt.arrayListOf(fileAttachments);
                if (!selectedAttachments.isEmpty()) {
                    // The save task is handed to requestPermissions together with the write and
                    // read external storage permissions, so saving waits on that permission
                    // request.
                    baseActivity.requestPermissions(new SaveImagesTask(selectedAttachments, baseActivity), NoOpCallback.INSTANCE, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                }
            }
        } else {
            this.pager.onDismiss();
        }
        return Unit.INSTANCE;
    }

    public PreviewActionHandler(SupportDetailFragment supportDetailFragment, ImageViewer viewer, SupportMessageDetailResponse supportMessageDetailResponse) {
        super(2);
        this.fragment = supportDetailFragment;
        this.pager = viewer;
        this.message = supportMessageDetailResponse;
    }
}
