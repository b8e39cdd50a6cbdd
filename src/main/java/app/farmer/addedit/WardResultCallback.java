/*
 * Stores the ward chosen in the picker on the farmer without comparing it to the old one, unlike
 * the province and district callbacks, then rebinds the address fields.
 */
package app.farmer.addedit;

import app.response.FarmerResponse;
import app.response.LocationResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WardResultCallback
        extends Lambda<Unit>
        implements Function1<LocationResponse, Unit> {
    public final WardAction host;

    @Override
    public Unit invoke(LocationResponse location) {
        if (this.host.host.farmer != null) {
            // A null location is stored as it is, which clears the ward.
            this.host.host.farmer.wardDelegate.setValue(FarmerResponse.properties4[4], location);
        }
        AddEditFarmerFragment.bindAddressFields(this.host.host);
        return Unit.INSTANCE;
    }

    public WardResultCallback(WardAction host) {
        super(1);
        this.host = host;
    }
}
