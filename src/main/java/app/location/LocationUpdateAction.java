/*
 * Runs as a no-argument Kotlin function that starts a single-fix location request on the shared
 * GpsUtils session, with LocationCallbackAdapter as the listener. The adapter keeps a reference to
 * this action, so when the first result arrives it unregisters itself through session.client and
 * passes the last location to callback. The session's client and locationRequest must already be
 * set when invoke runs, because both are read from the session at that moment.
 */
package app.location;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Replaces the location callback of a {@link GpsUtils} and registers the new
 * one for location updates on the main looper.
 */
public final class LocationUpdateAction extends Lambda<Unit> implements Function0<Unit> {
    public final GpsUtils session;
    public final Function1 callback;

    public LocationUpdateAction(GpsUtils session, Function1 callback) {
        super(0);
        this.session = session;
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        LocationCallback oldCallback = session.locationCallback;
        // Unregistering the previous callback first keeps repeated calls from leaving several
        // listeners active, each of which would invoke its own callback.
        if (oldCallback != null) {
            session.client.removeLocationUpdates(oldCallback);
        }
        session.locationCallback = new LocationCallbackAdapter(this);

        FusedLocationProviderClient client = session.client;
        LocationRequest locationRequest = session.locationRequest;
        LocationCallback locationCallback = session.locationCallback;
        Looper looper = Looper.getMainLooper();
        if (client == null) {
            throw null;
        }
        if (looper == null) {
            com.google.android.gms.common.internal.Preconditions.checkState(Looper.myLooper() != null,
                    "Can't create handler inside thread that has not called Looper.prepare()");
            looper = Looper.myLooper();
        }
        // Results are dispatched on the looper given here, so the adapter and callback run on the
        // main thread.
        client.requestLocationUpdates(locationRequest, locationCallback, looper);
        return Unit.INSTANCE;
    }
}
