/*
 * Supplies a Calendar parsed from the base entity in receiver through FormatUtilsKt.parseDate: id
 * 0 parses its created date and id 1 its modified date. Any other id throws NullPointerException.
 */
package unnamed;

import java.util.Calendar;

import app.base.data.BaseEntity;
import app.ui.helpers.FormatUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileDateProvider extends Lambda<Calendar> implements Function0<Calendar> {
    // Selects which date this instance provides
    public final int id;
    public final Object receiver;

    public ProfileDateProvider(int id, Object receiver) {
        super(0);
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final Calendar invoke() {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                // Parsing runs on each invoke, so the result reflects the field's value at call
                // time.
                return FormatUtilsKt.parseDate(((BaseEntity) this.receiver).modifiedDate);
            }
            throw null;
        }
        return FormatUtilsKt.parseDate(((BaseEntity) this.receiver).createdDate);
    }
}
