/*
 * Reads a SupportMessageDetailResponse's sendTime string as a Calendar. It is a no-argument
 * function object, and each call parses the owner's current value again, so nothing is cached.
 */
package app.response;

import app.ui.helpers.FormatUtilsKt;
import java.util.Calendar;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DateFromOptionSupplier extends Lambda<Calendar> implements Function0<Calendar> {
    public final SupportMessageDetailResponse owner;

    public DateFromOptionSupplier(SupportMessageDetailResponse owner) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.owner = owner;
    }

    @Override
    public Calendar invoke() {
        return FormatUtilsKt.parseCalendar(owner.sendTime);
    }
}
