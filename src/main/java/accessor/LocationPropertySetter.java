package accessor;

import app.response.FarmerResponse;
import app.response.LocationResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stores a picked district (mode 0), province (mode 1) or ward (mode 2) in the owner
 * FarmerResponse: its id and its text, both null for a null pick. A new province clears the
 * district and a new district clears the ward, as they belonged to the old choice. The reading
 * side is unnamed.AddressOptionsProvider, with the same modes; any other mode throws
 * NullPointerException.
 */
public final class LocationPropertySetter extends Lambda<Unit> implements Function1<LocationResponse, Unit> {
    public final int mode;
    public final Object owner;

    public LocationPropertySetter(int mode, Object owner) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public Unit invoke(LocationResponse location) {
        FarmerResponse farmer = (FarmerResponse) this.owner;
        Integer id = location != null ? location.id : null;
        String text = location != null ? location.text : null;
        switch (this.mode) {
            case 0:
                farmer.districtID = id;
                farmer.districtIDText = text;
                farmer.wardDelegate.setValue(FarmerResponse.properties4[4], null);
                return Unit.INSTANCE;
            case 1:
                farmer.provinceID = id;
                farmer.provinceIDText = text;
                farmer.districtDelegate.setValue(FarmerResponse.properties4[3], null);
                return Unit.INSTANCE;
            case 2:
                farmer.wardID = id;
                farmer.wardIDText = text;
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
