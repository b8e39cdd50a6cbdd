/*
 * Supplies a Calendar parsed from the data session in receiver through FormatUtilsKt.parseDate: id
 * 0 parses the expected end date and id 1 the start date. Any other id throws
 * NullPointerException.
 */
package unnamed;

import java.util.Calendar;

import app.response.DataSessionResponse;
import app.ui.helpers.FormatUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CalendarFieldProvider extends Lambda<Calendar> implements Function0<Calendar> {
    // Selects which date this instance provides
    public final int id;
    public final Object receiver;

    public CalendarFieldProvider(int id, Object receiver) {
        super(0);
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final Calendar invoke() {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                return FormatUtilsKt.parseDate(((DataSessionResponse) this.receiver).dateStart);
            }
            throw null;
        }
        // Id 0 maps to the expected end date, not the start date, even though it is the first
        // case.
        return FormatUtilsKt.parseDate(((DataSessionResponse) this.receiver).dateEndExpected);
    }
}
