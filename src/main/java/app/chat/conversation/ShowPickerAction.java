/*
 * No-argument callback that opens the image chooser as a child dialog of the conversation
 * fragment, limited to a single selection. It routes the chosen images through
 * AttachmentListHandler to the fragment's upload queue.
 */
package app.chat.conversation;

import androidx.fragment.app.FragmentManager;

import app.chooseimage.ChooseImageDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowPickerAction extends Lambda<Unit> implements Function0<Unit> {

    public final AttachmentPickerHandler holder;

    @Override
    public Unit invoke() {
        ChooseImageDialogFragment dialog = new ChooseImageDialogFragment();
        dialog.allowMultiple = false;
        dialog.onImagesSelected = new AttachmentListHandler(ShowPickerAction.this);

        FragmentManager manager = this.holder.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
        // Using the child fragment manager ties the chooser's lifetime to the conversation
        // fragment rather than to the activity.
        dialog.showDialog(manager);
        return Unit.INSTANCE;
    }

    public ShowPickerAction(AttachmentPickerHandler holder) {
        super(0);
        this.holder = holder;
    }
}
