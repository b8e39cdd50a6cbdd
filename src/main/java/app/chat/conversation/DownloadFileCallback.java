/*
 * Receives the result of a FileDownloadTask started by DownloadFileAction and reports it on the
 * owning support detail fragment. A non-null file gets a success message, and null gets a plain
 * failure message.
 */
package app.chat.conversation;

import androidx.annotation.Nullable;

import java.io.File;

import app.imagepreview.FileDownloadTask;
import app.util.AppUtilsKt;

import vn.com.cyretro.binhdien.staff.R;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadFileCallback implements FileDownloadTask.Callback {

    /**
     * Gives access to the fragment the download was started from.
     */
    public final DownloadFileAction fileCallbackOwner;

    public DownloadFileCallback(DownloadFileAction fileCallbackOwner) {
        this.fileCallbackOwner = fileCallbackOwner;
    }

    @Override
    public void onComplete(@Nullable File file) {
        // Nothing is shown unless the fragment is resumed, so a download that finishes after the
        // user has left the screen completes silently.
        if (fileCallbackOwner.dialog.isResumed()) {
            if (file != null) {
                SupportDetailFragment supportDetailFragment = fileCallbackOwner.dialog;
                String fileSuccess = supportDetailFragment.getString(R.string.download_file_success);
                Intrinsics.checkNotNullExpressionValue(fileSuccess, "getString(R.string.download_file_success)");
                AppUtilsKt.showSuccessMessage(supportDetailFragment, fileSuccess, 0, 2, null);
            } else {
                SupportDetailFragment supportDetailFragment2 = fileCallbackOwner.dialog;
                String fileUnSuccess = supportDetailFragment2.getString(R.string.download_file_un_success);
                Intrinsics.checkNotNullExpressionValue(fileUnSuccess, "getString(R.string.download_file_un_success)");
                AppUtilsKt.showMessage(supportDetailFragment2, fileUnSuccess, 0, 2, null);
            }
        }
    }
}
