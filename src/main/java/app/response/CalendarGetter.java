package app.response;

import java.util.Calendar;

import app.ui.helpers.FormatUtilsKt;
import x1.p.b.a;
import x1.p.c.h;

public final class CalendarGetter extends h implements a<Calendar> {
    public final OrderPromotionResponse owner;

    public CalendarGetter(OrderPromotionResponse orderPromotionResponse) {
        super(0);
        this.owner = orderPromotionResponse;
    }

    @Override // x1.p.b.a
    public Calendar a() {
        // Parses the owner's current endDate each time it is invoked.
        return FormatUtilsKt.parseDate(this.owner.endDate);
    }
}
