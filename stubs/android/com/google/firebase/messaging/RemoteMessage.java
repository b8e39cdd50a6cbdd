// Stand-in for Firebase Cloud Messaging (firebase-messaging): the real one needs Google's servers, which cannot be reached here.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * One push message: its data payload as key/value pairs. Messages arrive through
 * {@link FirebaseMessagingService}; a caller that simulates a push builds one with {@link Builder}.
 */
public final class RemoteMessage {
    private final Map<String, String> data;

    /** Reads the payload from the extras of a delivered intent: every String extra is data. */
    public RemoteMessage(Bundle bundle) {
        data = new HashMap<>();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    data.put(key, (String) value);
                }
            }
        }
    }

    private RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    /** The data payload. */
    public Map<String, String> getData() {
        return data;
    }

    /** Builds a message from a data payload. */
    public static class Builder {
        private final String to;
        private final Map<String, String> data = new HashMap<>();

        /** @param to the address the message is sent to. */
        public Builder(String to) {
            this.to = to;
        }

        /** Replaces the payload with a copy of the given pairs. */
        public Builder setData(Map<String, String> data) {
            this.data.clear();
            this.data.putAll(data);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(new HashMap<>(data));
        }
    }
}
