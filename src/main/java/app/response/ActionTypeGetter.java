package app.response;

import app.enums.AreaUnit;
import x1.p.b.a;
import x1.p.c.h;

public final class ActionTypeGetter extends h implements a<AreaUnit> {
    public final FarmerResponse owner;

    public ActionTypeGetter(FarmerResponse farmerResponse) {
        super(0);
        this.owner = farmerResponse;
    }

    @Override // x1.p.b.a
    public AreaUnit a() {
        Integer num = this.owner.unitVastNessID;
        for (AreaUnit areaUnit2 : AreaUnit.values()) {
            // Linear scan; a null id or an unmatched code returns null, and the first matching
            // constant wins.
            if (num != null && areaUnit2.code == num.intValue()) {
                return areaUnit2;
            }
        }
        return null;
    }
}
