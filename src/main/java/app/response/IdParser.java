/*
 * Parses the owner's notificationId as a Long on each invoke. Null, non-numeric or out-of-range
 * text gives null, so "42" yields 42 and "4a" yields null.
 */
package app.response;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class IdParser extends Lambda<Long> implements Function0<Long> {
    public final PushNotificationResponse owner;

    @Override
    public Long invoke() {
        String str = this.owner.notificationId;
        return str != null ? StringsKt.toLongOrNull(str) : null;
    }

    public IdParser(PushNotificationResponse pushNotificationResponse) {
        super(0);
        this.owner = pushNotificationResponse;
    }
}
