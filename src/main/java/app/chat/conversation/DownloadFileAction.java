/*
 * Opens a message attachment, downloading it first when no local copy exists. The file name is
 * stripped of '/' and ':' and looked up in the DCIM directory for images, or in the downloads
 * directory otherwise. An existing file is opened directly. Otherwise, when both the file id and
 * name are non-empty, a FileDownloadTask fetches the attachment's download URL and reports to a
 * DownloadFileCallback; the task is then stored on the fragment as its downloader.
 */
package app.chat.conversation;

import java.io.File;

import app.imagepreview.FileDownloadTask;
import app.response.FileAttachment;
import app.ui.base.BaseActivity;
import app.ui.helpers.FormatUtilsKt;
import app.utils.AppUtils;

import vn.com.cyretro.binhdien.MisaApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class DownloadFileAction extends Lambda<Unit> implements Function0<Unit> {

    public final SupportDetailFragment dialog;
    public final FileAttachment attachment;

    @Override
    public Unit invoke() {
        // Nothing to do while a download task is registered for this file id
        if (MisaApplication.downloadTasks
                .containsKey(attachment != null ? attachment.fileId : null)) {
        } else {
            boolean shouldTransformFile = false;
            String rawFileName = attachment != null ? attachment.fileName : null;
            BaseActivity context = dialog.requireBaseActivity();
            Intrinsics.checkNotNullParameter(context, "context");
            File file = null;
            if (rawFileName != null) {
                // Removing separators keeps the name a single path segment; for example
                // "a/b:c.jpg" becomes "abc.jpg", which is then checked as an image.
                String transformedFile = StringsKt.replace(StringsKt.replace(rawFileName, "/", "", false), ":", "", false);
                if (FormatUtilsKt.isImageFile(transformedFile)) {
                    File dcimDir = AppUtils.getDcimDir(context);
                    file = new File(dcimDir, transformedFile);
                } else {
                    File downloadsDir = AppUtils.getDownloadsDir(context);
                    file = new File(downloadsDir, transformedFile);
                }
                // A missing file falls through to the download path below. A null name skips the
                // lookup entirely and also leaves file null.
                if (!file.exists()) file = null;
            }

            if (file != null) {
                AppUtils.openFile(dialog.requireBaseActivity(), file);
            } else {

                String id = null;
                if (attachment != null) id = attachment.fileId;
                // Here the flag means the download is skipped. It is set when the id is null or
                // empty, and again below when the name is.
                if (id != null && id.length() != 0) {
                    shouldTransformFile = false;
                } else {
                    shouldTransformFile = true;
                }

                if (!shouldTransformFile) {
                    String name = null;
                    if (attachment != null) name = attachment.fileName;

                    if (name != null && name.length() != 0) {
                        shouldTransformFile = false;
                    } else {
                        shouldTransformFile = true;
                    }

                    if (!shouldTransformFile) {

                        final SupportDetailFragment fragment = dialog;
                        final String attachmentId = attachment != null ? attachment.fileId : null;
                        final String attachmentName = attachment != null ? attachment.fileName : null;
                        // The name was already checked as non-empty above, so this check cannot
                        // fail at this point.
                        Intrinsics.checkNotNull(attachmentName);

                        FileDownloadTask.Callback callback = new DownloadFileCallback(this);
                        FileDownloadTask task = new FileDownloadTask(attachmentId, attachmentName, callback);
                        task.execute(new String[]{attachment.buildDownloadUrl()});
                        // The task is stored on the fragment so that the fragment holds a handle
                        // to the running download.
                        fragment.downloader = task;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public DownloadFileAction(SupportDetailFragment dialog, FileAttachment attachment) {
        super(0);
        this.dialog = dialog;
        this.attachment = attachment;
    }
}
