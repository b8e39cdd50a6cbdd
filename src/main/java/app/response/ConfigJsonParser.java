package app.response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily builds a NotificationConfigResponse from the owner's JSON text in config.
 */
public final class ConfigJsonParser extends Lambda implements Function0<NotificationConfigResponse> {
    public final NotificationResponse owner;

    public ConfigJsonParser(NotificationResponse notificationResponse) {
        super(0);
        this.owner = notificationResponse;
    }

    // parses the JSON config text; null when it is empty or cannot be read
    @Override
    public NotificationConfigResponse invoke() {
        String str = this.owner.config;
        Object result;
        // For null or empty text, the result is null without any parsing.
        if (str != null && str.length() != 0) {
            try {
                u1.l.c.c0.o excluder = u1.l.c.c0.o.r;
                u1.l.c.x longPolicy = u1.l.c.x.DEFAULT;
                u1.l.c.c namingPolicy = u1.l.c.c.IDENTITY;
                HashMap instanceCreators = new HashMap<>();
                ArrayList<u1.l.c.a0> factories = new ArrayList<>();
                ArrayList hierarchyFactories = new ArrayList<>();
                // Both lists are empty here, so capacity is 0 + 0 + 3 = 3 and allFactories stays
                // empty after the reversals.
                int size = factories.size();
                int capacity = hierarchyFactories.size() + size + 3;
                ArrayList allFactories = new ArrayList<>(capacity);
                allFactories.addAll(factories);
                Collections.reverse(allFactories);
                ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
                Collections.reverse(reversedHierarchy);
                allFactories.addAll(reversedHierarchy);
                result = new u1.l.c.j(excluder, namingPolicy, instanceCreators, false, true, false, true, false, false,
                        false, longPolicy, null, 2, 2, factories, hierarchyFactories, allFactories)
                        .b(str, NotificationConfigResponse.class);
            } catch (Exception e) {
                result = null;
            }
        } else {
            result = null;
        }
        return (NotificationConfigResponse) result;
    }
}
