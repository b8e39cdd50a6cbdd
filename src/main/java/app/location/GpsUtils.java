package app.location;

import android.app.Activity;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Location helper of one screen: owns the fused location client, the high-accuracy request and the
 * callback currently registered (LocationUpdateAction replaces it). requestGps checks that the
 * device's location settings allow the request; when they do not, the system dialog to turn them on
 * is started (result code 1010 in the activity) and FALSE is reported.
 */
public final class GpsUtils {
    public final Activity activity;
    public final FusedLocationProviderClient client;
    public final LocationRequest locationRequest;
    public LocationCallback locationCallback;

    public GpsUtils(Activity activity) {
        this.activity = activity;
        this.client = LocationServices.getFusedLocationProviderClient(activity);
        this.locationRequest = LocationRequest.create();
        this.locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        this.locationRequest.setInterval(10000L);
        this.locationRequest.setFastestInterval(2000L);
    }

    /**
     * Reports TRUE when the location settings are satisfied and FALSE otherwise.
     */
    public final void requestGps(Function1<? super Boolean, Unit> onResult) {
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true)
                .build();
        LocationServices.getSettingsClient(activity)
                .checkLocationSettings(settingsRequest)
                .addOnSuccessListener(activity, new SuccessListener(onResult))
                .addOnFailureListener(activity, new ResolvableFailureListener(this, onResult));
    }
}
