/*
 * Reports the result of a file upload to a RequestView. onStart turns loading on. A non-empty list
 * of uploaded attachments goes to showRequests. A null or empty list shows the generic service
 * error text and hides loading. onMessage hides loading and shows the server text, or the same
 * service error when that text is blank. Errors and network changes go to shared helpers in
 * AppUtilsKt.
 */
package app.address.picker;

import java.util.ArrayList;

import app.base.MvpView;
import app.callback.ResultCallback;
import app.response.FileAttachment;
import app.util.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.binhdien.MisaApplication;
import vn.com.cyretro.binhdien.staff.R;

public final class FileUploadCallback implements ResultCallback {
    public final RequestView view;

    public FileUploadCallback(RequestView requestView) {
        this.view = requestView;
    }

    @Override
    public void onSuccess(Object res) {
        ArrayList<FileAttachment> models = (ArrayList) res;
        boolean isEmpty = true;
        // A null list and an empty list are treated the same, as a failed upload.
        if (models != null && !models.isEmpty()) {
            isEmpty = false;
        }
        if (isEmpty) {
            RequestView requestView = this.view;
            MisaApplication mInstance = MisaApplication.Companion.getMInstance();
            String string = mInstance.getString(R.string.ServiceError);
            Intrinsics.checkNotNullExpressionValue(string, "MisaApplication.mInstanc\u2026ng(R.string.ServiceError)");
            AppUtilsKt.showMessage$default(requestView, string, 0, 2, null);
            this.view.hideLoading();
        } else {
            // Unlike the empty case, this branch does not call hideLoading.
            this.view.showRequests(models);
        }
    }

    @Override
    public void onStart() {
        this.view.setLoading(true);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(Throwable e, MvpView error) {
        Intrinsics.checkNotNullParameter(e, "e");
        // The shared handler gets this callback, the throwable and the view for errors.
        AppUtilsKt.handleRequestError(this, e, error);
    }

    @Override
    public void onLoadingChanged(boolean isLoading, MvpView errorView) {
        AppUtilsKt.showNetworkUnavailable(isLoading, errorView);
    }

    @Override
    public void onProgress(int p) {
    }

    @Override
    public void onMessage(String msg) {
        // Loading is hidden first, so it ends whether or not any message text arrives.
        this.view.hideLoading();
        boolean isEmpty = true;
        // Null and zero-length text both count as empty and fall through to the service error.
        if (msg != null && msg.length() != 0) {
            isEmpty = false;
        }
        if (!isEmpty) {
            AppUtilsKt.showMessage$default(this.view, msg, 0, 2, null);
            return;
        }
        RequestView requestView = this.view;
        MisaApplication mInstance = MisaApplication.Companion.getMInstance();
        String string = mInstance.getString(R.string.ServiceError);
        Intrinsics.checkNotNullExpressionValue(string, "MisaApplication.mInstanc\u2026ng(R.string.ServiceError)");
        AppUtilsKt.showMessage$default(requestView, string, 0, 2, null);
    }
}
