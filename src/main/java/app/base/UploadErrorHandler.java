package app.base;

import app.callback.ResultCallback;

import v1.a.m.d_2;

import vn.com.cyretro.binhdien.MisaApplication;
import vn.com.cyretro.binhdien.staff.R;

/**
 * 上传失败
 */
public final class UploadErrorHandler<T> implements d_2 {

    @Override
    public void a(Object err) {
        // HTTP 413: the uploaded file is too large
        if (err instanceof c2.l && ((c2.l) err).m == 413) {
            ResultCallback resultCallback = this.owner.callback;
            if (resultCallback != null) {
                String str = MisaApplication.Companion.getInstance().getString(R.string.error_max_upload_file_size);
                resultCallback.showError(str);
            }
        } else {
            ResultCallback resultCallback = this.owner.callback;
            if (resultCallback != null) {
                resultCallback.showError(null);
            }
        }

        // Loading is hidden after every error, whatever message was shown.
        ResultCallback resultCallback = this.owner.callback;
        if (resultCallback != null) {
            resultCallback.hideLoading();
        }
    }

    /**
     * Its callback may be null, in which case nothing is shown.
     */
    public final SessionManager.SessionRefreshAction owner;

    public UploadErrorHandler(SessionManager.SessionRefreshAction session) {
        this.owner = session;
    }
}
