/*
 * Receives the result of a FileDownloadTask started by DownloadAttachmentAction and reports it on
 * the owning SupportInfoFragment: a success message when a file arrives, a failure message
 * otherwise.
 */
package app.request.ui;

import app.imagepreview.FileDownloadTask;

import app.util.AppUtilsKt;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.binhdien.staff.R;

public final class DownloadCallback implements FileDownloadTask.Callback {
    /**
     * Despite its name this holds the action; the fragment is reached as fragment.fragment.
     */
    public final DownloadAttachmentAction fragment;

    public DownloadCallback(DownloadAttachmentAction downloadAttachmentAction) {
        this.fragment = downloadAttachmentAction;
    }

    @Override
    public void onComplete(File file) {
        // Skipped once the fragment is detached, since Fragment.getString needs an attached
        // context and would throw.
        if (this.fragment.fragment.isAdded()) {
            // A null file is the failure signal from the task.
            if (file != null) {
                SupportInfoFragment supportInfoFragment = this.fragment.fragment;
                String string = supportInfoFragment.getString(R.string.download_file_success);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.download_file_success)");
                AppUtilsKt.showSuccessMessage(supportInfoFragment, string, 0, 2, null);
                return;
            }
            SupportInfoFragment supportInfoFragment2 = this.fragment.fragment;
            String string2 = supportInfoFragment2.getString(R.string.download_file_un_success);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.download_file_un_success)");
            AppUtilsKt.showMessage$default(supportInfoFragment2, string2, 0, 2, null);
        }
    }
}
