package app.response;

import app.ui.helpers.FormatUtilsKt;
import java.util.Calendar;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the payment date of a DialCodeLucky as a Calendar from its paymentDate text; null when
 * the text is missing or cannot be parsed.
 */
public final class PaymentDateCalendarInitializer extends Lambda<Calendar> implements Function0<Calendar> {
    public final DialCodeLucky owner;

    public PaymentDateCalendarInitializer(DialCodeLucky owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Calendar invoke() {
        return FormatUtilsKt.parseDate(this.owner.paymentDate);
    }
}
