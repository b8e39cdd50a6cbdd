/*
 * Setter function that writes a chosen AreaUnit back into a FarmerResponse. It stores the unit's
 * code in unitVastNessID and its unitName in unitVastNessIDText, and ActionTypeGetter reads that
 * id back.
 */
package app.response;

import app.enums.AreaUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChosenTypeUpdater extends Lambda<Unit> implements Function1<AreaUnit, Unit> {
    public final FarmerResponse owner;

    public ChosenTypeUpdater(FarmerResponse farmerResponse) {
        super(1);
        this.owner = farmerResponse;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(AreaUnit areaUnit) {
        AreaUnit areaUnit2 = areaUnit;
        FarmerResponse farmerResponse = this.owner;
        String str = null;
        // Null clears both the id and its text, which keeps the pair consistent.
        farmerResponse.unitVastNessID = areaUnit2 != null ? Integer.valueOf(areaUnit2.code) : null;
        FarmerResponse farmerResponse2 = this.owner;
        if (areaUnit2 != null) {
            str = areaUnit2.unitName;
        }
        farmerResponse2.unitVastNessIDText = str;
        return Unit.INSTANCE;
    }
}
