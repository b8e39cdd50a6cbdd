/*
 * Receives a Calendar and stores it as a formatted string on a GoOnlineResponse. Id 0 writes
 * expectEndDate and id 1 writes expectStartDate. Both use the same pattern, so the start and end
 * dates are stored in matching form.
 */
package unnamed;

import java.util.Calendar;

import app.response.GoOnlineResponse;
import app.ui.helpers.FormatUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DateFormatSetter extends Lambda<Unit> implements Function1<Calendar, Unit> {
    public final int $id;
    public final Object $this;

    public DateFormatSetter(int i, Object obj) {
        super(1);
        this.$id = i;
        this.$this = obj;
    }

    @Override
    public final Unit invoke(Calendar obj) {
        int i = this.$id;
        if (i == 0) {
            ((GoOnlineResponse) this.$this).expectEndDate = FormatUtilsKt.formatDate((Calendar) obj, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            return Unit.INSTANCE;
        } else if (i == 1) {
            ((GoOnlineResponse) this.$this).expectStartDate = FormatUtilsKt.formatDate((Calendar) obj, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            return Unit.INSTANCE;
        } else {
            // Any id other than 0 or 1 throws.
            throw null;
        }
    }
}
