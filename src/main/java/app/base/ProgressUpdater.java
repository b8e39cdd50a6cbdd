/*
 * An upload progress callback that writes each reported value into the attachment's progressUpload
 * field; of its constructor arguments, only the attachment is kept.
 */
package app.base;

import app.response.FileAttachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.MultipartBody;

public final class ProgressUpdater extends Lambda<Unit> implements Function1<Float, Unit> {
    public final FileAttachment item;

    public ProgressUpdater(FileAttachment attachment, MultipartBody.Builder addFormDataPart, int index) {
        // Arity 1, matching Function1's single argument.
        super(1);
        this.item = attachment;
    }

    @Override
    public Unit invoke(Float percent) {
        // Unboxing means a null percent throws NullPointerException.
        float f = percent.floatValue();
        item.progressUpload = f;
        return Unit.INSTANCE;
    }
}
