/*
 * Formats a picked Calendar as text and stores it in the owning AgencyResponse's
 * birthRepresentative field. It is a one-argument Kotlin function object bound to that owner.
 */
package app.response;

import app.ui.helpers.FormatUtilsKt;
import java.util.Calendar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DateFormatSetter extends Lambda<Unit> implements Function1<Calendar, Unit> {
    public final AgencyResponse owner;

    public DateFormatSetter(AgencyResponse owner) {
        // Arity 1 matches Function1, the single Calendar parameter.
        super(1);
        this.owner = owner;
    }

    /** set value to field 'birthRepresentative' */
    @Override
    public Unit invoke(Calendar calendar) {
        // The pattern gives the date, a literal T, then the time with milliseconds and a numeric
        // zone offset.
        owner.birthRepresentative = FormatUtilsKt.formatCalendar(calendar, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        return Unit.INSTANCE;
    }
}
