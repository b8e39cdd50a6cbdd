// Stand-in for Firebase Instance ID (firebase-iid): the real one needs Google's servers, which cannot be reached here.
package com.google.firebase.iid;

/**
 * The result of {@link FirebaseInstanceId#getInstanceId()}: the push token of this install.
 */
public interface InstanceIdResult {
    String getToken();
}
