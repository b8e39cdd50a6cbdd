package app.location;

import u1.l.a.b.j.b;

/**
 * Stored as the session's location callback by LocationUpdateAction, which it keeps as owner.
 */
public final class LocationCallbackAdapter extends b {
    public final LocationUpdateAction owner;

    public LocationCallbackAdapter(LocationUpdateAction owner) {
        this.owner = owner;
    }
}
