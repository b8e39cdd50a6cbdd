/*
 * Function0 that turns the owning InvoiceResponse's refDate string into a Calendar through
 * FormatUtilsKt.parseDate, parsing again on every invoke.
 */
package app.response;

import app.ui.helpers.FormatUtilsKt;
import java.util.Calendar;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CalendarSupplier extends Lambda<Calendar> implements Function0<Calendar> {
    public final InvoiceResponse owner;

    @Override
    public Calendar invoke() {
        return FormatUtilsKt.parseDate(this.owner.refDate);
    }

    public CalendarSupplier(InvoiceResponse owner) {
        super(0);
        this.owner = owner;
    }
}
