// Stand-in for Firebase Instance ID (firebase-iid): the real one needs Google's servers, which cannot be reached here.
package com.google.firebase.iid;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Gives this install its push token. The token is made once, on first use, and kept in the app's
 * SharedPreferences, so it stays the same until the app's data is cleared.
 */
public class FirebaseInstanceId {
    private static final String PREFS_NAME = "com.google.firebase.iid";
    private static final String KEY_TOKEN = "token";

    private static FirebaseInstanceId instance;

    private final Application application;

    private FirebaseInstanceId(Application application) {
        this.application = application;
    }

    /** The instance for the running application. */
    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId(currentApplication());
        }
        return instance;
    }

    /** A task that is already complete with this install's token. */
    public Task<InstanceIdResult> getInstanceId() {
        final String token = getOrCreateToken();
        return Tasks.forResult(() -> token);
    }

    private synchronized String getOrCreateToken() {
        SharedPreferences prefs = application.getSharedPreferences(PREFS_NAME, 0);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        return token;
    }

    // The real library learns the application from its own content provider; the stand-in has
    // no manifest entry, so it asks the framework for the running application.
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application", e);
        }
    }
}
