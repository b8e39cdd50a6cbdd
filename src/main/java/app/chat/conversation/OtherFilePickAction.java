package app.chat.conversation;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once storage permissions are granted for the "other type" choice. It opens the system
 * picker for a file of any type; SupportDetailFragment receives it in onActivityResult with
 * request code 101.
 */
public final class OtherFilePickAction extends Lambda<Unit> implements Function0<Unit> {
    public final AttachmentPickerHandler holder;

    @Override
    public Unit invoke() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        this.holder.fragment.startActivityForResult(intent, 101);
        return Unit.INSTANCE;
    }

    public OtherFilePickAction(AttachmentPickerHandler holder) {
        super(0);
        this.holder = holder;
    }
}
