/*
 * Supplies a Long parsed from the owner's id string, rereading the field on each invoke. A null
 * id, or text that toLongOrNull cannot parse such as "12a", gives null rather than throwing.
 */
package app.response;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ApplyProductTypeIdLazy extends Lambda<Long> implements Function0<Long> {
    public final NotificationConfigResponse owner;

    public ApplyProductTypeIdLazy(NotificationConfigResponse notificationConfigResponse) {
        super(0);
        this.owner = notificationConfigResponse;
    }

    @Override // kotlin.jvm.functions.Function0
    public Long invoke() {
        String str = this.owner.id;
        if (str != null) {
            return StringsKt.toLongOrNull(str);
        }
        return null;
    }
}
