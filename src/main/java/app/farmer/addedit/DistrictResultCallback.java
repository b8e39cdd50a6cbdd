/*
 * Applies a district chosen in the picker. The farmer's district is overwritten only when the
 * chosen ID differs from the stored one. The address fields are rebound either way.
 */
package app.farmer.addedit;

import app.response.FarmerResponse;
import app.response.LocationResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DistrictResultCallback
        extends Lambda<Unit>
        implements Function1<LocationResponse, Unit> {
    public final DistrictAction host;

    @Override
    public Unit invoke(LocationResponse location) {
        LocationResponse district = this.host.host.farmer != null ? this.host.host.farmer.getDistrict2() : null;
        // Intrinsics.areEqual is null-safe, so two null IDs count as equal. For example, stored ID
        // 5 and picked ID 5 leave the farmer untouched, while stored 5 and picked 7 store the new
        // location.
        boolean resetValue = !Intrinsics.areEqual(
                district != null ? district.id : null,
                location != null ? location.id : null);
        if (resetValue) {
            if (this.host.host.farmer != null) {
                this.host.host.farmer.districtDelegate.setValue(FarmerResponse.properties4[3], location);
            }
        }
        // Rebinding runs even when nothing changed, so the shown address matches the farmer after
        // every pick.
        AddEditFarmerFragment.bindAddressFields(this.host.host);
        return Unit.INSTANCE;
    }

    public DistrictResultCallback(DistrictAction host) {
        super(1);
        this.host = host;
    }
}
