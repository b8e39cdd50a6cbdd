/*
 * Maps a push notification's module string to the ActivityType whose eventName equals it exactly
 * and case-sensitively, scanning constants in declaration order and returning the first match.
 */
package app.response;

import app.enums.ActivityType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationModuleResolver extends Lambda<ActivityType> implements Function0<ActivityType> {
        public final PushNotificationResponse source;

        @Override
        public ActivityType invoke() {
            ActivityType result = null;

            try {
                String module = this.source.module;
                // A null module makes checkNotNull throw NullPointerException, which the catch
                // below prints and turns into a null result, the same outcome as no match.
                Intrinsics.checkNotNull(module);
                ActivityType[] values = ActivityType.values();
                int length = values.length;

                ActivityType match;
                for(int index = 0; index < length; ++index) {
                    match = values[index];
                    if (Intrinsics.areEqual(match.eventName, module)) {
                        return match;
                    }
                }

                match = null;
                result = match;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        public NotificationModuleResolver(PushNotificationResponse source) {
            super(0);
            this.source = source;
        }
}
