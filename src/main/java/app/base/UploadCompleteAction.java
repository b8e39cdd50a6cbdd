package app.base;

import app.callback.ResultCallback;
import app.response.FileAttachment;

import java.util.ArrayList;
import java.util.Collection;

import io.reactivex.functions.Action;

/**
 * 上传完成
 */
public final class UploadCompleteAction implements Action {
    
    @Override
    public final void run() {
        ResultCallback callback = this.owner.callback;
        // A null callback also means hideLoading is never called.
        if (callback != null) {
            Collection<FileAttachment> uploaded = new ArrayList<>();
            for (Object item : this.owner.attachedFiles) {
                FileAttachment attachment = (FileAttachment) item;
                // Null items are dropped, and so are attachments left without a fileId, such as
                // those whose upload returned no data.
                // SessionRefreshAction keeps the upload's answer in url, which marks an uploaded file.
                if ((attachment != null ? attachment.url : null) != null) {
                    uploaded.add(attachment);
                }
            }
            ArrayList<FileAttachment> validAttachments = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(uploaded);
            callback.onSuccess(validAttachments);
        }

        if (this.owner.callback != null) {
            this.owner.callback.onCancel();
        }
    }

    public final SessionManager.SessionRefreshAction owner;

    public UploadCompleteAction(SessionManager.SessionRefreshAction session) {
        this.owner = session;
    }
}
