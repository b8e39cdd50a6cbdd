/*
 * Function that maps the owner's unitVastNessID to the first AreaUnit with an equal code, scanning
 * values() in declaration order. It returns null when the id is null or no unit matches.
 */
package app.response;

import app.enums.AreaUnit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionTypeGetter extends Lambda<AreaUnit> implements Function0<AreaUnit> {
    public final FarmerResponse owner;

    public ActionTypeGetter(FarmerResponse farmerResponse) {
        super(0);
        this.owner = farmerResponse;
    }

    @Override // kotlin.jvm.functions.Function0
    public AreaUnit invoke() {
        Integer num = this.owner.unitVastNessID;
        for (AreaUnit areaUnit2 : AreaUnit.values()) {
            // The null test sits inside the loop, so a null id scans every unit and falls through
            // to null.
            if (num != null && areaUnit2.code == num.intValue()) {
                return areaUnit2;
            }
        }
        return null;
    }
}
