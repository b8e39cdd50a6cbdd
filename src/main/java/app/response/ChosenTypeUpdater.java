package app.response;

import app.enums.AreaUnit;
import x1.k;
import x1.p.b.l;
import x1.p.c.h;

/**
 * Writes a chosen AreaUnit back to the owner as its code and its display name.
 */
public final class ChosenTypeUpdater extends h implements l<AreaUnit, k> {
    public final FarmerResponse owner;

    public ChosenTypeUpdater(FarmerResponse farmerResponse) {
        super(1);
        this.owner = farmerResponse;
    }

    @Override // x1.p.b.l
    public k e(AreaUnit areaUnit) {
        AreaUnit areaUnit2 = areaUnit;
        FarmerResponse farmerResponse = this.owner;
        String str = null;
        // A null unit clears both the id and its text, keeping the two in step.
        farmerResponse.unitVastNessID = areaUnit2 != null ? Integer.valueOf(areaUnit2.code) : null;
        FarmerResponse farmerResponse2 = this.owner;
        if (areaUnit2 != null) {
            str = areaUnit2.unitName;
        }
        farmerResponse2.unitVastNessIDText = str;
        return k.a;
    }
}
