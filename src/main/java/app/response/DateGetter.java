/*
 * Reads an AgencyResponse's birthRepresentative string back as a Calendar, the read side of the
 * field DateFormatSetter writes. Each invoke parses anew, so a later write shows on the next read.
 */
package app.response;

import app.ui.helpers.FormatUtilsKt;
import java.util.Calendar;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DateGetter extends Lambda<Calendar> implements Function0<Calendar> {
    public final AgencyResponse owner;

    public DateGetter(AgencyResponse owner) {
        super(0);
        this.owner = owner;
    }

    /** get value from field 'birthRepresentative' */
    @Override
    public Calendar invoke() {
        return FormatUtilsKt.parseCalendar(owner.birthRepresentative);
    }
}
