/*
 * Supplies a Calendar parsed from the go-online record in receiver through
 * FormatUtilsKt.parseDate: id 0 parses the expected end date and id 1 the expected start date. Any
 * other id throws NullPointerException.
 */
package unnamed;

import java.util.Calendar;

import app.response.GoOnlineResponse;
import app.ui.helpers.FormatUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContractDateProvider extends Lambda<Calendar> implements Function0<Calendar> {
    // Selects which date this instance provides
    public final int id;
    public final Object receiver;

    public ContractDateProvider(int id, Object receiver) {
        super(0);
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final Calendar invoke() {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                return FormatUtilsKt.parseDate(((GoOnlineResponse) this.receiver).expectStartDate);
            }
            throw null;
        }
        // Id 0 gives the end date and id 1 the start date, the same order used by the data-session
        // provider.
        return FormatUtilsKt.parseDate(((GoOnlineResponse) this.receiver).expectEndDate);
    }
}
