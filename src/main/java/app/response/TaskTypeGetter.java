/*
 * Maps a SupportMessageDetailResponse's numeric type to a MessageType by a linear search over the
 * enum's values. Any null or unknown number turns into TEXT.
 */
package app.response;

import app.enums.MessageType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TaskTypeGetter extends Lambda<MessageType> implements Function0<MessageType> {
    public final SupportMessageDetailResponse owner;

    public TaskTypeGetter(SupportMessageDetailResponse owner) {
        super(0);
        this.owner = owner;
    }

    /** get value from field 'type', falling back to TEXT */
    @Override
    public MessageType invoke() {
        // The field is read once, so the whole search uses one value.
        Integer type = owner.type;
        MessageType fallback = MessageType.TEXT;
        MessageType found = null;
        for (MessageType candidate : MessageType.values()) {
            // A null type matches nothing and yields TEXT. On a shared value, the first constant
            // declared wins because of the break.
            if (type != null && candidate.value == type.intValue()) {
                found = candidate;
                break;
            }
        }
        return found != null ? found : fallback;
    }
}
