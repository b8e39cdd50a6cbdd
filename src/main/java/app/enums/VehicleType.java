package app.enums;

/**
 * Delivery vehicle of an order; a vehicleId equal to BOAT's {@link #code} gets the boat icon, any
 * other the truck icon.
 */
public enum VehicleType {
    BOAT(1);

    public final int code;

    VehicleType(int code) {
        this.code = code;
    }
}
