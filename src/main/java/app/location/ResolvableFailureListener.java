/*
 * Maps a failed Play services task to the Kotlin failure callback. Only an ApiException with
 * status code 6 that is also a ResolvableApiException and carries a resolution PendingIntent
 * launches that intent from host's activity; any other failure goes straight to the callback.
 * SuccessListener reports true in the same way.
 */
package app.location;

import android.app.Activity;
import android.app.PendingIntent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;

import com.google.android.gms.common.internal.Preconditions;

import kotlin.jvm.functions.Function1;

/**
 * Starts the resolution of a failed location settings check when one is
 * available, then reports the failure to {@link #failureCallback}.
 */
public final class ResolvableFailureListener implements OnFailureListener {
    public final GpsUtils host;
    public final Function1 failureCallback;

    public ResolvableFailureListener(GpsUtils host, Function1 failureCallback) {
        this.host = host;
        this.failureCallback = failureCallback;
    }

    @Override
    public final void onFailure(Exception e) {
        try {
            if (e instanceof ApiException && ((ApiException) e).getStatusCode() == 6) {
                ResolvableApiException resolvable = e instanceof ResolvableApiException ? (ResolvableApiException) e : null;
                if (resolvable != null) {
                    Activity activity = host.activity;
                    PendingIntent resolution = resolvable.getResolution();
                    if (resolution != null) {
                        Preconditions.checkNotNull(resolution);
                        // The activity receives the outcome of the resolution in onActivityResult
                        // under request code 1010, so any handling there must match this number;
                        // the null fill-in intent and zero flags send the IntentSender unchanged.
                        activity.startIntentSenderForResult(resolution.getIntentSender(), 1010, null, 0, 0, 0);
                    }
                }
            }

            Function1 failureCallback = this.failureCallback;
            if (failureCallback != null) {
                // False is passed even after a resolution was started, and since launching is
                // asynchronous the caller hears of the failure before the user has answered.
                failureCallback.invoke(Boolean.FALSE);
            }
        } catch (Throwable thrown) {
            // An exception from launching the resolution, including the checked
            // SendIntentException, reaches the caller unwrapped, and failureCallback is then not
            // invoked.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions pass through without being declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
