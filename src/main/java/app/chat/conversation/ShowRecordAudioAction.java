/*
 * No-argument callback that opens RecordAudioDialog as a child dialog of the conversation
 * fragment. It installs a RecordedFileHandler so that the recorded clip comes back as an
 * attachment through the presenter.
 */
package app.chat.conversation;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowRecordAudioAction extends Lambda<Unit> implements Function0<Unit> {

    public final AttachmentPickerHandler holder;

    @Override
    public Unit invoke() {
        RecordAudioDialog dialog = new RecordAudioDialog();
        // The handler keeps this action so that it can reach the fragment's presenter when a clip
        // is sent.
        dialog.onFileSelected = new RecordedFileHandler(ShowRecordAudioAction.this);

        FragmentManager manager = this.holder.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
        dialog.showDialog(manager);
        return Unit.INSTANCE;
    }

    public ShowRecordAudioAction(AttachmentPickerHandler holder) {
        super(0);
        this.holder = holder;
    }
}
