package app.base;

import app.response.Attachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import z1.c0;

/**
 * Records upload progress on the attachment each time a percent value arrives.
 */
public final class ProgressUpdater extends Lambda implements Function1<Float, Unit> {
    public final Attachment item;

    public ProgressUpdater(Attachment attachment, c0.a addFormDataPart, int index) {
        super(1);
        this.item = attachment;
    }

    @Override
    public Unit invoke(Float percent) {
        float f = percent.floatValue();
        // Stored as received, with no clamping to any range.
        item.progressUpload = f;
        return Unit.INSTANCE;
    }
}
