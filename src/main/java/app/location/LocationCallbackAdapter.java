package app.location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

/**
 * Stored as the session's location callback by LocationUpdateAction, which it keeps as owner.
 */
public final class LocationCallbackAdapter extends LocationCallback {
    public final LocationUpdateAction owner;

    public LocationCallbackAdapter(LocationUpdateAction owner) {
        this.owner = owner;
    }

    /**
     * Hands the first fix to the owner's callback and stops the updates, so one request gives one
     * location.
     */
    @Override
    public void onLocationResult(LocationResult result) {
        owner.session.client.removeLocationUpdates(this);
        owner.callback.invoke(result.getLastLocation());
    }
}
