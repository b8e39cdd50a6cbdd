/*
 * Reports a failed upload to the owning session action's callback. An HTTP 413 error shows the
 * size-limit message, and any other error sends onMessage(null). Either way onCancel follows, and
 * each call is skipped when the callback is null.
 */
package app.base;

import app.callback.ResultCallback;

import io.reactivex.functions.Consumer;

import vn.com.cyretro.binhdien.MisaApplication;
import vn.com.cyretro.binhdien.staff.R;

/**
 * 上传失败
 */
public final class UploadErrorHandler<T> implements Consumer {

    @Override
    public void accept(Object err) {
        // HTTP 413: the uploaded file is too large
        if (err instanceof retrofit2.HttpException && ((retrofit2.HttpException) err).code() == 413) {
            ResultCallback resultCallback = this.owner.callback;
            if (resultCallback != null) {
                String str = MisaApplication.Companion.getInstance().getString(R.string.error_max_upload_file_size);
                resultCallback.onMessage(str);
            }
        } else {
            ResultCallback resultCallback = this.owner.callback;
            if (resultCallback != null) {
                resultCallback.onMessage(null);
            }
        }

        // Runs after either message, so a non-null callback always ends with onCancel.
        ResultCallback resultCallback = this.owner.callback;
        if (resultCallback != null) {
            resultCallback.onCancel();
        }
    }

    /**
     * Holds the callback, which is read again on each call rather than cached here.
     */
    public final SessionManager.SessionRefreshAction owner;

    public UploadErrorHandler(SessionManager.SessionRefreshAction session) {
        this.owner = session;
    }
}
