/*
 * Function that turns the owner's endDate string into a Calendar by calling
 * FormatUtilsKt.parseDate.
 */
package app.response;

import java.util.Calendar;

import app.ui.helpers.FormatUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CalendarGetter extends Lambda<Calendar> implements Function0<Calendar> {
    public final OrderPromotionResponse owner;

    public CalendarGetter(OrderPromotionResponse orderPromotionResponse) {
        super(0);
        this.owner = orderPromotionResponse;
    }

    @Override // kotlin.jvm.functions.Function0
    public Calendar invoke() {
        // endDate is read at call time, so each invocation parses whatever the field holds then.
        return FormatUtilsKt.parseDate(this.owner.endDate);
    }
}
