/*
 * Kotlin one-argument callback that takes the images picked in the chooser dialog. It hands the
 * whole list to the conversation fragment's upload queue, which it reaches through the
 * ShowPickerAction that created it.
 */
package app.chat.conversation;

import app.media.model.ImageModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttachmentListHandler extends Lambda<Unit> implements Function1<ArrayList<ImageModel>, Unit> {

    public final ShowPickerAction wrapper;

    @Override
    public Unit invoke(ArrayList<ImageModel> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        wrapper.holder.fragment.queueUploads(data);
        return Unit.INSTANCE;
    }

    public AttachmentListHandler(ShowPickerAction wrapper) {
        super(1);
        this.wrapper = wrapper;
    }
}
