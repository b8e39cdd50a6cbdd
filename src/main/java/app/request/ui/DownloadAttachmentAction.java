/*
 * Opens or downloads an attachment for SupportInfoFragment. Nothing happens when
 * MisaApplication.downloadTasks already has a key equal to the attachment's fileId. Otherwise the
 * expected local path is derived from the file name and the file is opened if it exists. If not,
 * and both fileId and fileName are non-empty, a FileDownloadTask with a DownloadCallback is
 * started on the download URL and stored as the fragment's pendingTask.
 */
package app.request.ui;

import app.ui.base.BaseActivity;
import app.imagepreview.FileDownloadTask;
import app.response.FileAttachment;
import app.ui.helpers.FormatUtilsKt;
import app.utils.AppUtils;

import java.io.File;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import vn.com.cyretro.binhdien.MisaApplication;

public final class DownloadAttachmentAction extends Lambda<Unit> implements Function0<Unit> {
    public final SupportInfoFragment fragment;
    public final FileAttachment attachment;

    public DownloadAttachmentAction(SupportInfoFragment fragment, FileAttachment attachment) {
        super(0);
        this.fragment = fragment;
        this.attachment = attachment;
    }

    @Override
    public Unit invoke() {
        MisaApplication.Companion companion = MisaApplication.Companion;
        HashMap<String, FileDownloadTask> hashMap = MisaApplication.downloadTasks;
        // Only reads the map; a null attachment looks up a null key, which HashMap allows.
        if (!hashMap.containsKey(this.attachment != null ? this.attachment.fileId : null)) {
            BaseActivity requireBaseActivity = this.fragment.requireBaseActivity();
            FileAttachment attachment = this.attachment;
            File file = null;
            String fileName = attachment != null ? attachment.fileName : null;
            Intrinsics.checkNotNullParameter(requireBaseActivity, "context");
            // look for a copy that was already downloaded
            if (fileName != null) {
                // Removing "/" and ":" keeps the name a single path segment, e.g. "a/b:c.png"
                // becomes "abc.png"; image names are looked for in the DCIM dir, others in the
                // downloads dir.
                String cleanName = StringsKt.replace(StringsKt.replace(fileName, "/", "", false), ":", "", false);
                if (FormatUtilsKt.isImageFile(cleanName)) {
                    File dcimDir = AppUtils.getDcimDir(requireBaseActivity);
                    file = new File(dcimDir, cleanName);
                } else {
                    File downloadsDir = AppUtils.getDownloadsDir(requireBaseActivity);
                    file = new File(downloadsDir, cleanName);
                }
                // A path that does not exist counts as no local copy, which sends control to the
                // download branch.
                if (!file.exists()) {
                    file = null;
                }
            }
            if (file != null) {
                AppUtils.openFile(this.fragment.requireBaseActivity(), file);
            } else {
                FileAttachment attachment2 = this.attachment;
                CharSequence fileId = attachment2 != null ? attachment2.fileId : null;
                // The 1 : 0 test against 0 means fileId is neither null nor empty; the same
                // pattern checks fileName next.
                if ((fileId == null || fileId.length() == 0 ? 1 : 0) == 0) {
                    FileAttachment attachment3 = this.attachment;
                    CharSequence fileName2 = attachment3 != null ? attachment3.fileName : null;
                    if ((fileName2 == null || fileName2.length() == 0 ? 1 : 0) == 0) {
                        SupportInfoFragment supportInfoFragment = this.fragment;
                        FileAttachment attachment4 = this.attachment;
                        String fileId2 = attachment4 != null ? attachment4.fileId : null;
                        FileAttachment attachment5 = this.attachment;
                        String fileName3 = attachment5 != null ? attachment5.fileName : null;
                        // Cannot fail here because the check above already required a non-empty
                        // fileName.
                        Intrinsics.checkNotNull(fileName3);
                        FileDownloadTask fileDownloadTask = new FileDownloadTask(fileId2, fileName3, new DownloadCallback(this));
                        // The task is executed with the URL built by buildDownloadUrl and only
                        // then stored on the fragment.
                        fileDownloadTask.execute(this.attachment.buildDownloadUrl());
                        supportInfoFragment.pendingTask = fileDownloadTask;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
