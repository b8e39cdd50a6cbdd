package app.address.picker;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once storage-write permission is granted for the "other type" choice. It opens the
 * system picker for a file of any type; the fragment receives it in onActivityResult with request
 * code 101.
 */
public final class OtherTypeSelectedAction extends Lambda<Unit> implements Function0<Unit> {
    public final PermissionResultAction owner;

    @Override
    public Unit invoke() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // owner.owner.owner walks back to the fragment that handles the result.
        this.owner.owner.owner.startActivityForResult(intent, 101);
        return Unit.INSTANCE;
    }

    public OtherTypeSelectedAction(PermissionResultAction permissionResultAction) {
        super(0);
        this.owner = permissionResultAction;
    }
}
