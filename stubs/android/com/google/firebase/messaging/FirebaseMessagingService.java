// Stand-in for Firebase Cloud Messaging (firebase-messaging): the real one needs Google's servers, which cannot be reached here.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the app's push service. An intent with action "com.google.firebase.MESSAGING_EVENT"
 * started at this service is a push: its String extras become the {@link RemoteMessage} handed to
 * {@link #onMessageReceived}. An intent with action "com.google.firebase.messaging.NEW_TOKEN"
 * passes its "token" extra to {@link #onNewToken}. Each intent is handled on the main thread,
 * then the service stops itself.
 */
public class FirebaseMessagingService extends Service {
    private static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    private static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    private static final String EXTRA_TOKEN = "token";

    /** Called for each push that arrives. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    /** Called when this install gets a new push token. */
    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            } else if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(intent.getStringExtra(EXTRA_TOKEN));
            }
        }
        stopSelfResult(startId);
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
