/*
 * Writes a MessageType back to a SupportMessageDetailResponse as its integer value, the inverse of
 * TaskTypeGetter.
 */
package app.response;

import app.enums.MessageType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TaskTypeSetter extends Lambda<Unit> implements Function1<MessageType, Unit> {
    public final SupportMessageDetailResponse owner;

    public TaskTypeSetter(SupportMessageDetailResponse owner) {
        super(1);
        this.owner = owner;
    }

    /** set value to field 'type' */
    @Override
    public Unit invoke(MessageType type) {
        // A null type stores null, which TaskTypeGetter then reads back as TEXT.
        owner.type = type != null ? Integer.valueOf(type.value) : null;
        return Unit.INSTANCE;
    }
}
