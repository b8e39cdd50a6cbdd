/*
 * Takes the picker's selection, keeps its first user as the fragment's receiver, and writes that
 * user's full name into the receiver input.
 */
package app.address.picker;

import app.ViewIds;
import app.response.UserInfoResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.binhdien.customview.texts.TextInputViewV3;

public final class ReceiverResultHandler extends Lambda<Unit> implements Function1<ArrayList<UserInfoResponse>, Unit> {
    public final ReceiverPickerAction owner;

    public ReceiverResultHandler(ReceiverPickerAction owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(ArrayList<UserInfoResponse> it) {
        // An empty selection yields null here. A list with several users keeps only the first.
        owner.owner.receiver = (UserInfoResponse) CollectionsKt.firstOrNull(it);
        TextInputViewV3 input = (TextInputViewV3) owner.owner._$_findCachedViewById(ViewIds.tivReciever);
        UserInfoResponse receiver = owner.owner.receiver;
        // When the receiver is null, setContent is given null instead of a name.
        input.setContent(receiver != null ? receiver.fullName : null);
        return Unit.INSTANCE;
    }
}
