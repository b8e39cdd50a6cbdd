package app.chat.conversation;

import app.model.SelectedImageModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Queues the picked images for upload on the support detail screen. The list is passed on
 * unchanged, even if empty.
 */
public final class AttachmentListHandler extends Lambda implements Function1<ArrayList<SelectedImageModel>, Unit> {

    public final ShowPickerAction wrapper;

    @Override
    public Unit invoke(ArrayList<SelectedImageModel> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        SupportDetailFragment.queueUploads(wrapper.holder.fragment.detailFragment, data);
        return Unit.INSTANCE;
    }

    public AttachmentListHandler(ShowPickerAction wrapper) {
        super(1);
        this.wrapper = wrapper;
    }
}
