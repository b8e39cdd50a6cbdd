package app.address.picker;

import java.util.ArrayList;

import app.base.SessionManager;
import app.log.ApiClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Uploads the given files to the default upload endpoint for the attached view, and FileUploadCallback
 * reports the result. No handle is kept, so repeated calls are not cancelled.
 */
public final class SubmitFilesAction extends Lambda implements Function1 {

    public final ArrayList files;

    @Override
    public Object invoke(Object value) {
        RequestView requestView = (RequestView) value;
        Intrinsics.checkNotNullParameter(requestView, "view");
        SessionManager.instance.uploadFiles(requestView, ApiClient.getFileService(), this.files, new FileUploadCallback(requestView));
        return Unit.INSTANCE;
    }

    public SubmitFilesAction(ArrayList arrayList) {
        super(1);
        this.files = arrayList;
    }
}
