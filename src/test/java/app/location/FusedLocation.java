/*
 * Two Robolectric shadows stand in for Play services location calls. Client turns each
 * requestLocationUpdates into a GPS listener on LocationManager, and keeps it under its callback
 * so that removeLocationUpdates can unregister the same listener. Settings accepts every settings
 * check. Both return tasks that are already complete, so the app's success listeners run without
 * any Play services work.
 */
package app.location;

import android.app.Activity;
import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Play services' fused location client as Robolectric shadows: there is no Play services app
 * under Robolectric, so the client answers from the Android location service, whose positions a
 * test sets through Robolectric's ShadowLocationManager. The location settings always allow the
 * request. Use with {@code @Config(shadows = {FusedLocation.Client.class, FusedLocation.Settings.class})}.
 */
public final class FusedLocation {
    private FusedLocation() {
    }

    /** FusedLocationProviderClient over LocationManager's GPS provider. */
    @Implements(FusedLocationProviderClient.class)
    public static class Client {
        private Context context;
        /**
         * Maps each callback to the listener made for it, because LocationManager needs that same
         * listener object to stop updates.
         */
        private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

        @Implementation
        protected void __constructor__(Activity activity) {
            context = activity;
        }

        @Implementation
        protected void __constructor__(Context context) {
            this.context = context;
        }

        @Implementation
        protected Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            // Each GPS fix is wrapped in a LocationResult holding just that one location and
            // passed to the app's callback.
            LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            listeners.put(callback, listener);
            // The request's interval becomes the minimum time between updates; the minimum
            // distance is 0, and fixes are delivered on the caller's looper.
            manager().requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), 0f, listener, looper);
            // The task is already complete, so the app carries on as if the request succeeded.
            return Tasks.forResult(null);
        }

        @Implementation
        protected Task<Void> removeLocationUpdates(LocationCallback callback) {
            // A callback that was never registered finds no listener, and the call does nothing.
            LocationListener listener = listeners.remove(callback);
            if (listener != null) {
                manager().removeUpdates(listener);
            }
            return Tasks.forResult(null);
        }

        private LocationManager manager() {
            return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }
    }

    /** SettingsClient whose check always succeeds. */
    @Implements(SettingsClient.class)
    public static class Settings {
        /**
         * Nothing has to be stored, because the settings check never asks the system.
         */
        @Implementation
        protected void __constructor__(Activity activity) {
        }

        @Implementation
        protected void __constructor__(Context context) {
        }

        @Implementation
        protected Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
            // Every request gets a successful response, so the app never shows a prompt to change
            // location settings.
            return Tasks.forResult(new LocationSettingsResponse());
        }
    }
}
