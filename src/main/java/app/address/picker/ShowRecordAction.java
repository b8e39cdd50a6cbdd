/*
 * Opens the audio recording dialog once PermissionResultAction has had record and storage
 * permissions granted. A recorded file goes to FileSelectedAction, which appends it to the
 * fragment's attachment list. The dialog is shown on the fragment's child manager.
 */
package app.address.picker;

import androidx.fragment.app.FragmentManager;

import app.chat.conversation.RecordAudioDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowRecordAction extends Lambda implements Function0 {
    public final PermissionResultAction owner;

    @Override
    public Object invoke() {
        RecordAudioDialog recordAudioDialog = new RecordAudioDialog();
        recordAudioDialog.onFileSelected = new FileSelectedAction(this);
        FragmentManager manager = this.owner.owner.owner.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
        recordAudioDialog.showDialog(manager);
        return Unit.INSTANCE;
    }

    public ShowRecordAction(PermissionResultAction permissionResultAction) {
        super(0);
        this.owner = permissionResultAction;
    }
}
