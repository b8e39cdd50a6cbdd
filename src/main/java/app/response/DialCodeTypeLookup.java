/*
 * Resolves the owner's module string to the first ActivityType whose eventName equals it exactly,
 * reading module again on each invoke. A null module makes checkNotNull throw
 * NullPointerException, which the catch turns into a printed stack trace and a null result. A
 * string that matches no constant also yields null, but with nothing printed. Any exception raised
 * inside the try block ends the same way.
 */
package app.response;

import app.enums.ActivityType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialCodeTypeLookup extends Lambda<ActivityType> implements Function0<ActivityType> {
    public final NotificationConfigResponse owner;

    public DialCodeTypeLookup(NotificationConfigResponse notificationConfigResponse) {
        super(0);
        this.owner = notificationConfigResponse;
    }

    @Override // kotlin.jvm.functions.Function0
    public ActivityType invoke() {
        ActivityType activityType;
        try {
            String str = this.owner.module;
            Intrinsics.checkNotNull(str);
            ActivityType[] values = ActivityType.values();
            int length = values.length;
            activityType = null;
            for (int i = 0; i < length; i++) {
                ActivityType candidate = values[i];
                if (Intrinsics.areEqual(candidate.eventName, str)) {
                    activityType = candidate;
                    break;
                }
            }
            if (activityType != null) {
                return activityType;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
