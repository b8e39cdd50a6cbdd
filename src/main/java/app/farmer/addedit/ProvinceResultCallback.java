/*
 * Applies a province chosen in the picker. The stored province is replaced only when its ID
 * differs from the chosen one, and the address fields are rebound in every case.
 */
package app.farmer.addedit;

import app.response.FarmerResponse;
import app.response.LocationResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

///   MARK: - Address
public final class ProvinceResultCallback
        extends Lambda<Unit>
        implements Function1<LocationResponse, Unit> {
    public final ProvinceAction host;

    @Override
    public Unit invoke(LocationResponse location) {
        LocationResponse province = this.host.host.farmer != null
                ? (LocationResponse) this.host.host.farmer.provinceDelegate.getValue(FarmerResponse.properties4[2])
                : null;
        // IDs are compared with null-safe equality. Stored 3 and picked 3 change nothing, while
        // stored null and picked 3 store the new province.
        boolean resetValue = !Intrinsics.areEqual(
                province != null ? province.id : null,
                location != null ? location.id : null);

        if (resetValue) {
            if (this.host.host.farmer != null) {
                this.host.host.farmer.provinceDelegate.setValue(FarmerResponse.properties4[2], location);
            }
        }
        // This static helper on the fragment is also used by the district and ward callbacks.
        AddEditFarmerFragment.bindAddressFields(this.host.host);
        return Unit.INSTANCE;
    }

    public ProvinceResultCallback(ProvinceAction host) {
        super(1);
        this.host = host;
    }
}
